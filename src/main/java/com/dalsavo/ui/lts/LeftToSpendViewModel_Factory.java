/*
 * Creates LeftToSpendViewModel objects on demand from six dependency providers and a members
 * injector. The constructor and create only store these. get asks each provider for a value in
 * argument order: transactions, income, daily average, spending, category, then tracker. It passes
 * the values to the LeftToSpendViewModel constructor, runs the members injector on the new object
 * and returns it, so every get call builds a separate view model.
 */
package com.dalsavo.ui.lts;

import com.dalsavo.core.data.source.repository.CategoryRepository;
import com.dalsavo.core.data.source.repository.DailyAverageRepository;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.data.source.repository.SpendingRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.helpers.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeftToSpendViewModel_Factory implements Factory<LeftToSpendViewModel> {
  /**
   * The members injector runs after construction; DaggerLeftToSpendComponent passes a no-op
   * injector, so on that path this step changes nothing.
   */
  private final MembersInjector<LeftToSpendViewModel> viewModelMembersInjector;

  private final Provider<TransactionRepository> dataSourceProvider;

  private final Provider<IncomeRepository> incomeSourceProvider;

  private final Provider<DailyAverageRepository> apiSourceProvider;

  private final Provider<SpendingRepository> spendingSourceProvider;

  private final Provider<CategoryRepository> categorySourceProvider;

  private final Provider<AnalyticsTracker> helpersProvider;

  public LeftToSpendViewModel_Factory(MembersInjector<LeftToSpendViewModel> viewModelMembersInjector, Provider<TransactionRepository> dataSourceProvider, Provider<IncomeRepository> incomeSourceProvider, Provider<DailyAverageRepository> apiSourceProvider, Provider<SpendingRepository> spendingSourceProvider, Provider<CategoryRepository> categorySourceProvider, Provider<AnalyticsTracker> helpersProvider) {  
      // These null checks are Java asserts, active only when assertions are enabled.
      assert viewModelMembersInjector != null;
     this.viewModelMembersInjector = viewModelMembersInjector;  
      assert dataSourceProvider != null;
     this.dataSourceProvider = dataSourceProvider;  
      assert incomeSourceProvider != null;
     this.incomeSourceProvider = incomeSourceProvider;  
      assert apiSourceProvider != null;
     this.apiSourceProvider = apiSourceProvider;  
      assert spendingSourceProvider != null;
     this.spendingSourceProvider = spendingSourceProvider;  
      assert categorySourceProvider != null;
     this.categorySourceProvider = categorySourceProvider;  
      assert helpersProvider != null;
     this.helpersProvider = helpersProvider;
  }

  @Override
  public LeftToSpendViewModel get() {  
    // Java evaluates arguments left to right, so a provider that throws stops construction before
    // any later provider is asked. MembersInjectors.injectMembers returns the same instance it
    // injected.
    return MembersInjectors.injectMembers(viewModelMembersInjector, new LeftToSpendViewModel(dataSourceProvider.get(), incomeSourceProvider.get(), apiSourceProvider.get(), spendingSourceProvider.get(), categorySourceProvider.get(), helpersProvider.get()));
  }

  /**
   * Static entry point used by DaggerLeftToSpendComponent; it does the same as calling the
   * constructor.
   */
  public static Factory<LeftToSpendViewModel> create(MembersInjector<LeftToSpendViewModel> viewModelMembersInjector, Provider<TransactionRepository> dataSourceProvider, Provider<IncomeRepository> incomeSourceProvider, Provider<DailyAverageRepository> apiSourceProvider, Provider<SpendingRepository> spendingSourceProvider, Provider<CategoryRepository> categorySourceProvider, Provider<AnalyticsTracker> helpersProvider) {  
      return new LeftToSpendViewModel_Factory(viewModelMembersInjector, dataSourceProvider, incomeSourceProvider, apiSourceProvider, spendingSourceProvider, categorySourceProvider, helpersProvider);
  }
}
