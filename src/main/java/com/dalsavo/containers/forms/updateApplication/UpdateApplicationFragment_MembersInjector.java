/*
 * Gives UpdateApplicationFragment its RealmQueries field from a provider; injectMembers and
 * injectFragment both end in the same assignment.
 */
package com.dalsavo.containers.forms.updateApplication;

import com.dalsavo.helpers.RealmQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateApplicationFragment_MembersInjector
    implements MembersInjector<UpdateApplicationFragment> {
  private final Provider<RealmQueries> applicationHelper;

  public UpdateApplicationFragment_MembersInjector(Provider<RealmQueries> applicationHelper) {
    // Checked only when assertions are enabled.
    assert applicationHelper != null;
    this.applicationHelper = applicationHelper;
  }

  public static MembersInjector<UpdateApplicationFragment> create(
      Provider<RealmQueries> applicationHelper) {
    return new UpdateApplicationFragment_MembersInjector(applicationHelper);
  }

  @Override
  public void injectMembers(UpdateApplicationFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UpdateApplicationFragment instance) {
    // A null instance is refused with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether fragments share one helper depends
    // on the provider passed to create.
    instance.modelHelper = applicationHelper.get();
  }
}
