package com.dalsavo.di;

import com.dalsavo.core.data.source.repository.ProfileRepository;
import com.dalsavo.core.data.source.repository.SavingsRepository;
import com.dalsavo.core.viewmodels.InterstitialViewModel;

/**
 * Supplies InterstitialViewModel.Factory. Going by the types, transactionsRepositoryProvider
 * yields a ProfileRepository and interstitialRepositoryProvider yields a SavingsRepository.
 */
public final class ProvideInterstitialViewModelFactory implements a.a.b_2<InterstitialViewModel.Factory> {
  private final AppModule module;

  private final javax.a.a_2<ProfileRepository> transactionsRepositoryProvider;

  private final javax.a.a_2<SavingsRepository> interstitialRepositoryProvider;

  public ProvideInterstitialViewModelFactory(
      AppModule module,
      javax.a.a_2<ProfileRepository> transactionsRepositoryProvider,
      javax.a.a_2<SavingsRepository> interstitialRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert transactionsRepositoryProvider != null;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    assert interstitialRepositoryProvider != null;
    this.interstitialRepositoryProvider = interstitialRepositoryProvider;
  }

  @Override
  public InterstitialViewModel.Factory get() {
    // ProfileRepository goes first and SavingsRepository second, matching
    // provideInterstitialViewModelFactory. Each call builds through the module again.
    return a.a.d_2.a(
        module.provideInterstitialViewModelFactory(
            transactionsRepositoryProvider.get(), interstitialRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<InterstitialViewModel.Factory> create(
      AppModule module,
      javax.a.a_2<ProfileRepository> transactionsRepositoryProvider,
      javax.a.a_2<SavingsRepository> interstitialRepositoryProvider) {
    return new ProvideInterstitialViewModelFactory(
        module, transactionsRepositoryProvider, interstitialRepositoryProvider);
  }
}
