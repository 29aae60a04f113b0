/*
 * Injects the savings activity's dependencies: injectActivity runs the base-class session
 * injection with appPreferencesProvider, then sets viewModelFactory from its provider's get().
 * create builds the injector, and injectMembers casts and delegates.
 */
package com.dalsavo.ui.feed.savings.activities;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.SecurePrefs;

public final class SavingsActivity_MembersInjector
    implements dagger.MembersInjector {
  private final javax.inject.Provider<SecurePrefs> appPreferencesProvider;

  private final javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider;

  public SavingsActivity_MembersInjector(
      javax.inject.Provider<SecurePrefs> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    // These null checks act only when assertions are enabled; without -ea a null provider surfaces
    // later as a NullPointerException inside injectActivity.
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert savingsViewModelFactoryProvider != null;
    this.savingsViewModelFactoryProvider = savingsViewModelFactoryProvider;
  }

  public static dagger.MembersInjector<SavingsActivity> create(
      javax.inject.Provider<SecurePrefs> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    return new SavingsActivity_MembersInjector(appPreferencesProvider, savingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((SavingsActivity) instance);
  }

  public void injectActivity(SavingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injection goes first, so inherited members are set before this class's own field; a
    // null instance has already been rejected with NullPointerException.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, appPreferencesProvider);
    instance.viewModelFactory = savingsViewModelFactoryProvider.get();
  }
}
