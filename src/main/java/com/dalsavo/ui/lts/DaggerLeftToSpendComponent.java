/*
 * Builds LeftToSpendViewModel instances from services exposed by an ApplicationComponent. A
 * Builder must receive that component before build passes it to the private constructor.
 * initialize then wraps each needed component method in a small Provider and feeds four of them,
 * each with a LocalDataSourceFactory.create() result, into repository factories. It hands the four
 * repositories, plus the transaction source and the tracker, to LeftToSpendViewModel_Factory.
 * getViewModel is the only entry point, and it runs this whole chain on each call.
 */
package com.dalsavo.ui.lts;

import com.dalsavo.core.data.source.local.LocalDataSourceFactory;
import com.dalsavo.core.data.source.repository.CategoryRepository;
import com.dalsavo.core.data.source.repository.CategoryRepositoryFactory;
import com.dalsavo.core.data.source.repository.DailyAverageRepository;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.data.source.repository.IncomeRepositoryFactory;
import com.dalsavo.core.data.source.repository.DailyAverageRepositoryFactory;
import com.dalsavo.core.data.source.repository.SpendingRepository;
import com.dalsavo.core.data.source.repository.SpendingRepositoryFactory;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.service.CategoryService;
import com.dalsavo.core.service.IncomeService;
import com.dalsavo.core.service.SpendingService;
import com.dalsavo.di.ApplicationComponent;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.ClarityApiClient;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerLeftToSpendComponent implements LeftToSpendComponent {
  /**
   * Each provider field is assigned once in initialize and only read afterwards; the
   * TransactionRepository comes straight from the component rather than through a repository
   * factory.
   */
  private Provider<TransactionRepository> dataSourceProvider;

  private Provider<IncomeService> incomeServiceProvider;

  private Provider<IncomeRepository> incomeSourceProvider;

  private Provider<ClarityApiClient> apiClientProvider;

  private Provider<DailyAverageRepository> apiSourceProvider;

  private Provider<SpendingService> spendingServiceProvider;

  private Provider<SpendingRepository> spendingSourceProvider;

  private Provider<CategoryService> categoryServiceProvider;

  private Provider<CategoryRepository> categorySourceProvider;

  private Provider<AnalyticsTracker> helpersProvider;

  private Provider<LeftToSpendViewModel> viewModelProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * rejected a missing component.
   */
  private DaggerLeftToSpendComponent(Builder builder) {  
      assert builder != null;
     initialize(builder);
  }

  public static LeftToSpendComponent.Builder builder() {  
      return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before it is passed to a factory, or that
   * factory captures null. For example, incomeServiceProvider is set before
   * IncomeRepositoryFactory.create receives it, and viewModelProvider comes last because it takes
   * six of the others.
   */
  private void initialize(final Builder builder) {
    this.dataSourceProvider = new com.dalsavo.ui.lts.DaggerLeftToSpendComponent.DataSourceFactory(builder.component);
    this.incomeServiceProvider = new com.dalsavo.ui.lts.DaggerLeftToSpendComponent.IncomeServiceFactory(builder.component);
    // Each repository pairs its own LocalDataSourceFactory.create() result with a provider from
    // the component; create is called once per repository, four times in all.
    this.incomeSourceProvider = IncomeRepositoryFactory.create(LocalDataSourceFactory.create(), incomeServiceProvider);
    this.apiClientProvider = new com.dalsavo.ui.lts.DaggerLeftToSpendComponent.ApiClientFactory(builder.component);
    // The daily-average repository takes the API client provider instead of a service provider.
    this.apiSourceProvider = DailyAverageRepositoryFactory.create(LocalDataSourceFactory.create(), apiClientProvider);
    this.spendingServiceProvider = new com.dalsavo.ui.lts.DaggerLeftToSpendComponent.SpendingServiceFactory(builder.component);
    this.spendingSourceProvider = SpendingRepositoryFactory.create(LocalDataSourceFactory.create(), spendingServiceProvider);
    this.categoryServiceProvider = new com.dalsavo.ui.lts.DaggerLeftToSpendComponent.CategoryServiceFactory(builder.component);
    this.categorySourceProvider = CategoryRepositoryFactory.create(LocalDataSourceFactory.create(), categoryServiceProvider);
    this.helpersProvider = new com.dalsavo.ui.lts.DaggerLeftToSpendComponent.HelpersFactory(builder.component);
    // With the no-op members injector, the view model gets all its dependencies through its
    // constructor, and no field injection follows.
    this.viewModelProvider = LeftToSpendViewModel_Factory.create(MembersInjectors.<LeftToSpendViewModel>noOp(), dataSourceProvider, incomeSourceProvider, apiSourceProvider, spendingSourceProvider, categorySourceProvider, helpersProvider);
  }

  @Override
  public LeftToSpendViewModel getViewModel() {  
    return viewModelProvider.get();
  }

  /**
   * Adapts ApplicationComponent.provideDataSource to Provider, asking the component on every get
   * and turning a null result into a NullPointerException with a fixed message. The five nested
   * classes below follow the same pattern for their own component methods.
   */
  private static class DataSourceFactory implements Provider<TransactionRepository> {
    private final ApplicationComponent component;

    DataSourceFactory(ApplicationComponent component) {  
      this.component = component;
    }

    @Override
    public TransactionRepository get() {  
    return Preconditions.checkNotNull(
    component.provideDataSource(), 
    "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IncomeServiceFactory implements Provider<IncomeService> {
    private final ApplicationComponent component;

    IncomeServiceFactory(ApplicationComponent component) {  
      this.component = component;
    }

    @Override
    public IncomeService get() {  
    return Preconditions.checkNotNull(
    component.provideIncomeService(), 
    "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiClientFactory implements Provider<ClarityApiClient> {
    private final ApplicationComponent component;

    ApiClientFactory(ApplicationComponent component) {  
      this.component = component;
    }

    @Override
    public ClarityApiClient get() {  
    return Preconditions.checkNotNull(
    component.provideApiClient(), 
    "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SpendingServiceFactory implements Provider<SpendingService> {
    private final ApplicationComponent component;

    SpendingServiceFactory(ApplicationComponent component) {  
      this.component = component;
    }

    @Override
    public SpendingService get() {  
    return Preconditions.checkNotNull(
    component.provideSpendingService(), 
    "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CategoryServiceFactory implements Provider<CategoryService> {
    private final ApplicationComponent component;

    CategoryServiceFactory(ApplicationComponent component) {  
      this.component = component;
    }

    @Override
    public CategoryService get() {  
    return Preconditions.checkNotNull(
    component.provideCategoryService(), 
    "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs helpersProvider with the component's provideEventTracker method.
   */
  private static class HelpersFactory implements Provider<AnalyticsTracker> {
    private final ApplicationComponent component;

    HelpersFactory(ApplicationComponent component) {  
      this.component = component;
    }

    @Override
    public AnalyticsTracker get() {  
    return Preconditions.checkNotNull(
    component.provideEventTracker(), 
    "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the one required input; setAppComponent rejects null at once and returns this for
   * chaining.
   */
  private static final class Builder implements LeftToSpendComponent.Builder {
    private ApplicationComponent component;

    @Override
    public LeftToSpendComponent.Builder setAppComponent(ApplicationComponent component) {  
      this.component = Preconditions.checkNotNull(component); return this;
    }

    @Override
    public LeftToSpendComponent build() {  
      // Calling build without setAppComponent fails here with an IllegalStateException naming
      // ApplicationComponent, instead of later when a provider is first used.
      if (component == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLeftToSpendComponent(this);
    }
  }
}
