/*
 * Supplies a CreditScoreViewModel.CreditScoreViewModelFactory by passing the repository from its
 * single provider to AppModule.provideCreditScoreViewModelFactory, once per get().
 */
package com.dalsavo.di;

import com.dalsavo.core.viewmodels.CreditScoreViewModel;
import com.dalsavo.core.viewmodels.ExperianRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditScoreViewModelProvider implements Factory<CreditScoreViewModel.CreditScoreViewModelFactory> {
  private final AppModule module;

  /**
   * Its value is the only argument given to provideCreditScoreViewModelFactory.
   */
  private final Provider<ExperianRepository> experianViewModelProvider;

  public CreditScoreViewModelProvider(
      AppModule module, Provider<ExperianRepository> experianViewModelProvider) {
    // These asserts work only when JVM assertions are enabled; otherwise a null provider fails at
    // get() with NullPointerException.
    assert module != null;
    this.module = module;
    assert experianViewModelProvider != null;
    this.experianViewModelProvider = experianViewModelProvider;
  }

  @Override
  public CreditScoreViewModel.CreditScoreViewModelFactory get() {
    return provideCreditScoreViewModel();
  }

  public CreditScoreViewModel.CreditScoreViewModelFactory provideCreditScoreViewModel() {
    // The provider is asked anew on each call, and a null factory from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCreditScoreViewModelFactory(experianViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditScoreViewModel.CreditScoreViewModelFactory> create(
      AppModule module, Provider<ExperianRepository> experianViewModelProvider) {
    return new CreditScoreViewModelProvider(module, experianViewModelProvider);
  }
}
