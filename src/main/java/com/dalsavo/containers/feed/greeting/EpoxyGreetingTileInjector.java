/*
 * Sets the buildInfo field of an EpoxyGreetingTile from a Provider of ApiConfig, asking the
 * provider again on every injection.
 */
package com.dalsavo.containers.feed.greeting;

import com.dalsavo.helpers.ApiConfig;

public final class EpoxyGreetingTileInjector implements dagger.MembersInjector<EpoxyGreetingTile> {
  private final javax.inject.Provider<ApiConfig> provider;

  public EpoxyGreetingTileInjector(javax.inject.Provider<ApiConfig> provider) {

    // Checked only when the JVM runs with assertions enabled; otherwise a null provider surfaces
    // later, in injectTile.
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.MembersInjector<EpoxyGreetingTile> create(javax.inject.Provider<ApiConfig> provider) {

    return new EpoxyGreetingTileInjector(provider);
  }


  @Override
  public void injectMembers(EpoxyGreetingTile instance) {
    // injectMembers and injectTile behave the same; both reject a null instance with a
    // NullPointerException.
    injectTile(instance);
  }

  public void injectTile(EpoxyGreetingTile instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.buildInfo = this.provider.get();
    }
  }
}
