/*
 * Supplies a ModelUserAgent by handing the Application from applicationProvider to
 * module.provideUserAgent each time get() runs, and turns a null result into an immediate failure.
 * Nothing is cached, so whether callers share one agent depends on what the module returns.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.dalsavo.model.networking.ModelUserAgent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelUserAgentFactory implements Factory<ModelUserAgent> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ModelUserAgentFactory(AppModule module, Provider<Application> applicationProvider) {
    // Java assert statements run only when assertions are enabled; otherwise a null argument is
    // stored as is and fails at the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ModelUserAgent get() {
    return provideModelUserAgent();
  }

  public ModelUserAgent provideModelUserAgent() {
    // checkNotNull throws a NullPointerException with this message if provideUserAgent returns
    // null, so callers of get() never receive null.
    return checkNotNull(
        module.provideUserAgent(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; callers see only Factory<ModelUserAgent>, not the concrete
   * class.
   */
  public static Factory<ModelUserAgent> create(
      AppModule module, Provider<Application> applicationProvider) {
    return new ModelUserAgentFactory(module, applicationProvider);
  }
}
