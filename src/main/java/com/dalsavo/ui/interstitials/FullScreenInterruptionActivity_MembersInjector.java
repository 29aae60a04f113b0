/*
 * Injects a FullScreenInterruptionActivity using providers captured by create or the constructor.
 * On each injectMembers call, the SecurePrefs provider is handed to
 * BaseActivity_MembersInjector.injectSessionFromProvider, and then a SavingsViewModel.Factory is
 * fetched and stored in viewModelFactory, in that order.
 */
package com.dalsavo.ui.interstitials;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.SecurePrefs;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FullScreenInterruptionActivity_MembersInjector implements MembersInjector<FullScreenInterruptionActivity> {
  /**
   * Despite the field's name, this provider yields SecurePrefs, and it is passed on unresolved
   * rather than read here.
   */
  private final Provider<SecurePrefs> helpersProvider;

  private final Provider<SavingsViewModel.Factory> viewModelProvider;

  public FullScreenInterruptionActivity_MembersInjector(Provider<SecurePrefs> helpersProvider, Provider<SavingsViewModel.Factory> viewModelProvider) {  
      assert helpersProvider != null;
     this.helpersProvider = helpersProvider;  
      assert viewModelProvider != null;
     this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FullScreenInterruptionActivity> create(Provider<SecurePrefs> helpersProvider, Provider<SavingsViewModel.Factory> viewModelProvider) {  
      return new FullScreenInterruptionActivity_MembersInjector(helpersProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FullScreenInterruptionActivity instance) {  
    // A null activity fails with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, helpersProvider);  
    instance.viewModelFactory = viewModelProvider.get();
  }
}
