/*
 * Builds the app's object graph through plain provider methods: HTTP clients, Gson, the Realm
 * configuration, Picasso and Retrofit instances, and on top of them Retrofit service interfaces,
 * repositories and view-model factories. Data flows upward: buildHttpClient and provideGson feed
 * the Retrofit builders, each Retrofit creates service interfaces, services plus the
 * RealmDataSource feed repositories, and repositories feed view-model factories. The only instance
 * state is the Application passed to the constructor. Every method builds a new object per call,
 * so any sharing depends on how the caller scopes them. Realm.init is called inside
 * provideRealmConfiguration, so that method also initialises Realm.
 */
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

    /**
     * Size of Picasso's HTTP disk cache in decimal units: 10 megabytes is 10 × 1,000,000 =
     * 10,000,000 bytes, not 10 × 1,048,576, and it fits easily in an int.
     */
    static final int cacheSize = (int) com.jakewharton.byteunits.DecimalByteUnit.MEGABYTES.toBytes(10L);

    /**
     * Returned by getApplication and handed to nothing else inside this class; the provide methods
     * that need an Application take it as a parameter instead.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * ApplicationFactory wraps this in a null check, so a null constructor argument fails there
     * with a NullPointerException.
     */
    Application getApplication() {
        return application;
    }

    /**
     * The result is serialised to JSON by buildHttpClient and sent as the User-Agent header of
     * every request made through those clients.
     */
    ModelUserAgent provideUserAgent(Application application) {
        return ModelUserAgent.build(application);
    }

    /**
     * Client whose x-auth-token header comes from securePrefs.getToken().
     */
    okhttp3.OkHttpClient provideHttpClient(SecurePrefs securePrefs, Gson gson, ModelUserAgent modelUserAgent) {
        return buildHttpClient(securePrefs, gson, modelUserAgent, false);
    }

    /**
     * Same client setup as provideHttpClient, except that x-auth-token comes from
     * securePrefs.getMicroservicesToken().
     */
    okhttp3.OkHttpClient provideAuthenticatedHttpClient(SecurePrefs securePrefs, Gson gson, ModelUserAgent modelUserAgent) {
        return buildHttpClient(securePrefs, gson, modelUserAgent, true);
    }

    /**
     * Shared builder for both API clients; isAuthenticated only chooses which stored token is
     * sent. The interceptor captures securePrefs, gson and modelUserAgent and reads the token on
     * every request, so a token saved after the client is built is still picked up.
     */
    private okhttp3.OkHttpClient buildHttpClient(SecurePrefs securePrefs, Gson gson, ModelUserAgent modelUserAgent, boolean isAuthenticated) {

        // Read once when the client is built, not per request, so a later change to this value is
        // not seen by an existing client.
        String placeholder = PlaceholderHelper.placeholder();

        // 60 second timeouts, plus an interceptor adding the default headers to every request
        okhttp3.OkHttpClient.Builder baseBuilder = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(new okhttp3.Interceptor() {
                    @Override
                    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {

                        okhttp3.Request request = chain.request();
                        // header() replaces any value already set under the same name, so these
                        // defaults override headers that a route declares. The method and body are
                        // copied unchanged, and the user agent is serialised to JSON again for
                        // each request.
                        okhttp3.Request.Builder builder = request.newBuilder()
                                .header("Content-Type", "application/json")
                                .header("User-Agent", gson.toJson(modelUserAgent))
                                .header("cache-control", "no-cache")
                                .method(request.method(), request.body());

                        // A blank value means no Authorization header is sent at all, rather than
                        // an empty one.
                        if (!AppUtils.isBlank(placeholder)) {
                            builder.header("Authorization", placeholder);
                        }

                        String authToken;

                        if (isAuthenticated) {
                            authToken = securePrefs.getMicroservicesToken();
                        } else {
                            authToken = securePrefs.getToken();
                        }

                        // With no stored token, or a blank one, the request goes out without
                        // x-auth-token.
                        if (!AppUtils.isBlank(authToken)) {
                            builder.header("x-auth-token", authToken);
                        }

                        return chain.proceed(builder.build());
                    }
                });

        // Only on API 19 and below is the TLS setup in enableTls11 applied; newer versions keep
        // OkHttp's default socket factory and connection specs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            enableTls11(baseBuilder);
        }

        // Logs full request and response bodies when AppUtils.isEnabled() is true. It is added
        // after the header interceptor, so the logged request already carries the added headers.
        if(AppUtils.isEnabled()) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            baseBuilder.addInterceptor(loggingInterceptor);
        }

        return baseBuilder.build();
    }

    /**
     * Bare client with OkHttp's default timeouts and no default headers or tokens; when logging is
     * on it records headers only, never bodies.
     */
    okhttp3.OkHttpClient provideSimpleHttpClient() {
        okhttp3.OkHttpClient.Builder baseBuilder = new okhttp3.OkHttpClient.Builder();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            enableTls11(baseBuilder);
        }

        if(AppUtils.isEnabled()) {
            okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
            loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.HEADERS);
            baseBuilder.addInterceptor(loggingInterceptor);
        }

        return baseBuilder.build();
    }

    /**
     * Swaps the builder's socket factory for a TLSv1_1SocketFactory around a TLS 1.1 SSLContext,
     * then limits the connection specs to a single spec derived from MODERN_TLS that allows only
     * TLS 1.1. Any exception is logged and swallowed, and the builder keeps whichever of these
     * steps already ran, so building the client never fails here.
     */
    private static void enableTls11(okhttp3.OkHttpClient.Builder baseBuilder) {

        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.1");
            // Null key managers, trust managers and random source make the context fall back to
            // the platform defaults.
            sslContext.init(null, null, null);
            TLSv1_1SocketFactory tlSv1_1SocketFactory = new TLSv1_1SocketFactory(sslContext.getSocketFactory());
            baseBuilder.sslSocketFactory(tlSv1_1SocketFactory);

            // connection spec restricted to TLS 1.1
            okhttp3.ConnectionSpec cs = new okhttp3.ConnectionSpec.Builder(okhttp3.ConnectionSpec.MODERN_TLS)
                    .tlsVersions(okhttp3.TlsVersion.TLS_1_1)
                    .build();
            // This list replaces OkHttp's default specs, so this one spec is the only one the
            // client offers.
            List<okhttp3.ConnectionSpec> specs = new ArrayList<>();
            specs.add(cs);

            baseBuilder.connectionSpecs(specs);
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "OkHttpTLSCompat : Error while setting TLS 1.1");
        }
    }


    /**
     * Returns a Realm configuration encrypted with a key kept in securePrefs, and generates and
     * stores that key on the first run.
     */
    RealmConfiguration provideRealmConfiguration(Application application, SecurePrefs securePrefs) {

        // Realm has to be initialised before a RealmConfiguration.Builder is created, so this call
        // comes first.
        Realm.init(application);

        byte[] encryptionKey = securePrefs.getEncryptionKey();

        RealmConfiguration.Builder realmBuilder = new RealmConfiguration.Builder();
        // On a schema change the local database is deleted rather than migrated, so the data
        // stored in it is lost.
        realmBuilder.deleteRealmIfMigrationNeeded();
        // The schema consists of Realm's default module plus ClarityLibraryModule; model classes
        // outside these modules cannot be used with this configuration.
        realmBuilder.modules(Realm.getDefaultModule(), new ClarityLibraryModule());

        // First run: there is no stored key, so 64 random bytes (the key length Realm expects)
        // come from SecureRandom and are stored. From then on the value returned by
        // setEncryptionKey is used, not the generated array.
        if(encryptionKey == null) {
            SecureRandom rng = new SecureRandom();
            encryptionKey = new byte[64];
            rng.nextBytes(encryptionKey);
            encryptionKey = securePrefs.setEncryptionKey(encryptionKey);
        }

        // If setEncryptionKey returned null, the configuration is built with no encryption key.
        if(encryptionKey != null) {
            realmBuilder.encryptionKey(encryptionKey);
        }

        return realmBuilder.build();
    }

    /**
     * Gson with custom adapters for the Realm list wrappers and for several response shapes.
     * registerTypeAdapter matches the exact Type, so each TypeToken has to spell the same generic
     * type that the models declare. For example, the adapter for ArrayList<ModelMFA> does not
     * apply to a field declared as List<ModelMFA>.
     */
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

        // Given ModelMFA.class as its element type and registered for the ArrayList<ModelMFA> type
        // built above.
        SingleElementToListDeserializer<ModelMFA> mfaSingleElementToListDeserializer =
                new SingleElementToListDeserializer<>(ModelMFA.class);

        // Each call returns a new Gson. ModelCategorySpendingResponse is the only adapter
        // registered by class instead of by a generic TypeToken.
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

    /**
     * Picasso gets its own OkHttp client with the cacheSize disk cache in the "http" folder of the
     * app's cache directory. That client has none of the default headers, tokens, timeouts or TLS
     * handling that buildHttpClient adds.
     */
    com.squareup.picasso.Picasso providePicasso(Application app) {
        File cacheDir = new File(app.getCacheDir(), "http");
        okhttp3.Cache cache = new okhttp3.Cache(cacheDir, cacheSize);

        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().cache(cache).build();

        // Image load failures go to logImageLoadError together with the URI that failed.
        return new com.squareup.picasso.Picasso.Builder(app)
                .downloader(new com.jakewharton.picasso.OkHttp3Downloader(client))
                .listener((picasso, uri, exception) -> logImageLoadError(picasso, uri, exception))
                .build();
    }

    /**
     * Logs the failed URI and the exception at error level; nothing here retries the load.
     */
    private static void logImageLoadError(com.squareup.picasso.Picasso picasso, Uri uri, Exception exception) {
        timber.log.Timber.e(exception, "Failed to load image: %s", uri);
    }

    NetworkOnlyTransformer provideNetworkOnlyTransformer() {
        return new NetworkOnlyTransformer<>();
    }

    RealmManager provideRealmManager() {
        return new RealmManager();
    }

    RealmDataSource provideLocalDataSource() {
        return new RealmDataSource();
    }


    /**
     * ApiConfig is built from securePrefs; its getApiBaseUrl and getMsBaseUrl supply the base URLs
     * of the two API Retrofit instances below.
     */
    ApiConfig provideApiEndpoints(SecurePrefs securePrefs) {
        return new ApiConfig(securePrefs);
    }

    /**
     * Main API Retrofit: base URL from getApiBaseUrl, JSON through the custom Gson, and
     * RxErrorHandlingCallAdapterFactory for the return types. Retrofit rejects a base URL that
     * does not end in a slash, and build() throws in that case.
     */
    Retrofit provideRetrofit(okhttp3.OkHttpClient appConfig, Gson gson, ApiConfig apiConfig) {

        return new Retrofit.Builder()
                .client(appConfig)
                .baseUrl(apiConfig.getApiBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    /**
     * Same setup as provideRetrofit but with getMsBaseUrl. The service methods below all take a
     * plain Retrofit, so which base URL a service uses depends on which instance the caller passes
     * in.
     */
    Retrofit provideAlternateRetrofit(okhttp3.OkHttpClient appConfig, Gson gson, ApiConfig apiConfig) {

        return new Retrofit.Builder()
                .client(appConfig)
                .baseUrl(apiConfig.getMsBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();

    }

    /**
     * S3 Retrofit: the base URL comes from the dalsavo.s3BaseUrl system property, with a fixed S3
     * endpoint as the fallback. It uses the stock RxJava2CallAdapterFactory rather than
     * RxErrorHandlingCallAdapterFactory.
     */
    Retrofit provideS3Retrofit(okhttp3.OkHttpClient appConfig, Gson gson) {
        return new Retrofit.Builder()
                .client(appConfig)
                .baseUrl(System.getProperty("dalsavo.s3BaseUrl", "https://s3.amazonaws.com/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * retrofit.create returns a new dynamic proxy each time, so each call to these service and
     * route methods gives a separate instance.
     */
    DalsaVoAPIRoutes provideApiRoutes(Retrofit retrofit) {
        return retrofit.create(DalsaVoAPIRoutes.class);
    }

    BillsService provideBillsService(Retrofit retrofit) {
        return retrofit.create(BillsService.class);
    }

    /**
     * Pairs the local RealmDataSource with the remote BillsService. The result feeds the bills,
     * transaction-detail and budget view-model factories.
     */
    BillRepository provideBillsRepository(RealmDataSource localDataSource, BillsService billsService) {
        return new BillRepository(localDataSource, billsService);
    }

    /**
     * This factory gets the RealmDataSource directly as well as through the repository.
     */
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

    /**
     * Builds a ProfileRepository from the Realm source and securePrefs; it feeds
     * InterstitialViewModel.Factory together with SavingsRepository.
     */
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


    /**
     * TransactionRepository is a parameter here and in the category, historical, track-expenses,
     * daily-summary and budget factories, six in all.
     */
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

    /**
     * ExperianRepository takes the service first and the local source second, the reverse of the
     * argument order the other repositories use.
     */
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

    /**
     * This factory needs five repositories: budget, category, transaction, bill and income.
     */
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

    /**
     * Besides its repository, this factory gets the DalsaVoAPIRoutes proxy directly.
     */
    LoansViewModel.ViewModelFactory provideLoansViewModelFactory(LoansRepository loansRepository, DalsaVoAPIRoutes routes) {
        return new LoansViewModel.ViewModelFactory(loansRepository, routes);
    }



    /**
     * Takes any Retrofit, so the S3Routes paths resolve against the base URL of whichever instance
     * is passed in.
     */
    S3Routes provideS3Routes(Retrofit retrofit) {
        return retrofit.create(S3Routes.class);
    }
}
