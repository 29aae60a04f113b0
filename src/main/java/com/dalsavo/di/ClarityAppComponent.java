/*
 * Builds the app's object graph and hands it out. The constructor wires every provider and members
 * injector once; after that, the interface methods either return shared objects or fill the fields
 * of the screens, views and services passed to inject. All configuration comes from the single
 * AppModule that Builder must receive before build(). Most providers are wrapped in DoubleCheck,
 * so the first get() creates the object and later calls reuse that one instance for the life of
 * this component. Network setup runs from the Application and secure preferences through HTTP
 * clients and Retrofit instances into route interfaces. Repositories pair a local data source with
 * a Retrofit service, and view-model factories then consume those repositories.
 */
package com.dalsavo.di;

import android.app.Application;

import com.dalsavo.DalsaVoApp;
import com.dalsavo.containers.acorns.details.AcornsDetailsFragment;
import com.dalsavo.containers.acorns.registration.AcornsAccountSelectFragment;
import com.dalsavo.containers.acorns.registration.AcornsAccountInformationFragment;
import com.dalsavo.containers.base.BaseActivity;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.base.category.CategoryChangeFragment;
import com.dalsavo.containers.creditScore.display.CreditScoreDisplayFragment;
import com.dalsavo.containers.creditScore.display.CreditScoreDisplayPageFragment;
import com.dalsavo.containers.creditScore.enrollment.CreditScoreEnrollmentFormFragment;
import com.dalsavo.containers.creditScore.questions.CreditScoreQuestionsFragment;
import com.dalsavo.containers.feed.FeedAdapter;
import com.dalsavo.containers.feed.FeedFragment;
import com.dalsavo.containers.feed.applicationStatus.BillNegotiationPaymentFragment;
import com.dalsavo.containers.feed.creditCardOffers.CreditCardOffersFragment;
import com.dalsavo.containers.feed.creditCards.CreditCardsFragment;
import com.dalsavo.containers.feed.greeting.EpoxyGreetingTile;
import com.dalsavo.containers.feed.incomeThisMonth.IncomeThisMonthFragment;
import com.dalsavo.containers.feed.monthlySubscriptions.MonthlySubscriptionsFragment;
import com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTS;
import com.dalsavo.containers.feed.pieChartAndLTS.PieChartAndLTSFragment;
import com.dalsavo.containers.feed.referFriend.ReferFriendFragment;
import com.dalsavo.containers.forgotPassword.ForgotPasswordFragment;
import com.dalsavo.containers.forms.billNegotiation.BillNegotiationFragment;
import com.dalsavo.containers.forms.subscriptionCancellation.SubscriptionCancellationFragment;
import com.dalsavo.containers.forms.updateApplication.UpdateApplicationFragment;
import com.dalsavo.containers.institutionsBalance.InstitutionsBalanceFragment;
import com.dalsavo.containers.institutionsBalance.details.InstitutionDetailsFragment;
import com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsFragment;
import com.dalsavo.containers.institutionsLink.credentials.InstitutionRequestedFragment;
import com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsActivity;
import com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsFragment;
import com.dalsavo.containers.institutionsLink.mfa.InstitutionsMFAActivity;
import com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFABaseFragment;
import com.dalsavo.containers.institutionsLink.success.InstitutionLinkSuccessFragment;
import com.dalsavo.containers.institutionsLink.success.InstitutionsLinkSuccessActivity;
import com.dalsavo.containers.institutionsLink.success.InstitutionsLinkingProgressFragment;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragment;
import com.dalsavo.containers.interstitials.emailVerification.EpoxyEmailVerificationTile;
import com.dalsavo.containers.interstitials.fingerprint.FingerprintInterstitialFragment;
import com.dalsavo.containers.interstitials.pin.PinInterstitialFragment;
import com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragment;
import com.dalsavo.containers.interstitials.terms.TermsInterstitialFragment;
import com.dalsavo.containers.interstitials.unrecognizedDevice.UnrecognizedDeviceInterstitialFragment;
import com.dalsavo.containers.landing.LandingActivity;
import com.dalsavo.containers.login.LoginFragment;
import com.dalsavo.containers.plaid.PlaidLoginActivity;
import com.dalsavo.containers.profile.ProfileFragment;
import com.dalsavo.containers.profile.aboutMe.AboutMeFragment;
import com.dalsavo.containers.profile.accounts.AccountsFragment;
import com.dalsavo.containers.profile.accounts.info.AccountInfoFragment;
import com.dalsavo.containers.profile.changePassword.ChangePasswordFragment;
import com.dalsavo.containers.profile.incomeEntry.IncomeEntryFragment;
import com.dalsavo.containers.profile.notificationSettings.NotificationSettingsFragment;
import com.dalsavo.containers.profile.security.SecurityFragment;
import com.dalsavo.containers.register.RegisterFragment;
import com.dalsavo.containers.splash.SplashScreenActivity;
import com.dalsavo.containers.transactions.TransactionsFragment;
import com.dalsavo.containers.webview.WebViewActivity;
import com.dalsavo.containers.webview.acorns.AcornsLoginWebViewActivity;
import com.dalsavo.containers.webview.acorns.AcornsWebViewActivity;
import com.dalsavo.containers.webview.institution.CreditCardOfferWebViewActivity;
import com.dalsavo.containers.webview.institution.InstitutionLoginWebViewActivity;
import com.dalsavo.containers.webview.institution.InstitutionWebViewActivity;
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
import com.dalsavo.core.viewmodels.model.TransactionsViewModel;
import com.dalsavo.features.loans.LoansRepository;
import com.dalsavo.features.loans.LoansService;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.features.loans.form.LoanAmountFragment;
import com.dalsavo.features.loans.form.LoanOffersFragment;
import com.dalsavo.features.loans.form.LoansFormFragment;
import com.dalsavo.features.loans.offers.LoanOfferInfoModel;
import com.dalsavo.features.loans.offers.LoanOfferView;
import com.dalsavo.features.loans.tile.LoanTileModel;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppRatingPrompt;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.NotificationRegistrar;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SavingsStatementHelper;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.base.transactions.BaseTransactionRow;
import com.dalsavo.model.networking.ModelUserAgent;
import com.dalsavo.network.ClarityApiClient;
import com.dalsavo.network.ClarityApiClient_Factory;
import com.dalsavo.network.DalsaVoFirebaseService;
import com.dalsavo.network.DalsaVoFirebaseService_MembersInjector;
import com.dalsavo.network.routes.DalsaVoAPIMicroServicesRoutes;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.routes.S3Routes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder_Factory;
import com.dalsavo.ui.categorySpending.CategorySpendingFragment;
import com.dalsavo.ui.categorySpending.widgets.CategoryPickerDialog;
import com.dalsavo.ui.categorySpending.widgets.CategorySpendingView;
import com.dalsavo.ui.deep.DeepLinkActivity;
import com.dalsavo.ui.feed.acorns.AcornsWelcomeFragment;
import com.dalsavo.ui.feed.bills.BillsTile;
import com.dalsavo.ui.feed.bills.BillsFragment;
import com.dalsavo.ui.feed.budget.BudgetActivity;
import com.dalsavo.ui.feed.budget.BudgetCategoriesFragment;
import com.dalsavo.ui.feed.budget.BudgetConfirmationFragment;
import com.dalsavo.ui.feed.budget.BudgetDetailsFragment;
import com.dalsavo.ui.feed.budget.BudgetEditExpensesActivity;
import com.dalsavo.ui.feed.budget.BudgetEditIncomeActivity;
import com.dalsavo.ui.feed.budget.BudgetHistoryFragment;
import com.dalsavo.ui.feed.budget.BudgetIntroFragment;
import com.dalsavo.ui.feed.budget.BudgetNumbersFragment;
import com.dalsavo.ui.feed.budget.BudgetReviewFragment;
import com.dalsavo.ui.feed.budget.BudgetTransactionsFragment;
import com.dalsavo.ui.feed.dailySummary.DailySummaryFragment;
import com.dalsavo.ui.feed.historical.HistoricalSpendingCard;
import com.dalsavo.ui.feed.historical2.MonthlyDetailsFragment;
import com.dalsavo.ui.feed.historical2.MonthlyHistoryFragment;
import com.dalsavo.ui.feed.historical2.YearlyHistoryFragment;
import com.dalsavo.ui.feed.historical2.HistoricalYearFragment;
import com.dalsavo.ui.feed.insight.InsightCard;
import com.dalsavo.ui.feed.lts.LeftToSpendFragment;
import com.dalsavo.ui.feed.nextpaycheck.EpoxyNextPaycheckTile;
import com.dalsavo.ui.feed.savings.activities.MarcusWebViewActivity;
import com.dalsavo.ui.feed.savings.activities.SavingsActivity;
import com.dalsavo.ui.feed.savings.fragments.PendingTransferDetailFragment;
import com.dalsavo.ui.feed.savings.fragments.PendingTransfersFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsConfirmFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsConfirmTransferFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsConsentFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsDeclineFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsEditRecurringFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsFragment;
import com.dalsavo.ui.feed.savings.fragments.NewSavingsFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsKYCFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsOfacFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsTransferFragment;
import com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsDisplay;
import com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsForm;
import com.dalsavo.ui.feed.savings.widgets.TransferView;
import com.dalsavo.ui.feed.trackexpenseskotlin.TrackExpensesFragment;
import com.dalsavo.ui.feed.trackexpenseskotlin.widget.TrackExpensesView;
import com.dalsavo.ui.interstitials.BackupTaxWithHoldingInterstitialFragment;
import com.dalsavo.ui.interstitials.FullScreenInterruptionActivity;
import com.dalsavo.ui.interstitials.SunsetInterstitialFragment;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.ui.security.PinFragment;
import com.dalsavo.ui.security.PinLockActivity;
import com.dalsavo.ui.transactions.TransactionDetailFragment;
import com.dalsavo.ui.transactions.TransactionDetailView;
import com.dalsavo.ui.transactions.TransactionView;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.DalsaVoBottomNavigation;
import com.dalsavo.views.DalsaVoNonExpandableTransaction;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with one field per provider or members injector. Every field is null
 * until the constructor's two setup passes have assigned it, so nothing here may be read before
 * construction ends. The constructor is private, so the only way to get an instance is builder(),
 * then appModule(...), then build().
 */
