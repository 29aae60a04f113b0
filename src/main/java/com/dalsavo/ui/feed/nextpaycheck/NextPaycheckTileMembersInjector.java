/*
 * Dagger members injector for the next-paycheck tile. It keeps a SecurePrefs provider from
 * construction, and each injection casts the argument to the tile type, rejects null and stores
 * the provider's value in the tile's secureStorage field.
 */
package com.dalsavo.ui.feed.nextpaycheck;

import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NextPaycheckTileMembersInjector implements MembersInjector {
  private final Provider<SecurePrefs> helperProvider;

  @Override
  public void injectMembers(Object instance) {
    injectTile((EpoxyNextPaycheckTile) instance);
  }

  public NextPaycheckTileMembersInjector(Provider<SecurePrefs> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<EpoxyNextPaycheckTile> create(
      Provider<SecurePrefs> helperProvider) {
      return new NextPaycheckTileMembersInjector(helperProvider);
  }

  public void injectTile(EpoxyNextPaycheckTile instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.secureStorage = helperProvider.get();
  }
}
