package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a SavingsConfirmTransferFragment's dependencies from two providers. create() wraps the
 * constructor, and injectMembers hands off to injectFragment. injectFragment throws for a null
 * fragment, lets FragmentMembersInjector.injectHelper use the AnalyticsTracker provider on it, and
 * then assigns a SavingsViewModel.Factory from the other provider to viewModelFactory.
 */
public final class SavingsConfirmTransferFragmentMembersInjector implements MembersInjector<SavingsConfirmTransferFragment> {
  private final Provider<AnalyticsTracker> helperProvider;
  private final Provider<SavingsViewModel.Factory> viewModelProvider;

  public SavingsConfirmTransferFragmentMembersInjector(Provider<AnalyticsTracker> helperProvider,
      Provider<SavingsViewModel.Factory> viewModelProvider) {
    // Without enabled assertions these checks are skipped, and null providers are stored
    // unchecked.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SavingsConfirmTransferFragment> create(
      Provider<AnalyticsTracker> helperProvider,
      Provider<SavingsViewModel.Factory> viewModelProvider) {
    return new SavingsConfirmTransferFragmentMembersInjector(helperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SavingsConfirmTransferFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SavingsConfirmTransferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    // One get() per injection: repeating the injection repeats the lookup and overwrites the
    // field.
    instance.viewModelFactory = viewModelProvider.get();
  }
}