public final class ClarityAppComponent implements AppComponent {
  /**
   * Holds the helpers-package TransactionRepository, a different type from the repository-package
   * TransactionRepository in transactionRepositoryProvider. The feed, transactions, accounts,
   * credit-card, institution-details, category-change and root screens receive this one. The
   * view-model factories receive the other.
   */
  private Provider<com.dalsavo.helpers.TransactionRepository> transactionsManagerProvider;
  private Provider<IncomeService> incomeServiceProvider;
  private Provider<SpendingService> spendingServiceProvider;
  private Provider<CategoryService> categoryServiceProvider;
  /**
   * Not wrapped in DoubleCheck, so this field adds no caching of its own. provideApiClient builds
   * its client from the routes directly instead of asking this provider.
   */
  private Provider<ClarityApiClient> clarityApiClientProvider;
  /**
   * A single scoped local data source that is built from the module alone. The transaction, bill,
   * category, income, spending, savings, loans, budget, track-expenses, Experian and interstitial
   * repositories all receive it, and so does the bills view-model factory, so all of them share
   * one instance.
   */
  private Provider<RealmDataSource> realmDataSourceProvider;
  private Provider<TransactionService> transactionServiceProvider;
  private Provider<TransactionRepository> transactionRepositoryProvider;
  /**
   * Unlike the surrounding view-model factory fields, this provider is not wrapped in DoubleCheck.
   * Whether provideTransactionsViewModel returns a new object on each call therefore depends on
   * TransactionsViewModelFactory alone.
   */
  private Provider<TransactionsViewModel> transactionsViewModelProvider;
  private MembersInjector<DalsaVoApp> dalsaVoAppMembersInjector;
  private MembersInjector<ClarityBaseFragment> clarityBaseFragmentMembersInjector;
  private Provider<BillsService> billsServiceProvider;
  private Provider<BillRepository> billRepositoryProvider;
  /**
   * Scoped, so BillsFragment and FeedAdapter receive the same factory object once it has been
   * created.
   */
  private Provider<BillsViewModel.ViewModelFactory> billsViewModelFactoryProvider;
  private MembersInjector<BillsFragment> billsFragmentMembersInjector;
  private MembersInjector<UnrecognizedDeviceInterstitialFragment> unrecognizedDeviceInterstitialFragmentMembersInjector;
  private MembersInjector<FingerprintInterstitialFragment> fingerprintInterstitialFragmentMembersInjector;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<InstitutionsMFAActivity> institutionsMFAActivityMembersInjector;
  private MembersInjector<InstitutionsCredentialsActivity> institutionsCredentialsActivityMembersInjector;
  private MembersInjector<InterstitialActivity> interstitialActivityMembersInjector;
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
  private MembersInjector<InstitutionWebViewActivity> institutionWebViewActivityMembersInjector;
  private MembersInjector<InstitutionLoginWebViewActivity> institutionLoginWebViewActivityMembersInjector;
  private MembersInjector<AcornsWebViewActivity> acornsWebViewActivityMembersInjector;
  private MembersInjector<CreditCardOfferWebViewActivity> creditCardOfferWebViewActivityMembersInjector;
  private Provider<BudgetRepository> budgetRepositoryProvider;
  private Provider<BudgetViewModel.BudgetViewModelFactory> budgetViewModelFactoryProvider;
  private Provider<TrackExpensesPrefsRepository> trackExpensesPrefsRepositoryProvider;
  private Provider<TrackExpensesViewModel.ViewModelFactory> trackExpensesViewModelFactoryProvider;
  private Provider<ExperianService> experianServiceProvider;
  private Provider<ExperianRepository> experianRepositoryProvider;
  private Provider<CreditScoreViewModel.CreditScoreViewModelFactory> creditScoreViewModelFactoryProvider;
  private MembersInjector<FeedAdapter> feedAdapterMembersInjector;
  private MembersInjector<SecurityFragment> securityFragmentMembersInjector;
  private MembersInjector<AccountsFragment> accountsFragmentMembersInjector;
  private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;
  private MembersInjector<BillNegotiationPaymentFragment> billNegotiationPaymentFragmentMembersInjector;
  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;
  private MembersInjector<CreditCardsFragment> creditCardsFragmentMembersInjector;
  private MembersInjector<InstitutionsBalanceFragment> institutionsBalanceFragmentMembersInjector;
  private MembersInjector<InstitutionDetailsFragment> institutionDetailsFragmentMembersInjector;
  private Provider<AppRatingPrompt> appRatingPromptProvider;
  private Provider<SavingsStatementHelper> savingsStatementHelperProvider;
  private MembersInjector<RootActivity> rootActivityMembersInjector;
  private MembersInjector<EpoxyGreetingTile> epoxyGreetingTileMembersInjector;
  private MembersInjector<PinLockActivity> pinLockActivityMembersInjector;
  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;
  private MembersInjector<InstitutionsLinkSuccessActivity> institutionsLinkSuccessActivityMembersInjector;
  private MembersInjector<ReferFriendFragment> referFriendFragmentMembersInjector;
  private MembersInjector<TrackExpensesFragment> trackExpensesFragmentMembersInjector;
  private MembersInjector<TrackExpensesView> trackExpensesViewMembersInjector;
  private MembersInjector<AcornsLoginWebViewActivity> acornsLoginWebViewActivityMembersInjector;
  private MembersInjector<DalsaVoFirebaseService> dalsaVoFirebaseServiceMembersInjector;
  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;
  private MembersInjector<LandingActivity> landingActivityMembersInjector;
  private MembersInjector<FeedFragment> feedFragmentMembersInjector;
  private MembersInjector<TransactionsFragment> transactionsFragmentMembersInjector;
  private Provider<CategoryRepository> categoryRepositoryProvider;
  private Provider<CategoryViewModel.CategoryViewModelFactory> categoryViewModelFactoryProvider;
  private MembersInjector<CategorySpendingFragment> categorySpendingFragmentMembersInjector;
  private MembersInjector<DalsaVoNonExpandableTransaction> dalsaVoNonExpandableTransactionMembersInjector;
  private MembersInjector<BaseTransactionRow> baseTransactionRowMembersInjector;
  private MembersInjector<MonthlySubscriptionsFragment> monthlySubscriptionsFragmentMembersInjector;
  private MembersInjector<CreditScoreEnrollmentFormFragment> creditScoreEnrollmentFormFragmentMembersInjector;
  private MembersInjector<CreditScoreDisplayFragment> creditScoreDisplayFragmentMembersInjector;
  private MembersInjector<PieChartAndLTSFragment> pieChartAndLTSFragmentMembersInjector;
  private Provider<IncomeRepository> incomeRepositoryProvider;
  private Provider<SpendingRepository> spendingRepositoryProvider;
  private Provider<HistoricalViewModel.HistoricalViewModelFactory> historicalViewModelFactoryProvider;
  private Provider<SavingsService> savingsServiceProvider;
  private Provider<SavingsRepository> savingsRepositoryProvider;
  private Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider;
  private Provider<DailySummaryViewModel.Factory> dailySummaryViewModelFactoryProvider;
  private Provider<LoansService> loansServiceProvider;
  private Provider<LoansRepository> loansRepositoryProvider;
  private Provider<LoansViewModel.ViewModelFactory> loansViewModelFactoryProvider;
  private Provider<BudgetService> budgetServiceProvider;
  /**
   * Root of the graph. The Application from the module feeds secure preferences, the user agent,
   * the Realm configuration, the image client, the analytics tracker and the session manager, so
   * it must be assigned first.
   */
  private Provider<Application> applicationProvider;
  private MembersInjector<StrongerPasswordFragment> strongerPasswordFragmentMembersInjector;
  private MembersInjector<PinInterstitialFragment> pinInterstitialFragmentMembersInjector;
  /**
   * Declared with the ProfileRepository type even though the field and factory use the
   * interstitial name. Its only consumer here is the interstitial view-model factory.
   */
  private Provider<ProfileRepository> interstitialRepositoryProvider;
  private Provider<InterstitialViewModel.Factory> interstitialViewModelFactoryProvider;
  private MembersInjector<BackupTaxWithHoldingInterstitialFragment> backupTaxWithHoldingInterstitialFragmentMembersInjector;
  private MembersInjector<SunsetInterstitialFragment> sunsetInterstitialFragmentMembersInjector;
  private MembersInjector<InstitutionLinkSuccessFragment> institutionLinkSuccessFragmentMembersInjector;
  private MembersInjector<InstitutionsLinkingProgressFragment> institutionsLinkingProgressFragmentMembersInjector;
  private MembersInjector<EpoxyNextPaycheckTile> epoxyNextPaycheckTileMembersInjector;
  private MembersInjector<HistoricalSpendingCard> historicalSpendingCardMembersInjector;
  private MembersInjector<MonthlyHistoryFragment> monthlyHistoryFragmentMembersInjector;
  private MembersInjector<BillsTile> billsTileMembersInjector;
  private MembersInjector<YearlyHistoryFragment> yearlyHistoryFragmentMembersInjector;
  private MembersInjector<MonthlyDetailsFragment> monthlyDetailsFragmentMembersInjector;
  private MembersInjector<TransactionView> transactionViewMembersInjector;
  private MembersInjector<BillNegotiationFragment> billNegotiationFragmentMembersInjector;
  private MembersInjector<UpdateApplicationFragment> updateApplicationFragmentMembersInjector;
  private MembersInjector<TransactionDetailView> transactionDetailViewMembersInjector;
  private MembersInjector<AppleSearchBar> appleSearchBarMembersInjector;
  private MembersInjector<DalsaVoBottomNavigation> dalsaVoBottomNavigationMembersInjector;
  private Provider<TransactionDetailViewModel.Factory> transactionDetailViewModelFactoryProvider;
  private MembersInjector<TransactionDetailFragment> transactionDetailFragmentMembersInjector;
  private MembersInjector<SavingsKYCFragment> savingsKYCFragmentMembersInjector;
  private MembersInjector<SavingsDeclineFragment> savingsDeclineFragmentMembersInjector;
  private MembersInjector<SavingsOfacFragment> savingsOfacFragmentMembersInjector;
  private MembersInjector<SavingsActivity> savingsActivityMembersInjector;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private MembersInjector<IncomeEntryFragment> incomeEntryFragmentMembersInjector;
  private MembersInjector<SavingsFragment> savingsFragmentMembersInjector;
  private MembersInjector<EpoxyPieChartAndLTS> epoxyPieChartAndLTSMembersInjector;
  private MembersInjector<SubscriptionCancellationFragment> subscriptionCancellationFragmentMembersInjector;
  private MembersInjector<CreditCardOffersFragment> creditCardOffersFragmentMembersInjector;
  private MembersInjector<IncomeThisMonthFragment> incomeThisMonthFragmentMembersInjector;
  private MembersInjector<InstitutionsCredentialsFragment> institutionsCredentialsFragmentMembersInjector;
  private MembersInjector<AboutMeFragment> aboutMeFragmentMembersInjector;
  private MembersInjector<CoreInstitutionsFragment> coreInstitutionsFragmentMembersInjector;
  private MembersInjector<CreditScoreDisplayPageFragment> creditScoreDisplayPageFragmentMembersInjector;
  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;
  private MembersInjector<InstitutionsMFABaseFragment> institutionsMFABaseFragmentMembersInjector;
  private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;
  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;
  private MembersInjector<CreditScoreQuestionsFragment> creditScoreQuestionsFragmentMembersInjector;
  private MembersInjector<CategoryChangeFragment> categoryChangeFragmentMembersInjector;
  private MembersInjector<BaseContainerActivity> baseContainerActivityMembersInjector;
  private MembersInjector<InstitutionRequestedFragment> institutionRequestedFragmentMembersInjector;
  private MembersInjector<AcornsAccountInformationFragment> acornsAccountInformationFragmentMembersInjector;
  private MembersInjector<AcornsWelcomeFragment> acornsWelcomeFragmentMembersInjector;
  private MembersInjector<AcornsDetailsFragment> acornsDetailsFragmentMembersInjector;
  private MembersInjector<AcornsAccountSelectFragment> acornsAccountSelectFragmentMembersInjector;
  private MembersInjector<TermsInterstitialFragment> termsInterstitialFragmentMembersInjector;
  private MembersInjector<EpoxyEmailVerificationTile> epoxyEmailVerificationTileMembersInjector;
  private MembersInjector<ConfirmPasswordFragment> confirmPasswordFragmentMembersInjector;
  /**
   * The most widely shared dependency. It feeds the HTTP clients, the API settings and the Realm
   * configuration, and it is the first argument of every activity injector in this file.
   */
  private Provider<SecurePrefs> securePrefsProvider;
  private MembersInjector<BudgetConfirmationFragment> budgetConfirmationFragmentMembersInjector;
  private MembersInjector<BudgetHistoryFragment> budgetHistoryFragmentMembersInjector;
  private MembersInjector<BudgetTransactionsFragment> budgetTransactionsFragmentMembersInjector;
  private MembersInjector<BudgetEditExpensesActivity> budgetEditExpensesActivityMembersInjector;
  private MembersInjector<BudgetEditIncomeActivity> budgetEditIncomeActivityMembersInjector;
  private MembersInjector<BudgetActivity> budgetActivityMembersInjector;
  private MembersInjector<DeepLinkActivity> deepLinkActivityMembersInjector;
  private MembersInjector<LoanTileModel> loanTileModelMembersInjector;
  private MembersInjector<LoansFormFragment> loansFormFragmentMembersInjector;
  private MembersInjector<LoanAmountFragment> loanAmountFragmentMembersInjector;
  private MembersInjector<LoanOffersFragment> loanOffersFragmentMembersInjector;
  private MembersInjector<LoanOfferView> loanOfferViewMembersInjector;
  private MembersInjector<LoanOfferInfoModel> loanOfferInfoModelMembersInjector;
  private MembersInjector<SavingsConsentFragment> savingsConsentFragmentMembersInjector;
  private MembersInjector<SavingsTransferFragment> savingsTransferFragmentMembersInjector;
  private MembersInjector<MarcusWebViewActivity> marcusWebViewActivityMembersInjector;
  private MembersInjector<SavingsConfirmTransferFragment> savingsConfirmTransferFragmentMembersInjector;
  private MembersInjector<SavingsConfirmFragment> savingsConfirmFragmentMembersInjector;
  private MembersInjector<SavingsEditRecurringFragment> savingsEditRecurringFragmentMembersInjector;
  private MembersInjector<PendingTransfersFragment> pendingTransfersFragmentMembersInjector;
  private MembersInjector<PendingTransferDetailFragment> pendingTransferDetailFragmentMembersInjector;
  private MembersInjector<NewSavingsFragment> newSavingsFragmentMembersInjector;
  private MembersInjector<DalsaVoSavingsDisplay> dalsaVoSavingsDisplayMembersInjector;
  private MembersInjector<DalsaVoSavingsForm> dalsaVoSavingsFormMembersInjector;
  private MembersInjector<TransferView> transferViewMembersInjector;
  private MembersInjector<LeftToSpendFragment> leftToSpendFragmentMembersInjector;
  private MembersInjector<InsightCard> insightCardMembersInjector;
  private MembersInjector<PinFragment> pinFragmentMembersInjector;
  private MembersInjector<PlaidLoginActivity> plaidLoginActivityMembersInjector;
  private MembersInjector<HistoricalYearFragment> historicalYearFragmentMembersInjector;
  private MembersInjector<DailySummaryFragment> dailySummaryFragmentMembersInjector;
  private MembersInjector<FullScreenInterruptionActivity> fullScreenInterruptionActivityMembersInjector;
  private MembersInjector<CategoryPickerDialog> categoryPickerDialogMembersInjector;
  private MembersInjector<CategorySpendingView> categorySpendingViewMembersInjector;
  private MembersInjector<BudgetIntroFragment> budgetIntroFragmentMembersInjector;
  private MembersInjector<BudgetReviewFragment> budgetReviewFragmentMembersInjector;
  private MembersInjector<BudgetCategoriesFragment> budgetCategoriesFragmentMembersInjector;
  private MembersInjector<BudgetDetailsFragment> budgetDetailsFragmentMembersInjector;
  private MembersInjector<BudgetNumbersFragment> budgetNumbersFragmentMembersInjector;
  private Provider<Gson> gsonProvider;
  private Provider<ModelUserAgent> userAgentProvider;
  /**
   * Three separate scoped HTTP clients. The main and microservices clients are built from the same
   * preferences, Gson and user agent through different module factories. The storage client takes
   * only the module.
   */
  private Provider<okhttp3.OkHttpClient> httpClientProvider;
  private Provider<okhttp3.OkHttpClient> microServicesHttpClientProvider;
  private Provider<okhttp3.OkHttpClient> s3HttpClientProvider;
  private Provider<ApiConfig> apiConfigProvider;
  /**
   * Three Retrofit instances, one per HTTP client. Each one is paired with the route interface
   * declared after it.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<DalsaVoAPIRoutes> apiRoutesProvider;
  private Provider<Retrofit> microServicesRetrofitProvider;
  private Provider<DalsaVoAPIMicroServicesRoutes> microServicesRoutesProvider;
  private Provider<Retrofit> s3RetrofitProvider;
  private Provider<S3Routes> s3RoutesProvider;
  /**
   * A scoped transformer built from the module alone. The interstitial, login, password,
   * credential and other network-only screens share it.
   */
  private Provider<NetworkOnlyTransformer> networkOnlyTransformerProvider;
  private Provider<RealmManager> realmManagerProvider;
  /**
   * Depends on the main Retrofit and the Realm manager. Screens that receive it get the same
   * builder instance.
   */
  private Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;
  /**
   * In the code shown, only the DalsaVoApp injector consumes this provider, so the instance
   * is opened when the app object is first injected.
   */
  private Provider<io.realm.RealmConfiguration> realmProvider;
  private Provider<NotificationRegistrar> notificationRegistrarProvider;
  private Provider<com.squareup.picasso.Picasso> imageClientProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<RealmQueries> realmQueriesProvider;
  private Provider<AccountsManager> accountsManagerProvider;
  /**
   * The only long-lived shared helper assigned without DoubleCheck. The same factory object is
   * passed to nearly every injector, but whether each get() yields a new tracker is decided inside
   * AnalyticsTrackerFactory.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Scoped session manager shared by the login, register, splash, root, pin, deep-link,
   * interstitial and profile injectors, among others. All of them see the same instance once it
   * exists.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Calls initialize before initializeFeatures because the second pass captures provider fields
   * that only the first pass assigns. Swapping the two calls would hand null providers to the
   * feature injectors. The assert only runs when assertions are enabled, and build() never passes
   * null.
   */
  private ClarityAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initializeFeatures(builder);
  }

  /**
   * Returns a fresh Builder with no module set. build() fails until appModule has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass, covering the network stack, the shared helpers, the repositories, the
   * view-model factories and the core screen injectors. Each factory.create call captures the
   * current value of its provider fields, so each provider must be assigned before any line that
   * passes it on. For example, moving the httpClientProvider line above the securePrefsProvider
   * line would give the client factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the secure preferences, user agent, Realm configuration, image
    // client, analytics tracker and session manager all capture it.
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    // Needs applicationProvider, which is set just above, and must come before the HTTP clients,
    // API settings and Realm configuration that capture it.
    this.securePrefsProvider = DoubleCheck.provider(com.dalsavo.helpers.SecurePrefs_Factory.create(applicationProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
    // Built from the module and the Application. The main and microservices HTTP clients both
    // capture it.
    this.userAgentProvider = DoubleCheck.provider(ModelUserAgentFactory.create(builder.appModule, applicationProvider));
    // Captures three providers assigned above: secure preferences, Gson and user agent.
    // DoubleCheck makes every Retrofit call through retrofitProvider share one client.
    this.httpClientProvider = DoubleCheck.provider(
        HttpClientProvider.create(builder.appModule, securePrefsProvider, gsonProvider, userAgentProvider));
    // Same inputs as the main client but a different module factory. DoubleCheck gives it its own
    // cached instance, separate from httpClientProvider.
    this.microServicesHttpClientProvider = DoubleCheck.provider(
        OkHttpClientProvider.create(builder.appModule, securePrefsProvider, gsonProvider, userAgentProvider));
    // Takes only the module, so unlike the other two clients it receives no secure preferences,
    // Gson or user agent.
    this.s3HttpClientProvider = DoubleCheck.provider(ProvideSimpleHttpClientFactory.create(builder.appModule));
    // The API settings come from the module and secure preferences. Once created, this one
    // ApiConfig instance is handed to both Retrofit builders, the web-view activities, the app
    // injector and the greeting tile.
    this.apiConfigProvider = DoubleCheck.provider(ProvideApiEndpointsFactory.create(builder.appModule, securePrefsProvider));
    // The main Retrofit combines the main client, Gson and ApiConfig. The route interface, every
    // Retrofit-based service and the transaction and Realm helpers are built on this instance.
    this.retrofitProvider = DoubleCheck.provider(
        ApiRetrofitProvider.create(builder.appModule, httpClientProvider, gsonProvider, apiConfigProvider));
    // The first provideApiRoutes() call triggers a chain through DoubleCheck: the routes need
    // Retrofit, Retrofit needs the client, Gson and ApiConfig, and those in turn need the
    // preferences, user agent and Application. Later calls return the cached routes without
    // rebuilding anything.
    this.apiRoutesProvider = DoubleCheck.provider(DalsaVoAPIRoutesFactory.create(builder.appModule, retrofitProvider));
    // Pairs the microservices client with the shared Gson and settings. It must follow
    // microServicesHttpClientProvider and apiConfigProvider.
    this.microServicesRetrofitProvider = DoubleCheck.provider(
        RetrofitProvider.create(builder.appModule, microServicesHttpClientProvider, gsonProvider, apiConfigProvider));
    // The microservice routes are built on the microservices Retrofit. Their only consumer here is
    // SavingsStatementHelper.
    this.microServicesRoutesProvider = DoubleCheck.provider(
        DalsaVoAPIMicroServicesRoutesFactory.create(builder.appModule, microServicesRetrofitProvider));
    // Builds the storage Retrofit from the plain client and Gson. It is the only Retrofit here
    // that takes no ApiConfig.
    this.s3RetrofitProvider = DoubleCheck.provider(
        ProvideS3RetrofitFactory.create(builder.appModule, s3HttpClientProvider, gsonProvider));
    // The only injector that receives these storage routes is the profile fragment's.
    this.s3RoutesProvider = DoubleCheck.provider(ProvideS3RoutesFactory.create(builder.appModule, s3RetrofitProvider));
    this.networkOnlyTransformerProvider = DoubleCheck.provider(ProvideNetworkOnlyTransformerFactory.create(builder.appModule));
    // Built from the module alone. Because it is scoped, the app, the screens, the transaction
    // helpers and the analytics tracker all share one Realm manager.
    this.realmManagerProvider = DoubleCheck.provider(ProvideRealmManagerFactory.create(builder.appModule));
    // Uses the main Retrofit, not the microservices one, so any Realm-backed request built through
    // it goes to the main API.
    this.realmTransformerBuilderProvider = DoubleCheck.provider(
        RealmTransformerBuilder_Factory.create(retrofitProvider, realmManagerProvider));
    // Reads the Application and secure preferences when first requested. It is scoped, so the
    // configuration is computed only once per component.
    this.realmProvider = DoubleCheck.provider(
        ProvideRealmFactory.create(builder.appModule, applicationProvider, securePrefsProvider));
    // Combines the main routes with the network-only transformer. It is shared by the app
    // injector, the Firebase service injector and the session manager.
    this.notificationRegistrarProvider = DoubleCheck.provider(
        com.dalsavo.helpers.NotificationRegistrarFactory.create(apiRoutesProvider, networkOnlyTransformerProvider));
    // The Picasso client is created from the Application. ImageLoader on the next line wraps this
    // one scoped instance, so every image request goes through the same client.
    this.imageClientProvider = DoubleCheck.provider(ProvidePicassoFactory.create(builder.appModule, applicationProvider));
    this.imageLoaderProvider = DoubleCheck.provider(com.dalsavo.helpers.ImageLoaderFactory.create(imageClientProvider));
    // Uses createWith rather than create. The Realm queries depend only on the Realm manager.
    this.realmQueriesProvider = DoubleCheck.provider(com.dalsavo.helpers.RealmQueriesFactory.createWith(realmManagerProvider));
    // Captures five providers: the Realm manager, routes, Realm transformer builder, image loader
    // and Realm queries. Those fields must already be set, which is why this line follows them. It
    // uses newInstance with providers, and the result is still wrapped for caching.
    this.accountsManagerProvider = DoubleCheck.provider(
        com.dalsavo.helpers.AccountsManager_Factory.newInstance(
            realmManagerProvider, apiRoutesProvider, realmTransformerBuilderProvider, imageLoaderProvider, realmQueriesProvider));
    // Constructed directly with new instead of through a create method, and left unwrapped. It
    // takes the Application, secure preferences and Realm manager.
    this.analyticsTrackerProvider =
        new com.dalsavo.helpers.AnalyticsTrackerFactory(applicationProvider, securePrefsProvider, realmManagerProvider);
    // Placed after the account manager and the analytics tracker because it captures both. With
    // eight dependencies it is the widest of the shared helpers, and every consumer gets the same
    // scoped instance.
    this.sessionManagerProvider = DoubleCheck.provider(
        com.dalsavo.helpers.SessionManager_Factory.create(
            securePrefsProvider, realmManagerProvider, applicationProvider, notificationRegistrarProvider,
            apiRoutesProvider, realmTransformerBuilderProvider, accountsManagerProvider, analyticsTrackerProvider));
    // The helpers-package repository is built from the routes, the Realm manager, the transformer
    // builder and the raw Retrofit. Feed, transaction, subscription, pie-chart, account,
    // credit-card, institution, income and category-change screens share it, and so does
    // RootActivity.
    this.transactionsManagerProvider = DoubleCheck.provider(
        com.dalsavo.helpers.TransactionRepository_Factory.create(
            apiRoutesProvider, realmManagerProvider, realmTransformerBuilderProvider, retrofitProvider));
    // Income, spending and category services are all built on the main Retrofit. The repositories
    // below pair each one with the shared local data source.
    this.incomeServiceProvider = DoubleCheck.provider(ProvideIncomeServiceFactory.create(builder.appModule, retrofitProvider));
    this.spendingServiceProvider = DoubleCheck.provider(SpendingServiceFactory.create(builder.appModule, retrofitProvider));
    this.categoryServiceProvider = DoubleCheck.provider(CategoryServiceProvider.create(builder.appModule, retrofitProvider));
    // Created from the routes without DoubleCheck, so no instance is cached at this level.
    this.clarityApiClientProvider = ClarityApiClient_Factory.create(apiRoutesProvider);
    this.realmDataSourceProvider = DoubleCheck.provider(ProvideLocalDataSourceFactory.create(builder.appModule));
    // The transaction service and repository come in pairs. The repository on the next line must
    // see this field already assigned.
    this.transactionServiceProvider = DoubleCheck.provider(
        TransactionServiceFactory.create(builder.appModule, retrofitProvider));
    this.transactionRepositoryProvider = DoubleCheck.provider(
        com.dalsavo.core.data.source.repository.TransactionRepositoryFactory.create(
            realmDataSourceProvider, transactionServiceProvider));
    // Uses a no-op members injector and a sort-store factory that is created inline and not kept
    // in any field. No other provider here shares that sort-store factory.
    this.transactionsViewModelProvider =
        com.dalsavo.core.viewmodels.model.TransactionsViewModelFactory.create(
            MembersInjectors.noOp(), transactionRepositoryProvider,
            com.dalsavo.core.providers.SortStoreFactory.create());
    // Captures six providers. The realm and realm manager are opened only when
    // inject(DalsaVoApp) runs.
    this.dalsaVoAppMembersInjector =
        com.dalsavo.DalsaVoAppMembersInjector.create(
            notificationRegistrarProvider, securePrefsProvider, apiConfigProvider, realmProvider,
            realmManagerProvider, analyticsTrackerProvider);
    // Injects only the analytics tracker, the one dependency of the fragment base type.
    this.clarityBaseFragmentMembersInjector =
        com.dalsavo.containers.base.FragmentMembersInjector.create(analyticsTrackerProvider);
    // Bills chain: the service comes from the main Retrofit, the repository combines the local
    // data source with that service, and the view-model factory takes both the repository and the
    // data source directly.
    this.billsServiceProvider = DoubleCheck.provider(BillsServiceFactory.create(builder.appModule, retrofitProvider));
    this.billRepositoryProvider = DoubleCheck.provider(
        BillsRepositoryFactory.create(builder.appModule, realmDataSourceProvider, billsServiceProvider));
    this.billsViewModelFactoryProvider = DoubleCheck.provider(
        BillsViewModelFactory.create(builder.appModule, billRepositoryProvider, realmDataSourceProvider));
    // The fragment gets the scoped factory, so it shares one BillsViewModel.ViewModelFactory with the feed
    // adapter.
    this.billsFragmentMembersInjector =
        com.dalsavo.ui.feed.bills.BillsFragment_MembersInjector.create(
            analyticsTrackerProvider, billsViewModelFactoryProvider);
    // The unrecognized-device screen receives the network-only transformer, the routes and the
    // session manager along with analytics.
    this.unrecognizedDeviceInterstitialFragmentMembersInjector =
        com.dalsavo.containers.interstitials.unrecognizedDevice.UnrecognizedDeviceInterstitialFragment_MembersInjector.create(
            analyticsTrackerProvider, networkOnlyTransformerProvider, apiRoutesProvider, sessionManagerProvider);
    // Most fragment injectors in this file take analyticsTrackerProvider first. The exceptions are
    // the bill negotiation, update application and historical year fragments and PinFragment.
    this.fingerprintInterstitialFragmentMembersInjector =
        com.dalsavo.containers.interstitials.fingerprint.FingerprintInterstitialFragmentMembersInjector.create(
            analyticsTrackerProvider, securePrefsProvider);
    // Supplies only secure preferences. The activity-specific injectors below repeat that provider
    // first and then add their own.
    this.baseActivityMembersInjector =
        com.dalsavo.containers.base.BaseActivity_MembersInjector.create(securePrefsProvider);
    this.institutionsMFAActivityMembersInjector =
        com.dalsavo.containers.institutionsLink.mfa.InstitutionsMFAActivity_MembersInjector.create(
            securePrefsProvider, realmQueriesProvider);
    this.institutionsCredentialsActivityMembersInjector =
        com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsActivity_MembersInjector.create(
            securePrefsProvider, realmQueriesProvider);
    this.interstitialActivityMembersInjector =
        com.dalsavo.containers.interstitials.InterstitialActivityMembersInjector.create(
            securePrefsProvider, sessionManagerProvider, analyticsTrackerProvider);
    // The web-view activity injectors share the prefix of secure preferences, API settings and
    // analytics. The institution, Acorns and credit-card variants below append their extra helpers
    // after it.
    this.webViewActivityMembersInjector =
        com.dalsavo.containers.webview.WebViewActivity_MembersInjector.create(
            securePrefsProvider, apiConfigProvider, analyticsTrackerProvider);
    this.institutionWebViewActivityMembersInjector =
        com.dalsavo.containers.webview.institution.InstitutionWebViewActivityMembersInjector.create(
            securePrefsProvider, apiConfigProvider, analyticsTrackerProvider, realmQueriesProvider);
    // Nine providers, the most of any web-view activity. It adds the transformer, routes, account
    // manager, Gson and Realm manager to the shared web-view prefix.
    this.institutionLoginWebViewActivityMembersInjector =
        com.dalsavo.containers.webview.institution.InstitutionLoginWebViewActivityMembersInjector.create(
            securePrefsProvider, apiConfigProvider, analyticsTrackerProvider, realmQueriesProvider,
            networkOnlyTransformerProvider, apiRoutesProvider, accountsManagerProvider, gsonProvider,
            realmManagerProvider);
    this.acornsWebViewActivityMembersInjector =
        com.dalsavo.containers.webview.acorns.AcornsWebViewActivityMembersInjector.create(
            securePrefsProvider, apiConfigProvider, analyticsTrackerProvider, accountsManagerProvider,
            apiRoutesProvider, networkOnlyTransformerProvider, gsonProvider);
    this.creditCardOfferWebViewActivityMembersInjector =
        com.dalsavo.containers.webview.institution.CreditCardOfferWebViewActivityMembersInjector.create(
            securePrefsProvider, apiConfigProvider, analyticsTrackerProvider, realmQueriesProvider,
            apiRoutesProvider, networkOnlyTransformerProvider);
    // Receives the same seven providers, in the same order, as the Acorns web-view injector above.
    this.acornsLoginWebViewActivityMembersInjector =
        com.dalsavo.containers.webview.acorns.AcornsLoginWebViewActivity_MembersInjector.create(
            securePrefsProvider, apiConfigProvider, analyticsTrackerProvider, accountsManagerProvider,
            apiRoutesProvider, networkOnlyTransformerProvider, gsonProvider);
    // The Firebase service receives only the notification registrar, so injecting it pulls in the
    // routes and network-only transformer through that registrar.
    this.dalsaVoFirebaseServiceMembersInjector =
        DalsaVoFirebaseService_MembersInjector.create(notificationRegistrarProvider);
    // The splash screen receives the session manager and Realm manager as well as routes and
    // preferences. Both of those are scoped, so they are the same objects later seen by
    // RootActivity and the login flow.
    this.splashScreenActivityMembersInjector =
        com.dalsavo.containers.splash.SplashScreenActivityInjector.create(
            securePrefsProvider, apiRoutesProvider, networkOnlyTransformerProvider, sessionManagerProvider,
            realmManagerProvider);
    this.landingActivityMembersInjector =
        com.dalsavo.containers.landing.LandingActivity_MembersInjector.create(
            securePrefsProvider, analyticsTrackerProvider, realmManagerProvider);
    // The feed fragment takes eleven providers, covering the transaction helper, image loader,
    // routes, account and session managers and Realm helpers. All of them are assigned earlier in
    // this method.
    this.feedFragmentMembersInjector =
        com.dalsavo.containers.feed.FeedFragmentMembersInjector.create(
            analyticsTrackerProvider, transactionsManagerProvider, imageLoaderProvider, apiRoutesProvider,
            realmTransformerBuilderProvider, accountsManagerProvider, realmManagerProvider, realmQueriesProvider,
            sessionManagerProvider, networkOnlyTransformerProvider, securePrefsProvider);
    this.transactionsFragmentMembersInjector =
        com.dalsavo.containers.transactions.TransactionsFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, realmTransformerBuilderProvider,
            transactionsManagerProvider, realmQueriesProvider, realmManagerProvider);
    // Category chain: the repository pairs the data source with the category service. The
    // view-model factory on the next line also receives the repository-package transaction
    // repository.
    this.categoryRepositoryProvider = DoubleCheck.provider(
        CategoryRepositoryProvider.create(builder.appModule, realmDataSourceProvider, categoryServiceProvider));
    this.categoryViewModelFactoryProvider = DoubleCheck.provider(
        CategoryViewModelProvider.create(builder.appModule, categoryRepositoryProvider, transactionRepositoryProvider));
    // Receives both the scoped category view-model factory and the raw transaction repository, so
    // the fragment can reach transactions without going through the factory.
    this.categorySpendingFragmentMembersInjector =
        com.dalsavo.ui.categorySpending.CategorySpendingFragmentMembersInjector.create(
            analyticsTrackerProvider, categoryViewModelFactoryProvider, transactionRepositoryProvider);
    this.dalsaVoNonExpandableTransactionMembersInjector =
        com.dalsavo.views.DalsaVoNonExpandableTransactionMembersInjector.create(imageLoaderProvider);
    // Transaction rows get the image loader and the Realm manager. The non-expandable transaction
    // above gets only the image loader.
    this.baseTransactionRowMembersInjector =
        com.dalsavo.helpers.base.transactions.BaseTransactionRowInjector.create(
            imageLoaderProvider, realmManagerProvider);
    this.monthlySubscriptionsFragmentMembersInjector =
        com.dalsavo.containers.feed.monthlySubscriptions.MonthlySubscriptionsFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, realmTransformerBuilderProvider,
            transactionsManagerProvider, realmQueriesProvider);
    this.creditScoreEnrollmentFormFragmentMembersInjector =
        com.dalsavo.containers.creditScore.enrollment.CreditScoreEnrollmentFormFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider,
            realmTransformerBuilderProvider);
    this.creditScoreDisplayFragmentMembersInjector =
        com.dalsavo.containers.creditScore.display.CreditScoreDisplayFragment_MembersInjector.create(
            analyticsTrackerProvider, realmQueriesProvider);
    // Pie-chart injection adds secure preferences and the Realm manager to the usual
    // transaction-screen providers, seven in all.
    this.pieChartAndLTSFragmentMembersInjector =
        com.dalsavo.containers.feed.pieChartAndLTS.PieChartAndLTSFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, realmTransformerBuilderProvider,
            transactionsManagerProvider, securePrefsProvider, realmQueriesProvider, realmManagerProvider);
    // Income and spending repositories each pair the shared data source with their own service.
    // The historical factory below consumes both plus the transaction repository.
    this.incomeRepositoryProvider = DoubleCheck.provider(
        IncomeRepositoryProvider.create(builder.appModule, realmDataSourceProvider, incomeServiceProvider));
    this.spendingRepositoryProvider = DoubleCheck.provider(
        SpendingRepositoryFactory.create(builder.appModule, realmDataSourceProvider, spendingServiceProvider));
    this.historicalViewModelFactoryProvider = DoubleCheck.provider(
        HistoricalViewModelProvider.create(
            builder.appModule, incomeRepositoryProvider, spendingRepositoryProvider, transactionRepositoryProvider));
    // Savings chain: service, then repository, then a factory built from the repository alone.
    // That factory is shared by the feed adapter, the savings screens, the savings activities and
    // the interstitial factory's savings source.
    this.savingsServiceProvider = DoubleCheck.provider(SavingsServiceFactory.create(builder.appModule, retrofitProvider));
    this.savingsRepositoryProvider = DoubleCheck.provider(
        SavingsRepositoryFactory.create(builder.appModule, realmDataSourceProvider, savingsServiceProvider));
    this.savingsViewModelFactoryProvider = DoubleCheck.provider(
        SavingsViewModelProviderFactory.create(builder.appModule, savingsRepositoryProvider));
    // The daily-summary factory combines the transaction and income repositories, so it must come
    // after both.
    this.dailySummaryViewModelFactoryProvider = DoubleCheck.provider(
        DailySummaryViewModelProvider.create(builder.appModule, transactionRepositoryProvider, incomeRepositoryProvider));
    this.loansServiceProvider = DoubleCheck.provider(ProvideLoansServiceFactory.create(builder.appModule, retrofitProvider));
    this.loansRepositoryProvider = DoubleCheck.provider(
        ProvideLoansRepositoryFactory.create(builder.appModule, realmDataSourceProvider, loansServiceProvider));
    // Besides the loans repository, the loans factory also captures the main routes directly.
    this.loansViewModelFactoryProvider = DoubleCheck.provider(
        ProvideLoansViewModelFactory.create(builder.appModule, loansRepositoryProvider, apiRoutesProvider));
    this.budgetServiceProvider = DoubleCheck.provider(BudgetServiceFactory.create(builder.appModule, retrofitProvider));
    this.budgetRepositoryProvider = DoubleCheck.provider(
        ProvideBudgetRepositoryFactory.create(builder.appModule, realmDataSourceProvider, budgetServiceProvider));
    // Combines five repositories: budget, category, transaction, bill and income. Each of those
    // fields is assigned above, which is why this line cannot move earlier.
    this.budgetViewModelFactoryProvider = DoubleCheck.provider(
        BudgetViewModelProvider.create(
            builder.appModule, budgetRepositoryProvider, categoryRepositoryProvider, transactionRepositoryProvider,
            billRepositoryProvider, incomeRepositoryProvider));
    // The track-expenses preferences repository is built from the local data source alone. The
    // next factory pairs it with the transaction repository.
    this.trackExpensesPrefsRepositoryProvider = DoubleCheck.provider(
        ProvideTrackExpensesPrefsRepositoryFactory.create(builder.appModule, realmDataSourceProvider));
    this.trackExpensesViewModelFactoryProvider = DoubleCheck.provider(
        TrackExpensesViewModelProviderFactory.create(
            builder.appModule, transactionRepositoryProvider, trackExpensesPrefsRepositoryProvider));
    this.experianServiceProvider = DoubleCheck.provider(ExperianServiceProvider.create(builder.appModule, retrofitProvider));
    // The Experian repository field is filled by ExperianViewModelProvider.create from the data
    // source and the Experian service. The credit-score factory then wraps that repository.
    this.experianRepositoryProvider = DoubleCheck.provider(
        ExperianViewModelProvider.create(builder.appModule, realmDataSourceProvider, experianServiceProvider));
    this.creditScoreViewModelFactoryProvider = DoubleCheck.provider(
        CreditScoreViewModelProvider.create(builder.appModule, experianRepositoryProvider));
    // Captures fifteen providers, including all eight view-model factories assigned above. It must
    // stay after the credit-score factory line so that none of them is still null when captured.
    this.feedAdapterMembersInjector =
        com.dalsavo.containers.feed.FeedAdapterMembersInjector.create(
            imageLoaderProvider, transactionsManagerProvider, realmManagerProvider, realmQueriesProvider,
            historicalViewModelFactoryProvider, analyticsTrackerProvider, securePrefsProvider,
            categoryViewModelFactoryProvider, savingsViewModelFactoryProvider, dailySummaryViewModelFactoryProvider,
            billsViewModelFactoryProvider, loansViewModelFactoryProvider, budgetViewModelFactoryProvider,
            trackExpensesViewModelFactoryProvider, creditScoreViewModelFactoryProvider);
    this.securityFragmentMembersInjector =
        com.dalsavo.containers.profile.security.SecurityFragment_MembersInjector.create(
            analyticsTrackerProvider, securePrefsProvider);
    this.accountsFragmentMembersInjector =
        com.dalsavo.containers.profile.accounts.AccountsFragmentMembersInjector.create(
            analyticsTrackerProvider, realmManagerProvider, transactionsManagerProvider, realmQueriesProvider,
            apiRoutesProvider, networkOnlyTransformerProvider);
    this.accountInfoFragmentMembersInjector =
        com.dalsavo.containers.profile.accounts.info.AccountInfoFragmentMembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider, accountsManagerProvider,
            realmManagerProvider, realmQueriesProvider, realmTransformerBuilderProvider);
    this.billNegotiationPaymentFragmentMembersInjector =
        com.dalsavo.containers.feed.applicationStatus.BillNegotiationPaymentFragment_MembersInjector.create(
            analyticsTrackerProvider, imageLoaderProvider, apiConfigProvider, apiRoutesProvider,
            networkOnlyTransformerProvider, realmQueriesProvider);
    // The profile injector is the only consumer of the storage routes here. It also gets the
    // session manager and the Realm transformer builder.
    this.profileFragmentMembersInjector =
        com.dalsavo.containers.profile.ProfileFragment_MembersInjector.create(
            analyticsTrackerProvider, sessionManagerProvider, apiRoutesProvider, s3RoutesProvider,
            realmTransformerBuilderProvider, realmQueriesProvider);
    this.creditCardsFragmentMembersInjector =
        com.dalsavo.containers.feed.creditCards.CreditCardsFragmentMembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, realmTransformerBuilderProvider,
            transactionsManagerProvider, accountsManagerProvider, realmQueriesProvider, realmManagerProvider);
    this.institutionsBalanceFragmentMembersInjector =
        com.dalsavo.containers.institutionsBalance.InstitutionsBalanceFragmentMembersInjector.create(
            analyticsTrackerProvider, accountsManagerProvider, realmQueriesProvider, apiRoutesProvider,
            realmTransformerBuilderProvider);
    this.institutionDetailsFragmentMembersInjector =
        com.dalsavo.containers.institutionsBalance.details.InstitutionDetailsFragmentMembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, realmTransformerBuilderProvider,
            transactionsManagerProvider, accountsManagerProvider, realmQueriesProvider, realmManagerProvider);
    this.appRatingPromptProvider = DoubleCheck.provider(
        com.dalsavo.helpers.AppRatingPromptFactory.create(
            apiRoutesProvider, networkOnlyTransformerProvider, analyticsTrackerProvider));
    // Takes both the main and the microservice routes. It is the only place in this file that
    // reads microServicesRoutesProvider.
    this.savingsStatementHelperProvider = DoubleCheck.provider(
        com.dalsavo.helpers.SavingsStatementHelperFactory.create(
            apiRoutesProvider, microServicesRoutesProvider, networkOnlyTransformerProvider, securePrefsProvider,
            analyticsTrackerProvider));
    // RootActivity takes ten providers, including the scoped app-rating prompt and savings
    // statement helper built just above. Those two lines must precede this one.
    this.rootActivityMembersInjector =
        com.dalsavo.ui.root.RootActivityMembersInjector.create(
            securePrefsProvider, realmManagerProvider, sessionManagerProvider, analyticsTrackerProvider,
            appRatingPromptProvider, apiRoutesProvider, realmTransformerBuilderProvider, realmQueriesProvider,
            savingsStatementHelperProvider, transactionsManagerProvider);
    // The greeting tile only needs the API settings.
    this.epoxyGreetingTileMembersInjector =
        com.dalsavo.containers.feed.greeting.EpoxyGreetingTileInjector.create(apiConfigProvider);
    this.pinLockActivityMembersInjector =
        com.dalsavo.ui.security.PinLockActivityMembersInjector.create(securePrefsProvider);
    this.registerFragmentMembersInjector =
        com.dalsavo.containers.register.RegisterFragment_MembersInjector.create(
            analyticsTrackerProvider, securePrefsProvider, networkOnlyTransformerProvider, apiRoutesProvider,
            sessionManagerProvider);
    this.institutionsLinkSuccessActivityMembersInjector =
        com.dalsavo.containers.institutionsLink.success.InstitutionsLinkSuccessActivity_MembersInjector.create(
            securePrefsProvider, analyticsTrackerProvider);
  }

  /**
   * Second wiring pass. It may only capture providers that initialize already assigned, such as
   * analytics, savings, budget, historical and loans factories. It also creates the interstitial
   * repository and factory and the transaction-detail factory, which are used only by injectors in
   * this pass.
   */
  @SuppressWarnings("unchecked")
  private void initializeFeatures(final Builder builder) {
    this.referFriendFragmentMembersInjector =
        com.dalsavo.containers.feed.referFriend.ReferFriendFragment_MembersInjector.create(
            analyticsTrackerProvider, realmQueriesProvider);
    this.trackExpensesFragmentMembersInjector =
        com.dalsavo.ui.feed.trackexpenseskotlin.TrackExpensesFragment_MembersInjector.create(
            analyticsTrackerProvider, trackExpensesViewModelFactoryProvider);
    this.trackExpensesViewMembersInjector =
        com.dalsavo.ui.feed.trackexpenseskotlin.widget.TrackExpensesView_MembersInjector.create(analyticsTrackerProvider);
    this.loginFragmentMembersInjector =
        com.dalsavo.containers.login.LoginFragment_MembersInjector.create(
            analyticsTrackerProvider, realmTransformerBuilderProvider, apiRoutesProvider, sessionManagerProvider,
            networkOnlyTransformerProvider);
    // The income-entry screen receives the income repository itself rather than a view-model
    // factory, along with routes and Realm helpers.
    this.incomeEntryFragmentMembersInjector =
        com.dalsavo.containers.profile.incomeEntry.IncomeEntryFragmentMembersInjector.create(
            analyticsTrackerProvider, incomeRepositoryProvider, apiRoutesProvider, realmTransformerBuilderProvider,
            networkOnlyTransformerProvider, realmQueriesProvider);
    this.savingsFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.epoxyPieChartAndLTSMembersInjector =
        com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTS_MembersInjector.create(analyticsTrackerProvider);
    this.subscriptionCancellationFragmentMembersInjector =
        com.dalsavo.containers.forms.subscriptionCancellation.SubscriptionCancellationFragment_MembersInjector.create(
            analyticsTrackerProvider, realmQueriesProvider);
    this.creditCardOffersFragmentMembersInjector =
        com.dalsavo.containers.feed.creditCardOffers.CreditCardOffersFragment_MembersInjector.create(
            analyticsTrackerProvider, realmQueriesProvider);
    this.incomeThisMonthFragmentMembersInjector =
        com.dalsavo.containers.feed.incomeThisMonth.IncomeThisMonthFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, realmTransformerBuilderProvider,
            transactionsManagerProvider, realmQueriesProvider);
    this.institutionsCredentialsFragmentMembersInjector =
        com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsFragment_MembersInjector.create(
            analyticsTrackerProvider, networkOnlyTransformerProvider, apiRoutesProvider, realmQueriesProvider);
    // The about-me screen takes the same income repository as income entry, plus the session
    // manager.
    this.aboutMeFragmentMembersInjector =
        com.dalsavo.containers.profile.aboutMe.AboutMeFragmentMembersInjector.create(
            analyticsTrackerProvider, incomeRepositoryProvider, apiRoutesProvider, sessionManagerProvider,
            realmQueriesProvider, realmTransformerBuilderProvider, networkOnlyTransformerProvider);
    this.coreInstitutionsFragmentMembersInjector =
        com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider, realmManagerProvider);
    this.creditScoreDisplayPageFragmentMembersInjector =
        com.dalsavo.containers.creditScore.display.CreditScoreDisplayPageFragment_MembersInjector.create(
            analyticsTrackerProvider, realmQueriesProvider);
    this.changePasswordFragmentMembersInjector =
        com.dalsavo.containers.profile.changePassword.ChangePasswordFragmentMembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider);
    this.institutionsMFABaseFragmentMembersInjector =
        com.dalsavo.containers.institutionsLink.mfa.views.InstitutionsMFABaseFragment_MembersInjector.create(
            analyticsTrackerProvider, networkOnlyTransformerProvider, apiRoutesProvider, realmManagerProvider,
            realmQueriesProvider);
    // Also receives the raw main Retrofit, which only a few other consumers here receive:
    // services, the Realm transformer builder and the helpers transaction repository.
    this.notificationSettingsFragmentMembersInjector =
        com.dalsavo.containers.profile.notificationSettings.NotificationSettingsFragment_MembersInjector.create(
            analyticsTrackerProvider, realmQueriesProvider, realmTransformerBuilderProvider, apiRoutesProvider,
            retrofitProvider);
    this.forgotPasswordFragmentMembersInjector =
        com.dalsavo.containers.forgotPassword.ForgotPasswordFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider, sessionManagerProvider,
            securePrefsProvider);
    this.creditScoreQuestionsFragmentMembersInjector =
        com.dalsavo.containers.creditScore.questions.CreditScoreQuestionsFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider,
            realmTransformerBuilderProvider);
    // The category-change injector comes from CategoryChangeInjector and takes seven providers,
    // including the helpers transaction repository.
    this.categoryChangeFragmentMembersInjector =
        com.dalsavo.containers.base.category.CategoryChangeInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, transactionsManagerProvider, realmTransformerBuilderProvider,
            realmQueriesProvider, realmManagerProvider, networkOnlyTransformerProvider);
    this.baseContainerActivityMembersInjector =
        com.dalsavo.containers.base.BaseContainerActivity_MembersInjector.create(securePrefsProvider);
    this.institutionRequestedFragmentMembersInjector =
        com.dalsavo.containers.institutionsLink.credentials.InstitutionRequestedFragment_MembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider, realmQueriesProvider);
    this.acornsAccountInformationFragmentMembersInjector =
        com.dalsavo.containers.acorns.registration.AcornsAccountInformationFragment_MembersInjector.create(
            analyticsTrackerProvider, networkOnlyTransformerProvider, apiRoutesProvider);
    this.acornsWelcomeFragmentMembersInjector =
        com.dalsavo.ui.feed.acorns.AcornsWelcomeFragment_MembersInjector.create(analyticsTrackerProvider);
    this.acornsDetailsFragmentMembersInjector =
        com.dalsavo.containers.acorns.details.AcornsDetailsFragment_MembersInjector.create(
            analyticsTrackerProvider, realmQueriesProvider, accountsManagerProvider);
    this.acornsAccountSelectFragmentMembersInjector =
        com.dalsavo.containers.acorns.registration.AcornsAccountSelectFragment_MembersInjector.create(
            analyticsTrackerProvider, networkOnlyTransformerProvider, apiRoutesProvider, realmManagerProvider);
    this.termsInterstitialFragmentMembersInjector =
        com.dalsavo.containers.interstitials.terms.TermsInterstitialFragment_MembersInjector.create(
            analyticsTrackerProvider, networkOnlyTransformerProvider, apiRoutesProvider);
    this.epoxyEmailVerificationTileMembersInjector =
        com.dalsavo.containers.interstitials.emailVerification.EpoxyEmailVerificationTileMembersInjector.create(
            networkOnlyTransformerProvider, apiRoutesProvider, analyticsTrackerProvider);
    this.confirmPasswordFragmentMembersInjector =
        com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragmentMembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider, securePrefsProvider);
    this.strongerPasswordFragmentMembersInjector =
        com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragmentMembersInjector.create(
            analyticsTrackerProvider, apiRoutesProvider, networkOnlyTransformerProvider, sessionManagerProvider);
    this.pinInterstitialFragmentMembersInjector =
        com.dalsavo.containers.interstitials.pin.PinInterstitialFragmentMembersInjector.create(analyticsTrackerProvider);
    this.interstitialRepositoryProvider = DoubleCheck.provider(
        ProvideInterstitialRepositoryFactory.create(builder.appModule, realmDataSourceProvider, securePrefsProvider));
    // Combines the interstitial repository from the line above with the savings repository
    // assigned in initialize.
    this.interstitialViewModelFactoryProvider = DoubleCheck.provider(
        ProvideInterstitialViewModelFactory.create(builder.appModule, interstitialRepositoryProvider, savingsRepositoryProvider));
    // Both interstitial fragments share this one scoped factory. SunsetInterstitialFragment also
    // gets the session manager.
    this.backupTaxWithHoldingInterstitialFragmentMembersInjector =
        com.dalsavo.ui.interstitials.BackupTaxWithHoldingInterstitialFragment_MembersInjector.create(
            analyticsTrackerProvider, interstitialViewModelFactoryProvider);
    this.sunsetInterstitialFragmentMembersInjector =
        com.dalsavo.ui.interstitials.SunsetInterstitialFragment_MembersInjector.create(
            analyticsTrackerProvider, interstitialViewModelFactoryProvider, sessionManagerProvider);
    this.institutionLinkSuccessFragmentMembersInjector =
        com.dalsavo.containers.institutionsLink.success.InstitutionLinkSuccessFragment_MembersInjector.create(
            analyticsTrackerProvider);
    this.institutionsLinkingProgressFragmentMembersInjector =
        com.dalsavo.containers.institutionsLink.success.InstitutionsLinkingProgressFragment_MembersInjector.create(
            analyticsTrackerProvider);
    // The next-paycheck tile's injector is NextPaycheckTileMembersInjector, and its only input is
    // secure preferences.
    this.epoxyNextPaycheckTileMembersInjector =
        com.dalsavo.ui.feed.nextpaycheck.NextPaycheckTileMembersInjector.create(securePrefsProvider);
    this.historicalSpendingCardMembersInjector =
        com.dalsavo.ui.feed.historical.HistoricalSpendingCardMembersInjector.create(analyticsTrackerProvider);
    // The monthly, yearly and monthly-details history fragments share the scoped historical
    // factory with the feed adapter and HistoricalYearFragment.
    this.monthlyHistoryFragmentMembersInjector =
        com.dalsavo.ui.feed.historical2.MonthlyHistoryFragmentMembersInjector.create(
            analyticsTrackerProvider, historicalViewModelFactoryProvider);
    this.billsTileMembersInjector =
        com.dalsavo.ui.feed.bills.BillsTileMembersInjector.create(analyticsTrackerProvider);
    this.yearlyHistoryFragmentMembersInjector =
        com.dalsavo.ui.feed.historical2.YearlyHistoryFragmentMembersInjector.create(
            analyticsTrackerProvider, historicalViewModelFactoryProvider);
    this.monthlyDetailsFragmentMembersInjector =
        com.dalsavo.ui.feed.historical2.MonthlyDetailsFragmentMembersInjector.create(
            analyticsTrackerProvider, historicalViewModelFactoryProvider);
    this.transactionViewMembersInjector =
        com.dalsavo.ui.transactions.TransactionViewMembersInjector.create(imageLoaderProvider);
    // The bill negotiation and update application forms get only Realm queries, with no analytics
    // tracker.
    this.billNegotiationFragmentMembersInjector =
        com.dalsavo.containers.forms.billNegotiation.BillNegotiationFragment_MembersInjector.create(realmQueriesProvider);
    this.updateApplicationFragmentMembersInjector =
        com.dalsavo.containers.forms.updateApplication.UpdateApplicationFragment_MembersInjector.create(realmQueriesProvider);
    // The transaction detail view gets the Realm manager only, while TransactionView gets the
    // image loader.
    this.transactionDetailViewMembersInjector =
        com.dalsavo.ui.transactions.TransactionDetailViewMembersInjector.create(realmManagerProvider);
    this.appleSearchBarMembersInjector =
        com.dalsavo.views.AppleSearchBarMembersInjector.create(analyticsTrackerProvider);
    this.dalsaVoBottomNavigationMembersInjector =
        com.dalsavo.views.DalsaVoBottomNavigationMembersInjector.create(analyticsTrackerProvider);
    // The transaction-detail factory combines the transaction and bill repositories. Its only
    // consumer here is TransactionDetailFragment.
    this.transactionDetailViewModelFactoryProvider = DoubleCheck.provider(
        TransactionDetailViewModelProviderFactory.create(builder.appModule, transactionRepositoryProvider, billRepositoryProvider));
    this.transactionDetailFragmentMembersInjector =
        com.dalsavo.ui.transactions.TransactionDetailFragmentMembersInjector.create(
            analyticsTrackerProvider, transactionDetailViewModelFactoryProvider);
    // Every savings fragment from here to NewSavingsFragment takes analytics plus the one scoped
    // savings factory, so they all get the same factory object.
    this.savingsKYCFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsKYCFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.savingsDeclineFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsDeclineFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.savingsOfacFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsOfacFragment_MembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.savingsActivityMembersInjector =
        com.dalsavo.ui.feed.savings.activities.SavingsActivity_MembersInjector.create(
            securePrefsProvider, savingsViewModelFactoryProvider);
    this.savingsConsentFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsConsentFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.savingsTransferFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsTransferFragment_MembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    // MarcusWebViewActivity follows the web-view prefix of secure preferences, API settings and
    // analytics, then adds the savings factory and Gson.
    this.marcusWebViewActivityMembersInjector =
        com.dalsavo.ui.feed.savings.activities.MarcusWebViewActivity_MembersInjector.create(
            securePrefsProvider, apiConfigProvider, analyticsTrackerProvider, savingsViewModelFactoryProvider,
            gsonProvider);
    this.savingsConfirmTransferFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsConfirmTransferFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.savingsConfirmFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsConfirmFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.savingsEditRecurringFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.SavingsEditRecurringFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.pendingTransfersFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.PendingTransfersFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.pendingTransferDetailFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.PendingTransferDetailFragmentMembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.newSavingsFragmentMembersInjector =
        com.dalsavo.ui.feed.savings.fragments.NewSavingsFragment_MembersInjector.create(
            analyticsTrackerProvider, savingsViewModelFactoryProvider);
    this.dalsaVoSavingsDisplayMembersInjector =
        com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsDisplayMembersInjector.create(analyticsTrackerProvider);
    this.dalsaVoSavingsFormMembersInjector =
        com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsFormMembersInjector.create(analyticsTrackerProvider);
    this.transferViewMembersInjector =
        com.dalsavo.ui.feed.savings.widgets.TransferViewMembersInjector.create(analyticsTrackerProvider);
    this.leftToSpendFragmentMembersInjector =
        com.dalsavo.ui.feed.lts.LeftToSpendMembersInjector.create(analyticsTrackerProvider);
    this.insightCardMembersInjector =
        com.dalsavo.ui.feed.insight.InsightCard_MembersInjector.create(imageLoaderProvider);
    // PinFragment starts with secure preferences rather than analytics and also gets the session
    // manager.
    this.pinFragmentMembersInjector =
        com.dalsavo.ui.security.PinFragmentMembersInjector.create(
            securePrefsProvider, sessionManagerProvider, analyticsTrackerProvider);
    this.plaidLoginActivityMembersInjector =
        com.dalsavo.containers.plaid.PlaidLoginActivity_MembersInjector.create(
            securePrefsProvider, apiRoutesProvider, networkOnlyTransformerProvider, realmTransformerBuilderProvider,
            analyticsTrackerProvider);
    // The historical-year fragment gets only the historical factory, with no analytics tracker.
    this.historicalYearFragmentMembersInjector =
        com.dalsavo.ui.feed.historical2.HistoricalYearFragmentMembersInjector.create(historicalViewModelFactoryProvider);
    this.dailySummaryFragmentMembersInjector =
        com.dalsavo.ui.feed.dailySummary.DailySummaryMembersInjector.create(
            analyticsTrackerProvider, dailySummaryViewModelFactoryProvider);
    // The full-screen interruption activity gets the savings factory alongside secure preferences.
    this.fullScreenInterruptionActivityMembersInjector =
        com.dalsavo.ui.interstitials.FullScreenInterruptionActivity_MembersInjector.create(
            securePrefsProvider, savingsViewModelFactoryProvider);
    // The category picker dialog takes only the category factory. The spending view below takes
    // only analytics.
    this.categoryPickerDialogMembersInjector =
        com.dalsavo.ui.categorySpending.widgets.CategoryPickerDialog_MembersInjector.create(categoryViewModelFactoryProvider);
    this.categorySpendingViewMembersInjector =
        com.dalsavo.ui.categorySpending.widgets.CategorySpendingView_MembersInjector.create(analyticsTrackerProvider);
    // All budget screens below take the same scoped BudgetViewModel.BudgetViewModelFactory that the feed adapter
    // holds.
    this.budgetIntroFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetIntroFragmentMembersInjector.create(
            analyticsTrackerProvider, budgetViewModelFactoryProvider);
    this.budgetReviewFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetReviewFragmentMembersInjector.create(
            analyticsTrackerProvider, budgetViewModelFactoryProvider);
    this.budgetCategoriesFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetCategoriesFragmentMembersInjector.create(
            analyticsTrackerProvider, budgetViewModelFactoryProvider);
    // BudgetDetailsFragment is the one budget fragment that also receives secure preferences.
    this.budgetDetailsFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetDetailsFragmentMembersInjector.create(
            analyticsTrackerProvider, securePrefsProvider, budgetViewModelFactoryProvider);
    this.budgetNumbersFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetNumbersFragmentMembersInjector.create(
            analyticsTrackerProvider, budgetViewModelFactoryProvider);
    this.budgetConfirmationFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetConfirmationFragmentMembersInjector.create(
            analyticsTrackerProvider, budgetViewModelFactoryProvider);
    this.budgetHistoryFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetHistoryFragmentMembersInjector.create(
            analyticsTrackerProvider, budgetViewModelFactoryProvider);
    this.budgetTransactionsFragmentMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetTransactionsFragmentMembersInjector.create(
            analyticsTrackerProvider, budgetViewModelFactoryProvider);
    // The edit-expenses activity takes preferences, analytics and the budget factory, while the
    // edit-income activity omits analytics and BudgetActivity omits the factory.
    this.budgetEditExpensesActivityMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetEditExpensesActivityMembersInjector.create(
            securePrefsProvider, analyticsTrackerProvider, budgetViewModelFactoryProvider);
    this.budgetEditIncomeActivityMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetEditIncomeActivityMembersInjector.create(
            securePrefsProvider, budgetViewModelFactoryProvider);
    this.budgetActivityMembersInjector =
        com.dalsavo.ui.feed.budget.BudgetActivityMembersInjector.create(securePrefsProvider, analyticsTrackerProvider);
    this.deepLinkActivityMembersInjector =
        com.dalsavo.ui.deep.DeepLinkActivity_MembersInjector.create(securePrefsProvider, sessionManagerProvider);
    // The loans injectors use names that differ from their targets. LoanTileModel uses
    // LoansTileModelInjector, LoansFormFragment uses DetailFragmentInjector, LoanAmountFragment
    // uses LoansFragmentInjector and LoanOffersFragment uses ConfirmFragmentInjector.
    this.loanTileModelMembersInjector =
        com.dalsavo.features.loans.tile.LoansTileModelInjector.create(analyticsTrackerProvider);
    this.loansFormFragmentMembersInjector =
        com.dalsavo.features.loans.form.DetailFragmentInjector.create(
            analyticsTrackerProvider, loansViewModelFactoryProvider);
    this.loanAmountFragmentMembersInjector =
        com.dalsavo.features.loans.form.LoansFragmentInjector.create(
            analyticsTrackerProvider, loansViewModelFactoryProvider);
    this.loanOffersFragmentMembersInjector =
        com.dalsavo.features.loans.form.ConfirmFragmentInjector.create(
            analyticsTrackerProvider, loansViewModelFactoryProvider);
    // LoanOfferView is filled by LoanOfferViewModelInjector, and LoanOfferInfoModel by
    // LoanOfferHeaderModelInjector. Both take only analytics.
    this.loanOfferViewMembersInjector =
        com.dalsavo.features.loans.offers.LoanOfferViewModelInjector.create(analyticsTrackerProvider);
    this.loanOfferInfoModelMembersInjector =
        com.dalsavo.features.loans.offers.LoanOfferHeaderModelInjector.create(analyticsTrackerProvider);
  }

  /**
   * Returns the scoped routes. The first call builds the whole main network chain, and every later
   * call returns that same instance.
   */
  @Override
  public DalsaVoAPIRoutes provideApiRoutes() {
    return apiRoutesProvider.get();
  }

  @Override
  public NetworkOnlyTransformer provideNetworkOnlyTransformer() {
    return networkOnlyTransformerProvider.get();
  }

  @Override
  public RealmTransformerBuilder provideRealmTransformerBuilder() {
    return realmTransformerBuilderProvider.get();
  }

  @Override
  public IncomeService provideIncomeService() {
    return incomeServiceProvider.get();
  }

  @Override
  public SpendingService provideSpendingService() {
    return spendingServiceProvider.get();
  }

  @Override
  public CategoryService provideCategoryService() {
    return categoryServiceProvider.get();
  }

  /**
   * Builds a new ClarityApiClient on every call, wrapping the scoped routes, so two calls give two
   * clients that share one routes object.
   */
  @Override
  public ClarityApiClient provideApiClient() {
    return new ClarityApiClient(apiRoutesProvider.get());
  }

  /**
   * Delegates to the unscoped view-model provider, so no instance is cached by this component.
   */
  @Override
  public TransactionsViewModel provideTransactionsViewModel() {
    return transactionsViewModelProvider.get();
  }

  /**
   * Returns the scoped repository-package TransactionRepository, the same instance the view-model
   * factories use.
   */
  @Override
  public TransactionRepository provideDataSource() {
    return transactionRepositoryProvider.get();
  }

  /**
   * Creates a new AnalyticsTracker on each call from the scoped Application, secure preferences
   * and Realm manager. The result is separate from whatever analyticsTrackerProvider hands to
   * injectors.
   */
  @Override
  public AnalyticsTracker provideEventTracker() {
    return new AnalyticsTracker(applicationProvider.get(), securePrefsProvider.get(), realmManagerProvider.get());
  }

  /**
   * Runs the app injector once per call. The scoped providers it reads keep returning the same
   * instances if it is called again.
   */
  @Override
  public void inject(DalsaVoApp app) {
    dalsaVoAppMembersInjector.injectMembers(app);
  }

  /**
   * Java picks the inject overload from the argument's static type. A BillsFragment passed through
   * a ClarityBaseFragment variable lands here and gets only the analytics field, not the bills
   * factory.
   */
  @Override
  public void inject(ClarityBaseFragment fragment) {
    clarityBaseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills analytics and the scoped bills factory shared with FeedAdapter.
   */
  @Override
  public void inject(BillsFragment fragment) {
    billsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UnrecognizedDeviceInterstitialFragment fragment) {
    unrecognizedDeviceInterstitialFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FingerprintInterstitialFragment fragment) {
    fingerprintInterstitialFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InstitutionsMFAActivity activity) {
    institutionsMFAActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InstitutionsCredentialsActivity activity) {
    institutionsCredentialsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InterstitialActivity activity) {
    interstitialActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    webViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InstitutionWebViewActivity activity) {
    institutionWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InstitutionLoginWebViewActivity activity) {
    institutionLoginWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AcornsWebViewActivity activity) {
    acornsWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreditCardOfferWebViewActivity activity) {
    creditCardOfferWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AcornsLoginWebViewActivity activity) {
    acornsLoginWebViewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gives the service the scoped notification registrar, the same one the app injector uses.
   */
  @Override
  public void inject(DalsaVoFirebaseService service) {
    dalsaVoFirebaseServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    splashScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LandingActivity activity) {
    landingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedFragment fragment) {
    feedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TransactionsFragment fragment) {
    transactionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CategorySpendingFragment fragment) {
    categorySpendingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DalsaVoNonExpandableTransaction transaction) {
    dalsaVoNonExpandableTransactionMembersInjector.injectMembers(transaction);
  }

  @Override
  public void inject(BaseTransactionRow row) {
    baseTransactionRowMembersInjector.injectMembers(row);
  }

  @Override
  public void inject(MonthlySubscriptionsFragment fragment) {
    monthlySubscriptionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditScoreEnrollmentFormFragment fragment) {
    creditScoreEnrollmentFormFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditScoreDisplayFragment fragment) {
    creditScoreDisplayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PieChartAndLTSFragment fragment) {
    pieChartAndLTSFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the adapter with the eight scoped view-model factories and seven shared helpers, so the
   * tiles use the same factories as the dedicated screens.
   */
  @Override
  public void inject(FeedAdapter adapter) {
    feedAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(SecurityFragment fragment) {
    securityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountsFragment fragment) {
    accountsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountInfoFragment fragment) {
    accountInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BillNegotiationPaymentFragment fragment) {
    billNegotiationPaymentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditCardsFragment fragment) {
    creditCardsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InstitutionsBalanceFragment fragment) {
    institutionsBalanceFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InstitutionDetailsFragment fragment) {
    institutionDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills RootActivity with ten providers, including the session manager, the rating prompt and
   * the statement helper.
   */
  @Override
  public void inject(RootActivity activity) {
    rootActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EpoxyGreetingTile tile) {
    epoxyGreetingTileMembersInjector.injectMembers(tile);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InstitutionsLinkSuccessActivity activity) {
    institutionsLinkSuccessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReferFriendFragment fragment) {
    referFriendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TrackExpensesFragment fragment) {
    trackExpensesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TrackExpensesView view) {
    trackExpensesViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IncomeEntryFragment fragment) {
    incomeEntryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsFragment fragment) {
    savingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EpoxyPieChartAndLTS lts) {
    epoxyPieChartAndLTSMembersInjector.injectMembers(lts);
  }

  @Override
  public void inject(SubscriptionCancellationFragment fragment) {
    subscriptionCancellationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditCardOffersFragment fragment) {
    creditCardOffersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IncomeThisMonthFragment fragment) {
    incomeThisMonthFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InstitutionsCredentialsFragment fragment) {
    institutionsCredentialsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutMeFragment fragment) {
    aboutMeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CoreInstitutionsFragment fragment) {
    coreInstitutionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditScoreDisplayPageFragment fragment) {
    creditScoreDisplayPageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    changePasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InstitutionsMFABaseFragment fragment) {
    institutionsMFABaseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {
    notificationSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    forgotPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreditScoreQuestionsFragment fragment) {
    creditScoreQuestionsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills only the secure-preferences field declared on BaseActivity. Subclass fields
   * need their own inject method.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InstitutionRequestedFragment fragment) {
    institutionRequestedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AcornsAccountInformationFragment fragment) {
    acornsAccountInformationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AcornsWelcomeFragment fragment) {
    acornsWelcomeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AcornsDetailsFragment fragment) {
    acornsDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AcornsAccountSelectFragment fragment) {
    acornsAccountSelectFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TermsInterstitialFragment fragment) {
    termsInterstitialFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EpoxyEmailVerificationTile tile) {
    epoxyEmailVerificationTileMembersInjector.injectMembers(tile);
  }

  @Override
  public void inject(ConfirmPasswordFragment fragment) {
    confirmPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StrongerPasswordFragment fragment) {
    strongerPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BackupTaxWithHoldingInterstitialFragment fragment) {
    backupTaxWithHoldingInterstitialFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SunsetInterstitialFragment fragment) {
    sunsetInterstitialFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InstitutionLinkSuccessFragment fragment) {
    institutionLinkSuccessFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EpoxyNextPaycheckTile tile) {
    epoxyNextPaycheckTileMembersInjector.injectMembers(tile);
  }

  @Override
  public void inject(HistoricalSpendingCard card) {
    historicalSpendingCardMembersInjector.injectMembers(card);
  }

  @Override
  public void inject(MonthlyHistoryFragment fragment) {
    monthlyHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BillsTile fragment) {
    billsTileMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(YearlyHistoryFragment fragment) {
    yearlyHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MonthlyDetailsFragment fragment) {
    monthlyDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TransactionView view) {
    transactionViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(BillNegotiationFragment fragment) {
    billNegotiationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdateApplicationFragment fragment) {
    updateApplicationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TransactionDetailView view) {
    transactionDetailViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(AppleSearchBar bar) {
    appleSearchBarMembersInjector.injectMembers(bar);
  }

  @Override
  public void inject(DalsaVoBottomNavigation navigation) {
    dalsaVoBottomNavigationMembersInjector.injectMembers(navigation);
  }

  @Override
  public void inject(TransactionDetailFragment fragment) {
    transactionDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsKYCFragment fragment) {
    savingsKYCFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsDeclineFragment fragment) {
    savingsDeclineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsOfacFragment fragment) {
    savingsOfacFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsActivity activity) {
    savingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SavingsConsentFragment fragment) {
    savingsConsentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsTransferFragment fragment) {
    savingsTransferFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarcusWebViewActivity activity) {
    marcusWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SavingsConfirmTransferFragment fragment) {
    savingsConfirmTransferFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsConfirmFragment fragment) {
    savingsConfirmFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SavingsEditRecurringFragment fragment) {
    savingsEditRecurringFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PendingTransfersFragment fragment) {
    pendingTransfersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PendingTransferDetailFragment fragment) {
    pendingTransferDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewSavingsFragment fragment) {
    newSavingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DalsaVoSavingsDisplay display) {
    dalsaVoSavingsDisplayMembersInjector.injectMembers(display);
  }

  @Override
  public void inject(DalsaVoSavingsForm form) {
    dalsaVoSavingsFormMembersInjector.injectMembers(form);
  }

  @Override
  public void inject(TransferView view) {
    transferViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(InsightCard card) {
    insightCardMembersInjector.injectMembers(card);
  }

  @Override
  public void inject(PinFragment fragment) {
    pinFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PlaidLoginActivity activity) {
    plaidLoginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HistoricalYearFragment fragment) {
    historicalYearFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DailySummaryFragment fragment) {
    dailySummaryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FullScreenInterruptionActivity activity) {
    fullScreenInterruptionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CategoryPickerDialog dialog) {
    categoryPickerDialogMembersInjector.injectMembers(dialog);
  }

  @Override
  public void inject(CategorySpendingView view) {
    categorySpendingViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(BudgetIntroFragment fragment) {
    budgetIntroFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetReviewFragment fragment) {
    budgetReviewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetCategoriesFragment fragment) {
    budgetCategoriesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetDetailsFragment fragment) {
    budgetDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetNumbersFragment fragment) {
    budgetNumbersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetConfirmationFragment fragment) {
    budgetConfirmationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetHistoryFragment fragment) {
    budgetHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetTransactionsFragment fragment) {
    budgetTransactionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BudgetEditExpensesActivity activity) {
    budgetEditExpensesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BudgetEditIncomeActivity activity) {
    budgetEditIncomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BudgetActivity activity) {
    budgetActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeepLinkActivity activity) {
    deepLinkActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The loan tile model gets only analytics. The form screens below also get the scoped loans
   * factory.
   */
  @Override
  public void inject(LoanTileModel model) {
    loanTileModelMembersInjector.injectMembers(model);
  }

  @Override
  public void inject(LoansFormFragment fragment) {
    loansFormFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoanAmountFragment fragment) {
    loanAmountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoanOffersFragment fragment) {
    loanOffersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoanOfferView view) {
    loanOfferViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(LoanOfferInfoModel model) {
    loanOfferInfoModelMembersInjector.injectMembers(model);
  }

  /**
   * Collects the one required AppModule before the component is built.
   */
  public static final class Builder {
    /**
     * Stays null until appModule() is called, and build() rejects that state.
     */
    private AppModule appModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * Without a module, this throws IllegalStateException whose message is AppModule's canonical
     * name followed by " must be set". Each successful call creates a new component with its own
     * DoubleCheck providers, so two builds give two separate sets of scoped objects.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new ClarityAppComponent(this);
    }

    /**
     * A null argument makes Preconditions.checkNotNull throw before the field changes. Calling
     * this twice keeps the last module, and it returns this so the calls can be chained.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
