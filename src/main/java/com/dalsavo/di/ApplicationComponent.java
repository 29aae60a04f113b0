package com.dalsavo.di;

import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.service.CategoryService;
import com.dalsavo.core.service.IncomeService;
import com.dalsavo.core.service.SpendingService;
import com.dalsavo.core.viewmodels.model.TransactionsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.ClarityApiClient;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

/**
 * Lists the objects the dependency graph hands out directly: the event tracker, the transaction
 * repository and view model, the API client, three services, two network transformers and the API
 * routes. None of the methods takes arguments, so the implementing component decides how each
 * value is built and whether it is shared between calls.
 */
public interface ApplicationComponent {

    AnalyticsTracker provideEventTracker();

    TransactionRepository provideDataSource();

    TransactionsViewModel provideTransactionsViewModel();

    ClarityApiClient provideApiClient();

    CategoryService provideCategoryService();

    SpendingService provideSpendingService();

    IncomeService provideIncomeService();

    RealmTransformerBuilder provideRealmTransformerBuilder();

    NetworkOnlyTransformer provideNetworkOnlyTransformer();

    DalsaVoAPIRoutes provideApiRoutes();
}
