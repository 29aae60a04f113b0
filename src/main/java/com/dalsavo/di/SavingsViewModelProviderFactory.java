/*
 * Produces the SavingsViewModel.Factory that screens use to obtain SavingsViewModel. On each get()
 * it fetches a SavingsRepository from its provider and hands it to
 * module.provideSavingsViewModelFactory, rejecting a null result.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.data.source.repository.SavingsRepository;
import com.dalsavo.core.viewmodels.SavingsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavingsViewModelProviderFactory
    implements Factory<SavingsViewModel.Factory> {
  private final AppModule module;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  public SavingsViewModelProviderFactory(
      AppModule module, Provider<SavingsRepository> savingsRepositoryProvider) {
    // The asserts run only with assertions enabled; without them a null module fails only at the
    // first get().
    assert module != null;
    this.module = module;
    assert savingsRepositoryProvider != null;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
  }

  @Override
  public SavingsViewModel.Factory get() {
    return provideSavingsViewModelProvider();
  }

  public SavingsViewModel.Factory provideSavingsViewModelProvider() {
    // The repository is obtained anew on every call, so each returned view-model factory is bound
    // to whichever SavingsRepository the provider returns at that moment; null from the module
    // throws NullPointerException.
    return checkNotNull(
        module.provideSavingsViewModelFactory(savingsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SavingsViewModel.Factory> create(
      AppModule module, Provider<SavingsRepository> savingsRepositoryProvider) {
    return new SavingsViewModelProviderFactory(module, savingsRepositoryProvider);
  }
}
