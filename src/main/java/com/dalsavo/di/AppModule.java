package com.dalsavo.di;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import com.dalsavo.core.data.source.local.ClarityLibraryModule;
import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.BillRepository;
import com.dalsavo.core.data.source.repository.BudgetRepository;
import com.dalsavo.core.data.source.repository.CategoryRepository;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.data.source.repository.ProfileRepository;
import com.dalsavo.core.data.source.repository.SavingsRepository;
import com.dalsavo.core.data.source.repository.SpendingRepository;
import com.dalsavo.core.data.source.repository.TrackExpensesPrefsRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.service.BillsService;
import com.dalsavo.core.service.BudgetService;
import com.dalsavo.core.service.CategoryService;
import com.dalsavo.core.service.IncomeService;
import com.dalsavo.core.service.SavingsService;
import com.dalsavo.core.service.SpendingService;
import com.dalsavo.core.service.TransactionService;
import com.dalsavo.core.viewmodels.BillsViewModel;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.core.viewmodels.CategoryViewModel;
import com.dalsavo.core.viewmodels.CreditScoreViewModel;
import com.dalsavo.core.viewmodels.DailySummaryViewModel;
import com.dalsavo.core.viewmodels.ExperianRepository;
import com.dalsavo.core.viewmodels.ExperianService;
import com.dalsavo.core.viewmodels.HistoricalViewModel;
import com.dalsavo.core.viewmodels.InterstitialViewModel;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.core.viewmodels.TransactionDetailViewModel;
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel;
import com.dalsavo.features.loans.LoansRepository;
import com.dalsavo.features.loans.LoansService;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.PlaceholderHelper;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.realm.classes.RealmInt;
import com.dalsavo.helpers.realm.classes.RealmString;
import com.dalsavo.helpers.realm.converters.RealmIntegerConverter;
import com.dalsavo.helpers.realm.converters.RealmStringConverter;
import com.dalsavo.model.ModelCreditScoreQuestion;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.networking.ModelUserAgent;
import com.dalsavo.network.TLSv1_1SocketFactory;
import com.dalsavo.network.deserializers.ApplicationStatusDeserializer;
import com.dalsavo.network.deserializers.CategorySpendingDeserializer;
import com.dalsavo.network.deserializers.CreditScoreQuestionsDeserializer;
import com.dalsavo.network.deserializers.InsightContainerDeserializer;
import com.dalsavo.network.deserializers.SingleElementToListDeserializer;
import com.dalsavo.network.errors.RxErrorHandlingCallAdapterFactory;
import com.dalsavo.network.routes.DalsaVoAPIMicroServicesRoutes;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.routes.S3Routes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.net.ssl.SSLContext;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {

    static final int cacheSize = (int) com.e.a.b_2.MEGABYTES.a(10L);

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    ModelUserAgent provideUserAgent(Application application) {
        return ModelUserAgent.build(application);
    }

    d.x provideHttpClient(SecurePrefs securePrefs, Gson gson, ModelUserAgent modelUserAgent) {
        return buildHttpClient(securePrefs, gson, modelUserAgent, false);
    }

    d.x provideAuthenticatedHttpClient(SecurePrefs securePrefs, Gson gson, ModelUserAgent modelUserAgent) {
        return buildHttpClient(securePrefs, gson, modelUserAgent, true);
    }

    private d.x buildHttpClient(SecurePrefs securePrefs, Gson gson, ModelUserAgent modelUserAgent, boolean isAuthenticated) {

        String placeholder = PlaceholderHelper.getPlaceholder();

        // 60 second timeouts, plus an interceptor adding the default headers to every request
        d.x.a_2 baseBuilder = new d.x.a_2()
                .a(60L, TimeUnit.SECONDS)
                .b(60L, TimeUnit.SECONDS)
                .a(new d.u() {
                    @Override
                    public d.ac intercept(d.u.a_2 chain) throws IOException {

                        d.aa request = chain.a();
                        d.aa.a_2 builder = request.e()
                                .a("Content-Type", "application/json")
                                .a("User-Agent", gson.toJson(modelUserAgent))
                                .a("cache-control", "no-cache")
                                .a(request.b(), request.d());

                        if (!AppUtils.isBlank(placeholder)) {
                            builder.a("Authorization", placeholder);
                        }

                        String authToken;

                        if (isAuthenticated) {
                            authToken = securePrefs.getMicroservicesToken();
                        } else {
                            authToken = securePrefs.getToken();
                        }

                        if (!AppUtils.isBlank(authToken)) {
                            builder.a("x-auth-token", authToken);
                        }

                        return chain.a(builder.a());
                    }
                });

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            enableTls11(baseBuilder);
        }

        if(AppUtils.isEnabled()) {
            d.b.a_2 loggingInterceptor = new d.b.a_2();
            loggingInterceptor.a(d.b.a_2.a_3.BODY);
            baseBuilder.a(loggingInterceptor);
        }

        return baseBuilder.a();
    }

    d.x provideSimpleHttpClient() {
        d.x.a_2 baseBuilder = new d.x.a_2();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            enableTls11(baseBuilder);
        }

        if(AppUtils.isEnabled()) {
            d.b.a_2 loggingInterceptor = new d.b.a_2();
            loggingInterceptor.a(d.b.a_2.a_3.HEADERS);
            baseBuilder.a(loggingInterceptor);
        }

        return baseBuilder.a();
    }

    private static void enableTls11(d.x.a_2 baseBuilder) {

        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.1");
            sslContext.init(null, null, null);
            TLSv1_1SocketFactory tlSv1_1SocketFactory = new TLSv1_1SocketFactory(sslContext.getSocketFactory());
            baseBuilder.a(tlSv1_1SocketFactory);

            // connection spec restricted to TLS 1.1
            d.k cs = new d.k.a_2(d.k.a)
                    .a(d.af.TLS_1_1)
                    .a();
            List<d.k> specs = new ArrayList<>();
            specs.add(cs);

            baseBuilder.a(specs);
        } catch (Exception ex) {
            f.a.a_2.a(ex, "OkHttpTLSCompat : Error while setting TLS 1.1");
        }
    }


    RealmConfiguration provideRealmConfiguration(Application application, SecurePrefs securePrefs) {

        Realm.init(application);

        byte[] encryptionKey = securePrefs.getEncryptionKey();

        RealmConfiguration.Builder realmBuilder = new RealmConfiguration.Builder();
        realmBuilder.a();
        realmBuilder.modules(Realm.p(), new ClarityLibraryModule());

        if(encryptionKey == null) {
            try {
                SecureRandom rng = new SecureRandom();
                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(512, rng);
                SecretKey generateKey = keyGenerator.generateKey();
                encryptionKey = generateKey.getEncoded();
                encryptionKey = securePrefs.setEncryptionKey(encryptionKey);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        if(encryptionKey != null) {
            realmBuilder.encryptionKey(encryptionKey);
        }

        return realmBuilder.c();
    }

    Gson provideGson() {
        /* Deserializers required for sending / receiving Realm objects using Retrofit */
        Type realmStringListType = new TypeToken<RealmList<RealmString>>() {
        }.getType();

        Type realmIntListType = new TypeToken<RealmList<RealmInt>>() {
        }.getType();

        Type mfaListType = new TypeToken<ArrayList<ModelMFA>>() {
        }.getType();

        Type creditScoreResponseType = new TypeToken<List<ModelCreditScoreQuestion>>() {
        }.getType();

        Type applicationStatusResponseType = new TypeToken<List<ModelApplicationStatus>>() {
        }.getType();

        Type insightContainerListType = new TypeToken<List<ModelInsightContainer>>() {
        }.getType();

        SingleElementToListDeserializer<ModelMFA> mfaSingleElementToListDeserializer =
                new SingleElementToListDeserializer<>(ModelMFA.class);

        return new GsonBuilder()
                .registerTypeAdapter(realmStringListType, new RealmStringConverter())
                .registerTypeAdapter(realmIntListType, new RealmIntegerConverter())
                .registerTypeAdapter(mfaListType, mfaSingleElementToListDeserializer)
                .registerTypeAdapter(applicationStatusResponseType, new ApplicationStatusDeserializer())
                .registerTypeAdapter(creditScoreResponseType, new CreditScoreQuestionsDeserializer())
                .registerTypeAdapter(ModelCategorySpendingResponse.class, new CategorySpendingDeserializer())
                .registerTypeAdapter(insightContainerListType, new InsightContainerDeserializer())
                .create();
    }

    com.i.a.t providePicasso(Application app) {
        File cacheDir = new File(app.getCacheDir(), "http");
        d.c_2 cache = new d.c_2(cacheDir, cacheSize);

        d.x client = new d.x.a_2().a(cache).a();

        return new com.i.a.t.a_2(app)
                .a(new com.e.b.a_2(client))
                .a((picasso, uri, exception) -> logImageLoadError(picasso, uri, exception))
                .a();
    }

    private static void logImageLoadError(com.i.a.t picasso, Uri uri, Exception exception) {
        f.a.a_2.a(exception, "Failed to load image: %s", uri);
    }

    NetworkOnlyTransformer provideNetworkOnlyTransformer() {
        return new NetworkOnlyTransformer<>();
    }

    RealmManager provideAppExecutors() {
        return new RealmManager();
    }

    RealmDataSource provideLocalDataSource() {
        return new RealmDataSource();
    }


    ApiConfig provideApiEndpoints(SecurePrefs securePrefs) {
        return new ApiConfig(securePrefs);
    }

    Retrofit provideRetrofit(d.x appConfig, Gson gson, ApiConfig apiConfig) {

        return new Retrofit.Builder()
                .client(appConfig)
                .baseUrl(apiConfig.getApiBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    Retrofit provideAlternateRetrofit(d.x appConfig, Gson gson, ApiConfig apiConfig) {

        return new Retrofit.Builder()
                .client(appConfig)
                .baseUrl(apiConfig.getMsBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();

    }

    Retrofit provideS3Retrofit(d.x appConfig, Gson gson) {
        return new Retrofit.Builder()
                .client(appConfig)
                .baseUrl("https://s3.amazonaws.com/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    DalsaVoAPIRoutes provideApiRoutes(Retrofit retrofit) {
        return retrofit.create(DalsaVoAPIRoutes.class);
    }

    BillsService provideBillsService(Retrofit retrofit) {
        return retrofit.create(BillsService.class);
    }

    BillRepository provideBillsRepository(RealmDataSource localDataSource, BillsService billsService) {
        return new BillRepository(localDataSource, billsService);
    }

    BillsViewModel.ViewModelFactory provideBillsViewModelFactory(BillRepository billsRepository,
                                                                 RealmDataSource localDataSource) {
        return new BillsViewModel.ViewModelFactory(billsRepository, localDataSource);
    }

    DalsaVoAPIMicroServicesRoutes provideMicroServicesRoutes(Retrofit retrofit) {
        return retrofit.create(DalsaVoAPIMicroServicesRoutes.class);
    }

    IncomeService provideIncomeService(Retrofit retrofit) {
        return retrofit.create(IncomeService.class);
    }

    IncomeRepository provideIncomeRepository(RealmDataSource realmDataSource, IncomeService incomeService) {
        return new IncomeRepository(realmDataSource, incomeService);
    }

    SpendingService provideSpendingService(Retrofit retrofit) {
        return retrofit.create(SpendingService.class);
    }

    SpendingRepository provideSpendingRepository(RealmDataSource realmDataSource, SpendingService spendingService) {
        return new SpendingRepository(realmDataSource, spendingService);
    }

    SavingsService provideSavingsService(Retrofit retrofit) {
        return retrofit.create(SavingsService.class);
    }

    SavingsRepository provideSavingsRepository(RealmDataSource realmDataSource, SavingsService savingsService) {
        return new SavingsRepository(realmDataSource, savingsService);
    }

    ProfileRepository provideInterstitialRepository(RealmDataSource realmDataSource, SecurePrefs securePrefs) {
        return new ProfileRepository(realmDataSource, securePrefs);
    }

    InterstitialViewModel.Factory provideInterstitialViewModelFactory(ProfileRepository interstitialRepository,
                                                                      SavingsRepository savingsRepository) {
        return new InterstitialViewModel.Factory(interstitialRepository, savingsRepository);
    }

    TransactionService provideTransactionService(Retrofit retrofit) {
        return retrofit.create(TransactionService.class);
    }


    TransactionDetailViewModel.Factory provideTransactionDetailViewModelFactory(TransactionRepository transactionRepository,
                                                                                BillRepository billRepository) {
        return new TransactionDetailViewModel.Factory(transactionRepository, billRepository);
    }

    CategoryService provideCategoryService(Retrofit retrofit) {
        return retrofit.create(CategoryService.class);
    }

    CategoryRepository provideCategoryRepository(RealmDataSource realmDataSource,
                                                 CategoryService budgetService) {
        return new CategoryRepository(realmDataSource, budgetService);
    }

    CategoryViewModel.CategoryViewModelFactory provideCategoryViewModelFactory(CategoryRepository categoryRepository,
                                                                               TransactionRepository transactionRepository) {
        return new CategoryViewModel.CategoryViewModelFactory(categoryRepository, transactionRepository);
    }


    HistoricalViewModel.HistoricalViewModelFactory provideHistoricalViewModelFactory(IncomeRepository incomeRepository,
                                                                                     SpendingRepository spendingRepository,
                                                                                     TransactionRepository transactionRepository) {
        return new HistoricalViewModel.HistoricalViewModelFactory(incomeRepository, spendingRepository, transactionRepository);
    }

    TrackExpensesPrefsRepository provideTrackExpensesPrefsRepository(RealmDataSource realmDataSource) {
        return new TrackExpensesPrefsRepository(realmDataSource);
    }

    TrackExpensesViewModel.ViewModelFactory provideTrackExpensesViewModelFactory(TransactionRepository transactionRepository,
                                                                                 TrackExpensesPrefsRepository prefsRepository) {
        return new TrackExpensesViewModel.ViewModelFactory(transactionRepository, prefsRepository);
    }

    SavingsViewModel.Factory provideSavingsViewModelFactory(SavingsRepository savingsRepository) {
        return new SavingsViewModel.Factory(savingsRepository);
    }


    DailySummaryViewModel.Factory provideDailySummaryViewModelFactory(TransactionRepository transactionRepository,
                                                                      IncomeRepository incomeRepository) {
        return new DailySummaryViewModel.Factory(transactionRepository, incomeRepository);
    }

    ExperianRepository provideCreditScoreRepository(RealmDataSource localDataSource, ExperianService service) {
        return new ExperianRepository(service, localDataSource);
    }

    ExperianService provideExperianService(Retrofit retrofit) {
        return retrofit.create(ExperianService.class);
    }

    BudgetService provideBudgetService(Retrofit retrofit) {
        return retrofit.create(BudgetService.class);
    }

    BudgetRepository provideBudgetRepository(RealmDataSource realmDataSource, BudgetService budgetService) {
        return new BudgetRepository(realmDataSource, budgetService);
    }

    BudgetViewModel.BudgetViewModelFactory provideBudgetViewModelFactory(BudgetRepository budgetRepository,
                                                                         CategoryRepository categoryRepository,
                                                                         TransactionRepository transactionRepository,
                                                                         BillRepository billRepository,
                                                                         IncomeRepository incomeRepository) {
        return new BudgetViewModel.BudgetViewModelFactory(
                budgetRepository,
                categoryRepository,
                transactionRepository,
                billRepository,
                incomeRepository
        );
    }

    CreditScoreViewModel.CreditScoreViewModelFactory provideCreditScoreViewModelFactory(ExperianRepository repository) {
        return new CreditScoreViewModel.CreditScoreViewModelFactory(repository);
    }

    LoansService provideLoansService(Retrofit retrofit) {
        return retrofit.create(LoansService.class);
    }

    LoansRepository provideLoansRepository(RealmDataSource realmDataSource, LoansService service) {
        return new LoansRepository(realmDataSource, service);
    }

    LoansViewModel.ViewModelFactory provideLoansViewModelFactory(LoansRepository loansRepository, DalsaVoAPIRoutes routes) {
        return new LoansViewModel.ViewModelFactory(loansRepository, routes);
    }



    S3Routes provideS3Routes(Retrofit retrofit) {
        return retrofit.create(S3Routes.class);
    }
}
