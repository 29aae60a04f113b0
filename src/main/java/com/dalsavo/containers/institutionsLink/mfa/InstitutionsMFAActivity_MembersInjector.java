/*
 * Injects an InstitutionsMFAActivity from two providers. The SecurePrefs provider goes to the
 * shared BaseActivity_MembersInjector helper for session setup, and the RealmQueries provider
 * fills the store field that loadFragment relies on. The constructor and create only capture the
 * providers, and injectMembers forwards to injectActivity.
 */
package com.dalsavo.containers.institutionsLink.mfa;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionsMFAActivity_MembersInjector implements MembersInjector<InstitutionsMFAActivity> {
  private final Provider<SecurePrefs> injectorProvider;
  private final Provider<RealmQueries> storeProvider;

  /**
   * These are Java assertions, so they only check for null when assertions are enabled.
   */
  public InstitutionsMFAActivity_MembersInjector(Provider<SecurePrefs> injectorProvider, Provider<RealmQueries> storeProvider) {
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<InstitutionsMFAActivity> create(Provider<SecurePrefs> injectorProvider, Provider<RealmQueries> storeProvider) {
    return new InstitutionsMFAActivity_MembersInjector(injectorProvider, storeProvider);
  }

  @Override
  public void injectMembers(InstitutionsMFAActivity instance) {
    injectActivity(instance);
  }

  /**
   * Throws NullPointerException for a null activity; the base session injection runs before store
   * is assigned.
   */
  public void injectActivity(InstitutionsMFAActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, injectorProvider);
    instance.store = storeProvider.get();
  }
}
