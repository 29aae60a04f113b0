/*
 * Implements Dagger's MembersInjector for InstitutionsLinkingProgressFragment. It passes its
 * AnalyticsTracker provider to FragmentMembersInjector.injectHelper for each non-null instance; a
 * null instance throws NullPointerException.
 */
package com.dalsavo.containers.institutionsLink.success;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionsLinkingProgressFragment_MembersInjector implements MembersInjector<InstitutionsLinkingProgressFragment> {
  private final Provider<AnalyticsTracker> helperProvider;

  public InstitutionsLinkingProgressFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider) {
    // The assert rejects a null provider only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<InstitutionsLinkingProgressFragment> create(Provider<AnalyticsTracker> helperProvider) {
      return new InstitutionsLinkingProgressFragment_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(InstitutionsLinkingProgressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helperProvider);
  }
}
