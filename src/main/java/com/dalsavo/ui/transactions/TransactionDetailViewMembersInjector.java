/*
 * Injects a TransactionDetailView by storing one RealmManager, taken from its provider, into
 * realmHelper. A null view is rejected first, and the provider is read once per injectMembers
 * call.
 */
package com.dalsavo.ui.transactions;

import com.dalsavo.helpers.RealmManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionDetailViewMembersInjector
    implements MembersInjector<TransactionDetailView> {
  private final Provider<RealmManager> realmHelperProvider;

  /**
   * The assert runs only when Java assertions are enabled. Otherwise a null provider fails at
   * get().
   */
  public TransactionDetailViewMembersInjector(Provider<RealmManager> realmHelperProvider) {
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
  }

  public static MembersInjector<TransactionDetailView> create(
      Provider<RealmManager> realmHelperProvider) {
    return new TransactionDetailViewMembersInjector(realmHelperProvider);
  }

  @Override
  public void injectMembers(TransactionDetailView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realmHelper = realmHelperProvider.get();
  }
}
