/*
 * Copies dependencies into a FeedAdapter's fields by direct assignment. create or the constructor
 * stores the providers, and injectMembers passes the adapter to injectFields, which checks it for
 * null and then calls get() on each provider in turn. Four providers give helpers (image loading,
 * transactions, Realm access and Realm queries), two give the analytics tracker and secure
 * preferences, and the other nine give view model factories. Only the final provider references
 * are kept, so the injector holds no state that changes between calls; what each get() returns is
 * up to its provider.
 */
package com.dalsavo.containers.feed;

import com.dalsavo.core.viewmodels.BillsViewModel;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.core.viewmodels.CategoryViewModel;
import com.dalsavo.core.viewmodels.CreditScoreViewModel;
import com.dalsavo.core.viewmodels.DailySummaryViewModel;
import com.dalsavo.core.viewmodels.HistoricalViewModel;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills FeedAdapter's fields from fifteen providers. An instance keeps only providers, so one can
 * inject any number of adapters.
 */
public final class FeedAdapterMembersInjector implements MembersInjector<FeedAdapter> {
  /**
   * Every field is final and set once in the constructor. The field order matches the constructor
   * and create parameters and the assignment order in injectFields, which keeps the three easy to
   * compare when a dependency is added or removed.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<RealmQueries> realmQueriesProvider;

  private final Provider<HistoricalViewModel.HistoricalViewModelFactory> historicalViewModelProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SecurePrefs> securePrefsProvider;

  private final Provider<CategoryViewModel.CategoryViewModelFactory> categoryViewModelProvider;

  private final Provider<SavingsViewModel.Factory> savingsViewModelProvider;

  private final Provider<DailySummaryViewModel.Factory> dailySummaryViewModelProvider;

  private final Provider<BillsViewModel.ViewModelFactory> billsViewModelProvider;

  private final Provider<LoansViewModel.ViewModelFactory> loansViewModelProvider;

  private final Provider<BudgetViewModel.BudgetViewModelFactory> budgetViewModelProvider;

  private final Provider<TrackExpensesViewModel.ViewModelFactory> trackExpensesViewModelProvider;

  private final Provider<CreditScoreViewModel.CreditScoreViewModelFactory> creditScoreViewModelProvider;

  /**
   * Each parameter has a distinct provider type, so passing two providers in the wrong positions
   * fails to compile instead of wiring the wrong dependency into a field.
   */
  public FeedAdapterMembersInjector(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RealmQueries> realmQueriesProvider,
      Provider<HistoricalViewModel.HistoricalViewModelFactory> historicalViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SecurePrefs> securePrefsProvider,
      Provider<CategoryViewModel.CategoryViewModelFactory> categoryViewModelProvider,
      Provider<SavingsViewModel.Factory> savingsViewModelProvider,
      Provider<DailySummaryViewModel.Factory> dailySummaryViewModelProvider,
      Provider<BillsViewModel.ViewModelFactory> billsViewModelProvider,
      Provider<LoansViewModel.ViewModelFactory> loansViewModelProvider,
      Provider<BudgetViewModel.BudgetViewModelFactory> budgetViewModelProvider,
      Provider<TrackExpensesViewModel.ViewModelFactory> trackExpensesViewModelProvider,
      Provider<CreditScoreViewModel.CreditScoreViewModelFactory> creditScoreViewModelProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException on the first injectFields call.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert realmQueriesProvider != null;
    this.realmQueriesProvider = realmQueriesProvider;
    assert historicalViewModelProvider != null;
    this.historicalViewModelProvider = historicalViewModelProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert securePrefsProvider != null;
    this.securePrefsProvider = securePrefsProvider;
    assert categoryViewModelProvider != null;
    this.categoryViewModelProvider = categoryViewModelProvider;
    assert savingsViewModelProvider != null;
    this.savingsViewModelProvider = savingsViewModelProvider;
    assert dailySummaryViewModelProvider != null;
    this.dailySummaryViewModelProvider = dailySummaryViewModelProvider;
    assert billsViewModelProvider != null;
    this.billsViewModelProvider = billsViewModelProvider;
    assert loansViewModelProvider != null;
    this.loansViewModelProvider = loansViewModelProvider;
    assert budgetViewModelProvider != null;
    this.budgetViewModelProvider = budgetViewModelProvider;
    assert trackExpensesViewModelProvider != null;
    this.trackExpensesViewModelProvider = trackExpensesViewModelProvider;
    assert creditScoreViewModelProvider != null;
    this.creditScoreViewModelProvider = creditScoreViewModelProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor, and every provider is
   * required.
   */
  public static MembersInjector<FeedAdapter> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RealmQueries> realmQueriesProvider,
      Provider<HistoricalViewModel.HistoricalViewModelFactory> historicalViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SecurePrefs> securePrefsProvider,
      Provider<CategoryViewModel.CategoryViewModelFactory> categoryViewModelProvider,
      Provider<SavingsViewModel.Factory> savingsViewModelProvider,
      Provider<DailySummaryViewModel.Factory> dailySummaryViewModelProvider,
      Provider<BillsViewModel.ViewModelFactory> billsViewModelProvider,
      Provider<LoansViewModel.ViewModelFactory> loansViewModelProvider,
      Provider<BudgetViewModel.BudgetViewModelFactory> budgetViewModelProvider,
      Provider<TrackExpensesViewModel.ViewModelFactory> trackExpensesViewModelProvider,
      Provider<CreditScoreViewModel.CreditScoreViewModelFactory> creditScoreViewModelProvider) {
    // Builds a new injector on every call and caches nothing, so two calls with the same providers
    // give two separate injectors that behave alike.
    return new FeedAdapterMembersInjector(
        imageLoaderProvider,
        transactionRepositoryProvider,
        realmManagerProvider,
        realmQueriesProvider,
        historicalViewModelProvider,
        analyticsTrackerProvider,
        securePrefsProvider,
        categoryViewModelProvider,
        savingsViewModelProvider,
        dailySummaryViewModelProvider,
        billsViewModelProvider,
        loansViewModelProvider,
        budgetViewModelProvider,
        trackExpensesViewModelProvider,
        creditScoreViewModelProvider);
  }

