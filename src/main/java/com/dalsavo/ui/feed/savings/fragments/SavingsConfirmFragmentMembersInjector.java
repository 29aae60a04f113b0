/*
 * Injects a SavingsConfirmFragment from an AnalyticsTracker provider and a
 * SavingsViewModel.Factory provider given at construction. Calls go injectMembers to
 * injectFragment. After the null check, the helper is wired through
 * FragmentMembersInjector.injectHelper, and the fragment's viewModelFactory field is then set from
 * the second provider.
 */
package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavingsConfirmFragmentMembersInjector implements MembersInjector<SavingsConfirmFragment> {
  private final Provider<AnalyticsTracker> helperProvider;
  private final Provider<SavingsViewModel.Factory> viewModelProvider;

  public SavingsConfirmFragmentMembersInjector(Provider<AnalyticsTracker> helperProvider,
      Provider<SavingsViewModel.Factory> viewModelProvider) {
    // Checked only under enabled assertions; a null viewModelProvider otherwise fails later, at
    // get().
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SavingsConfirmFragment> create(
      Provider<AnalyticsTracker> helperProvider,
      Provider<SavingsViewModel.Factory> viewModelProvider) {
    return new SavingsConfirmFragmentMembersInjector(helperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SavingsConfirmFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SavingsConfirmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    // Runs after injectHelper, so an exception there leaves viewModelFactory unset.
    instance.viewModelFactory = viewModelProvider.get();
  }
}
