/*
 * Dagger factory that builds a LoansViewModel.ViewModelFactory from a LoansRepository and the
 * DalsaVoAPIRoutes, each read from its provider on every get(). A null from
 * provideLoansViewModelFactory is rejected with a NullPointerException rather than returned.
 */
package com.dalsavo.di;

import com.dalsavo.features.loans.LoansRepository;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;

public final class ProvideLoansViewModelFactory implements dagger.internal.Factory<LoansViewModel.ViewModelFactory> {
  private final AppModule module;

  private final javax.inject.Provider<LoansRepository> loansRepositoryProvider;

  private final javax.inject.Provider<DalsaVoAPIRoutes> routesProvider;

  public ProvideLoansViewModelFactory(
      AppModule module,
      javax.inject.Provider<LoansRepository> loansRepositoryProvider,
      javax.inject.Provider<DalsaVoAPIRoutes> routesProvider) {
    assert module != null;
    this.module = module;
    assert loansRepositoryProvider != null;
    this.loansRepositoryProvider = loansRepositoryProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
  }

  @Override
  public LoansViewModel.ViewModelFactory get() {
    // The repository goes first and the routes second. Neither provider is read before get(), so
    // building this factory creates neither dependency.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLoansViewModelFactory(loansRepositoryProvider.get(), routesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<LoansViewModel.ViewModelFactory> create(
      AppModule module,
      javax.inject.Provider<LoansRepository> loansRepositoryProvider,
      javax.inject.Provider<DalsaVoAPIRoutes> routesProvider) {
    return new ProvideLoansViewModelFactory(module, loansRepositoryProvider, routesProvider);
  }
}
