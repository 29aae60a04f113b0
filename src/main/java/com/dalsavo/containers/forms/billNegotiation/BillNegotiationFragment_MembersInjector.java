/*
 * Sets the BillNegotiationFragment's dataManager field from a provider, so the fragment receives
 * its RealmQueries instead of creating one itself. injectMembers rejects a null fragment with a
 * NullPointerException.
 */
package com.dalsavo.containers.forms.billNegotiation;

import com.dalsavo.helpers.RealmQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillNegotiationFragment_MembersInjector implements MembersInjector<BillNegotiationFragment> {
  private final Provider<RealmQueries> dataManagerProvider;

  public BillNegotiationFragment_MembersInjector(Provider<RealmQueries> dataManagerProvider) {    
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BillNegotiationFragment> create(Provider<RealmQueries> dataManagerProvider) {
    return new BillNegotiationFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BillNegotiationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection; whether it returns a shared instance depends on how the
    // provider is bound.
    instance.dataManager = dataManagerProvider.get();
  }
}
