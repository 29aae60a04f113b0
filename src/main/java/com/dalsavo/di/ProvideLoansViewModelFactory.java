package com.dalsavo.di;

import com.dalsavo.features.loans.LoansRepository;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;

/**
 * Supplies LoansViewModel.ViewModelFactory from LoansRepository and the API routes.
 */
public final class ProvideLoansViewModelFactory implements a.a.b_2<LoansViewModel.ViewModelFactory> {
  private final AppModule module;

  private final javax.a.a_2<LoansRepository> loansRepositoryProvider;

  private final javax.a.a_2<DalsaVoAPIRoutes> routesProvider;

  public ProvideLoansViewModelFactory(
      AppModule module,
      javax.a.a_2<LoansRepository> loansRepositoryProvider,
      javax.a.a_2<DalsaVoAPIRoutes> routesProvider) {
    // Asserts run only when enabled. Otherwise null inputs fail later in get().
    assert module != null;
    this.module = module;
    assert loansRepositoryProvider != null;
    this.loansRepositoryProvider = loansRepositoryProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
  }

  @Override
  public LoansViewModel.ViewModelFactory get() {
    // Repository first, then routes, as provideLoansViewModelFactory takes them. Both providers
    // are read on each call.
    return a.a.d_2.a(
        module.provideLoansViewModelFactory(loansRepositoryProvider.get(), routesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<LoansViewModel.ViewModelFactory> create(
      AppModule module,
      javax.a.a_2<LoansRepository> loansRepositoryProvider,
      javax.a.a_2<DalsaVoAPIRoutes> routesProvider) {
    return new ProvideLoansViewModelFactory(module, loansRepositoryProvider, routesProvider);
  }
}
