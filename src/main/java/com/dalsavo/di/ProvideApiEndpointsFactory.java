/*
 * get() and provideApiEndpoints give the same result: the second reads the SecurePrefs provider,
 * passes it to the module and rejects a null ApiConfig. The static create method is a shortcut for
 * the constructor.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.SecurePrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces an ApiConfig. It is built by module.provideApiEndpoints from the
 * SecurePrefs instance that is current at each call.
 */
public final class ProvideApiEndpointsFactory implements Factory<ApiConfig> {
  private final AppModule module;

  private final Provider<SecurePrefs> preferenceHelperProvider;

  public ProvideApiEndpointsFactory(
      AppModule module, Provider<SecurePrefs> preferenceHelperProvider) {
    // These asserts run only with assertions enabled, so a null module or provider may go
    // unnoticed until get() dereferences it.
    assert module != null;
    this.module = module;
    assert preferenceHelperProvider != null;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ApiConfig get() {
    return provideApiEndpoints();
  }

  public ApiConfig provideApiEndpoints() {
    // The provider is read again on each call, so a provider that returns new SecurePrefs objects
    // yields an ApiConfig built from a different instance each time; a null ApiConfig throws a
    // NullPointerException with the message below.
    return checkNotNull(
        module.provideApiEndpoints(preferenceHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiConfig> create(
      AppModule module, Provider<SecurePrefs> preferenceHelperProvider) {
    return new ProvideApiEndpointsFactory(module, preferenceHelperProvider);
  }
}