  /**
   * The MembersInjector entry point adds nothing to injectFields, so any change to what gets
   * injected belongs in injectFields.
   */
  @Override
  public void injectMembers(FeedAdapter instance) {
    injectFields(instance);
  }

  /**
   * Public, so code holding the concrete type can inject without going through the interface. The
   * adapter fields it writes are assigned directly, so they must stay visible to this package;
   * making one private would stop this class from compiling.
   */
  public void injectFields(FeedAdapter instance) {
    // Fails with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider again, so the provider's scope decides whether
    // two adapters share an instance. If a get() throws, the fields assigned before it stay set
    // and the rest keep their old values.
    instance.imageLoader = imageLoaderProvider.get();
    instance.transactionRepository = transactionRepositoryProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.realmQueries = realmQueriesProvider.get();
    // The providers named ...ViewModelProvider supply factories, not view models, and these land
    // in the ...Factory fields.
    instance.historicalViewModelFactory = historicalViewModelProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.securePrefs = securePrefsProvider.get();
    instance.categoryViewModelFactory = categoryViewModelProvider.get();
    instance.savingsViewModelFactory = savingsViewModelProvider.get();
    instance.dailySummaryViewModelFactory = dailySummaryViewModelProvider.get();
    instance.billsViewModelFactory = billsViewModelProvider.get();
    instance.loansViewModelFactory = loansViewModelProvider.get();
    instance.budgetViewModelFactory = budgetViewModelProvider.get();
    instance.trackExpensesViewModelFactory = trackExpensesViewModelProvider.get();
    // After this line all fifteen fields hold values from the providers. No other field of the
    // adapter is read or written here.
    instance.creditScoreViewModelFactory = creditScoreViewModelProvider.get();
  }
}
