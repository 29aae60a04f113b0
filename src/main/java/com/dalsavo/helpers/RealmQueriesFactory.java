/*
 * Supplies RealmQueries instances to Dagger from a RealmManager provider and builds a new instance
 * on every get call.
 */
package com.dalsavo.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RealmQueriesFactory implements Factory<RealmQueries> {
  private final Provider<RealmManager> realmManagerProvider;

  public RealmQueriesFactory(Provider<RealmManager> realmManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public RealmQueries get() {
    return new RealmQueries(realmManagerProvider.get());
  }

  public static Factory<RealmQueries> createWith(Provider<RealmManager> realmManagerProvider) {
    return new RealmQueriesFactory(realmManagerProvider);
  }
}
