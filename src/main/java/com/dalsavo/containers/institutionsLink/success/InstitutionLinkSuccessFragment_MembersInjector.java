/*
 * Gives an InstitutionLinkSuccessFragment its AnalyticsTracker dependency through Dagger's
 * MembersInjector interface. It holds one provider and passes it to
 * FragmentMembersInjector.injectHelper for each instance.
 */
package com.dalsavo.containers.institutionsLink.success;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionLinkSuccessFragment_MembersInjector implements MembersInjector<InstitutionLinkSuccessFragment> {
  private final Provider<AnalyticsTracker> helperProvider;

  public InstitutionLinkSuccessFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider) {
    // The null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored as it is.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<InstitutionLinkSuccessFragment> create(Provider<AnalyticsTracker> helperProvider) {
      return new InstitutionLinkSuccessFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(InstitutionLinkSuccessFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helperProvider);
  }
}
