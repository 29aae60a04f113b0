/*
 * Fills InstitutionsCredentialsActivity's dependencies from two providers. The SecurePrefs
 * provider goes to BaseActivity_MembersInjector.injectSessionFromProvider for the base-class part,
 * then modelStore receives the RealmQueries provider's value. The constructor's null checks act
 * only when assertions are enabled, and injectMembers rejects a null instance with
 * NullPointerException before touching either provider.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstitutionsCredentialsActivity_MembersInjector implements MembersInjector<InstitutionsCredentialsActivity> {
  private final Provider<SecurePrefs> dependencyProvider;

  private final Provider<RealmQueries> modelStoreProvider;

  public InstitutionsCredentialsActivity_MembersInjector(Provider<SecurePrefs> dependencyProvider,
      Provider<RealmQueries> modelStoreProvider) {  
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;  
    assert modelStoreProvider != null;
    this.modelStoreProvider = modelStoreProvider;
  }

  public static MembersInjector<InstitutionsCredentialsActivity> create(
      Provider<SecurePrefs> dependencyProvider,
      Provider<RealmQueries> modelStoreProvider) {  
      return new InstitutionsCredentialsActivity_MembersInjector(dependencyProvider, modelStoreProvider);
  }

  @Override
  public void injectMembers(InstitutionsCredentialsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, dependencyProvider);
    // This is the store showFragment reads to decide which fragment to show.
    instance.modelStore = modelStoreProvider.get();
  }
}
