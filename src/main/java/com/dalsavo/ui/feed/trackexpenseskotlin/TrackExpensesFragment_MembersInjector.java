/*
 * Fills the injected members of a TrackExpensesFragment from two providers captured when the
 * injector is created. On each injectMembers call, the AnalyticsTracker provider is first handed
 * to FragmentMembersInjector.injectHelper, and then a view-model factory is fetched and stored in
 * viewModelFactory. Nothing is fetched at construction, so one injector can serve many fragments.
 */
package com.dalsavo.ui.feed.trackexpenseskotlin;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TrackExpensesFragment_MembersInjector implements MembersInjector<TrackExpensesFragment> {
  private final Provider<AnalyticsTracker> helpersProvider;

  private final Provider<TrackExpensesViewModel.ViewModelFactory> viewModelProvider;

  public TrackExpensesFragment_MembersInjector(Provider<AnalyticsTracker> helpersProvider, Provider<TrackExpensesViewModel.ViewModelFactory> viewModelProvider) {  
      // These null checks are Java asserts, so they take effect only when the JVM runs with
      // assertions enabled.
      assert helpersProvider != null;
     this.helpersProvider = helpersProvider;  
      assert viewModelProvider != null;
     this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TrackExpensesFragment> create(Provider<AnalyticsTracker> helpersProvider, Provider<TrackExpensesViewModel.ViewModelFactory> viewModelProvider) {  
      return new TrackExpensesFragment_MembersInjector(helpersProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TrackExpensesFragment instance) {  
    // A null fragment fails with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helpersProvider);  
    instance.viewModelFactory = viewModelProvider.get();
  }
}
