/*
 * Dagger factory that produces an InterstitialViewModel.Factory by calling
 * provideInterstitialViewModelFactory with a ProfileRepository and a SavingsRepository. Both are
 * read fresh from their providers on each get(). A null return is rejected with a
 * NullPointerException.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.repository.ProfileRepository;
import com.dalsavo.core.data.source.repository.SavingsRepository;
import com.dalsavo.core.viewmodels.InterstitialViewModel;

public final class ProvideInterstitialViewModelFactory implements dagger.internal.Factory<InterstitialViewModel.Factory> {
  private final AppModule module;

  /**
   * The field names do not follow the types: transactionsRepositoryProvider supplies the
   * ProfileRepository and interstitialRepositoryProvider supplies the SavingsRepository. get()
   * passes them in that order, profile first.
   */
  private final javax.inject.Provider<ProfileRepository> transactionsRepositoryProvider;

  private final javax.inject.Provider<SavingsRepository> interstitialRepositoryProvider;

  public ProvideInterstitialViewModelFactory(
      AppModule module,
      javax.inject.Provider<ProfileRepository> transactionsRepositoryProvider,
      javax.inject.Provider<SavingsRepository> interstitialRepositoryProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
    assert transactionsRepositoryProvider != null;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
    assert interstitialRepositoryProvider != null;
    this.interstitialRepositoryProvider = interstitialRepositoryProvider;
  }

  @Override
  public InterstitialViewModel.Factory get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideInterstitialViewModelFactory(
            transactionsRepositoryProvider.get(), interstitialRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<InterstitialViewModel.Factory> create(
      AppModule module,
      javax.inject.Provider<ProfileRepository> transactionsRepositoryProvider,
      javax.inject.Provider<SavingsRepository> interstitialRepositoryProvider) {
    return new ProvideInterstitialViewModelFactory(
        module, transactionsRepositoryProvider, interstitialRepositoryProvider);
  }
}
