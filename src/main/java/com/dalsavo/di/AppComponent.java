/*
 * Declares every kind of already-built object that the app's dependency graph can fill: the
 * application, activities, fragments, adapters, tile models, custom views, a dialog and a service.
 * Each method receives one such instance and returns nothing, so whatever an implementation
 * supplies has to be written into that instance. The caller decides when to make the call, and
 * anything filled this way is unset until the call returns. Java picks among these overloads by
 * the compile-time type of the argument, not its runtime class, so the declared type of the
 * reference passed in decides which entry runs.
 */
package com.dalsavo.di;

import com.dalsavo.DalsaVoApp;
import com.dalsavo.containers.acorns.details.AcornsDetailsFragment;
import com.dalsavo.containers.acorns.registration.AcornsAccountInformationFragment;
import com.dalsavo.containers.acorns.registration.AcornsAccountSelectFragment;
import com.dalsavo.containers.base.BaseActivity;
import com.dalsavo.containers.base.ClarityBaseFragment;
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
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragment;
import com.dalsavo.containers.interstitials.emailVerification.EpoxyEmailVerificationTile;
import com.dalsavo.containers.interstitials.fingerprint.FingerprintInterstitialFragment;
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
import com.dalsavo.features.loans.form.LoanAmountFragment;
import com.dalsavo.features.loans.form.LoanOffersFragment;
import com.dalsavo.features.loans.form.LoansFormFragment;
import com.dalsavo.features.loans.offers.LoanOfferInfoModel;
import com.dalsavo.features.loans.offers.LoanOfferView;
import com.dalsavo.features.loans.tile.LoanTileModel;
import com.dalsavo.helpers.base.transactions.BaseTransactionRow;
import com.dalsavo.network.DalsaVoFirebaseService;
import com.dalsavo.ui.categorySpending.CategorySpendingFragment;
import com.dalsavo.ui.categorySpending.widgets.CategoryPickerDialog;
import com.dalsavo.ui.categorySpending.widgets.CategorySpendingView;
import com.dalsavo.ui.deep.DeepLinkActivity;
import com.dalsavo.ui.feed.acorns.AcornsWelcomeFragment;
import com.dalsavo.ui.feed.bills.BillsFragment;
import com.dalsavo.ui.feed.bills.BillsTile;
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
import com.dalsavo.ui.feed.historical2.HistoricalYearFragment;
import com.dalsavo.ui.feed.historical2.MonthlyDetailsFragment;
import com.dalsavo.ui.feed.historical2.MonthlyHistoryFragment;
import com.dalsavo.ui.feed.historical2.YearlyHistoryFragment;
import com.dalsavo.ui.feed.insight.InsightCard;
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
import com.dalsavo.ui.feed.historical.HistoricalSpendingCard;
import com.dalsavo.ui.feed.trackexpenseskotlin.TrackExpensesFragment;
import com.dalsavo.ui.feed.trackexpenseskotlin.widget.TrackExpensesView;
import com.dalsavo.ui.interstitials.BackupTaxWithHoldingInterstitialFragment;
import com.dalsavo.ui.interstitials.FullScreenInterruptionActivity;
import com.dalsavo.ui.interstitials.SunsetInterstitialFragment;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.ui.security.PinFragment;
import com.dalsavo.ui.transactions.TransactionDetailFragment;
import com.dalsavo.ui.transactions.TransactionDetailView;
import com.dalsavo.ui.transactions.TransactionView;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.DalsaVoBottomNavigation;
import com.dalsavo.views.DalsaVoNonExpandableTransaction;

/**
 * Holders of an AppComponent can pass it anywhere an ApplicationComponent is expected, and reach
 * that interface's inherited members through the same reference. Each parameter type may appear in
 * only one overload here, because a second inject with the same parameter type is a duplicate
 * signature and does not compile. Passing a bare null literal to inject is ambiguous among these
 * overloads and is also rejected at compile time.
 */
public interface AppComponent extends ApplicationComponent {

    /**
     * Android creates the Application object before any Activity or Service of the process, so
     * this is the earliest-existing target in the list. It is filled through the same kind of call
     * as any screen.
     */
    void inject(DalsaVoApp dalsaVoApp);

    void inject(AcornsDetailsFragment acornsDetailsFragment);

    void inject(AcornsAccountSelectFragment acornsAccountSelectFragment);

    void inject(AcornsAccountInformationFragment acornsAccountInformationFragment);

    /**
     * A reference typed as ClarityBaseFragment selects this overload even when the runtime object
     * is a more specific fragment listed below, because overloads bind at compile time. For
     * example, if LoginFragment extends ClarityBaseFragment, `ClarityBaseFragment f = new
     * LoginFragment(); inject(f)` lands here, and `inject((LoginFragment) f)` lands on the
     * LoginFragment entry.
     */
    void inject(ClarityBaseFragment appBaseFragment);

    /**
     * The same compile-time rule applies to activities. A call from code whose `this` has the
     * static type BaseActivity binds here, not to the overload of whatever subclass is actually
     * running.
     */
    void inject(BaseActivity baseActivity);

    void inject(CreditScoreDisplayFragment creditScoreDisplayFragment);

    void inject(CreditScoreDisplayPageFragment creditScoreDisplayPageFragment);

    void inject(CreditScoreEnrollmentFormFragment creditScoreEnrollmentFormFragment);

    void inject(CreditScoreQuestionsFragment creditScoreQuestionsFragment);

    void inject(FeedFragment feedFragment);

    /**
     * The adapter is passed in after its constructor has finished, so no member supplied by this
     * call is available while the adapter is being constructed. Its filled fields become usable
     * only after this method returns.
     */
    void inject(FeedAdapter feedAdapter);

    void inject(BillNegotiationPaymentFragment billNegotiationPaymentFragment);

    void inject(CreditCardOffersFragment creditCardOffersFragment);

    void inject(CreditCardsFragment creditCardsFragment);

    /**
     * Tile models such as this one are ordinary objects with no lifecycle callback of their own.
     * They get members only when some code holding the built model makes this call.
     */
    void inject(EpoxyGreetingTile epoxyGreetingTile);

    void inject(IncomeThisMonthFragment incomeThisMonthFragment);

    void inject(MonthlySubscriptionsFragment monthlySubscriptionsFragment);

    void inject(EpoxyPieChartAndLTS epoxyPieChartAndLTS);

    void inject(PieChartAndLTSFragment pieChartAndLTSFragment);

    void inject(ReferFriendFragment referFriendFragment);

    void inject(ForgotPasswordFragment forgotPasswordFragment);

    void inject(BillNegotiationFragment billNegotiationFragment);

    void inject(SubscriptionCancellationFragment subscriptionCancellationFragment);

    void inject(UpdateApplicationFragment updateApplicationFragment);

    void inject(InstitutionsBalanceFragment institutionsBalanceFragment);

    void inject(InstitutionDetailsFragment institutionDetailsFragment);

    void inject(CoreInstitutionsFragment coreInstitutionsFragment);

    void inject(InstitutionRequestedFragment institutionRequestedFragment);

    /**
     * The credentials activity and the fragment that follows each need their own call. This method
     * receives only the activity instance, so filling it does nothing to any fragment object it
     * holds.
     */
    void inject(InstitutionsCredentialsActivity institutionsCredentialsActivity);

    void inject(InstitutionsCredentialsFragment institutionsCredentialsFragment);

    void inject(InstitutionsMFAActivity institutionsMFAActivity);

    /**
     * This parameter is a base fragment type, so the compile-time rule matters here. A concrete
     * fragment passed through a reference of this type binds here, and only members visible on the
     * base type are within reach of this call.
     */
    void inject(InstitutionsMFABaseFragment institutionsMFABaseFragment);

    void inject(InstitutionLinkSuccessFragment institutionLinkSuccessFragment);

    void inject(InstitutionsLinkSuccessActivity institutionsLinkSuccessActivity);

    void inject(InterstitialActivity interstitialActivity);

    void inject(ConfirmPasswordFragment confirmPasswordFragment);

    void inject(EpoxyEmailVerificationTile epoxyEmailVerificationTile);

    void inject(FingerprintInterstitialFragment fingerprintInterstitialFragment);

    void inject(StrongerPasswordFragment strongerPasswordFragment);

    void inject(TermsInterstitialFragment termsInterstitialFragment);

    void inject(UnrecognizedDeviceInterstitialFragment unrecognizedDeviceInterstitialFragment);

    /**
     * Entry screens (landing, login, splash, register) are listed like any other target. None of
     * them receives members until it calls its own overload.
     */
    void inject(LandingActivity landingActivity);

    void inject(LoginFragment loginFragment);

    void inject(PlaidLoginActivity plaidLoginActivity);

    void inject(ProfileFragment profileFragment);

    void inject(AboutMeFragment aboutMeFragment);

    void inject(AccountsFragment accountsFragment);

    void inject(AccountInfoFragment accountInfoFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(IncomeEntryFragment incomeEntryFragment);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(SecurityFragment securityFragment);

    void inject(RegisterFragment registerFragment);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(TransactionsFragment transactionsFragment);

    /**
     * The generic web view activity and each specialised web view activity below have separate
     * entries. A subclass passed through its own static type binds to its own overload rather than
     * this one.
     */
    void inject(WebViewActivity webViewActivity);

    void inject(AcornsLoginWebViewActivity acornsLoginWebViewActivity);

    void inject(AcornsWebViewActivity acornsWebViewActivity);

    void inject(CreditCardOfferWebViewActivity creditCardOfferWebViewActivity);

    void inject(InstitutionLoginWebViewActivity institutionLoginWebViewActivity);

    void inject(InstitutionWebViewActivity institutionWebViewActivity);

    void inject(LoanAmountFragment loanAmountFragment);

    void inject(LoansFormFragment loansFormFragment);

    void inject(LoanOffersFragment loanOffersFragment);

    /**
     * Loan models and the offer view are non-lifecycle targets, like the feed tiles. Each built
     * instance needs an explicit call before any member filled here is non-null.
     */
    void inject(LoanTileModel loanTileModel);

    void inject(LoanOfferInfoModel loanOfferInfoModel);

    void inject(LoanOfferView loanOfferView);

    /**
     * The row base type accepts any subclass instance through this one overload. Subclasses with
     * no entry of their own are filled only as far as this base type reaches.
     */
    void inject(BaseTransactionRow baseTransactionRow);

    /**
     * The only target in the network package. Like every other entry, it receives the
     * already-created service instance, so nothing supplied here exists during its construction.
     */
    void inject(DalsaVoFirebaseService dalsaVoFirebaseService);

    void inject(CategorySpendingFragment categorySpendingFragment);

    void inject(CategorySpendingView categorySpendingView);

    /**
     * A dialog is a separate object from the fragment or activity that shows it. Filling the host
     * leaves the dialog untouched until this overload is called with the dialog itself.
     */
    void inject(CategoryPickerDialog categoryPickerDialog);

    /**
     * Deep-link handling gets its own activity entry. It is filled independently of the root or
     * landing activities that may be reached from it.
     */
    void inject(DeepLinkActivity deepLinkActivity);

    void inject(AcornsWelcomeFragment acornsWelcomeFragment);

    void inject(BillsFragment billsFragment);

    /**
     * This overload is listed like any screen, so whatever BillsTile holds is filled by
     * the same component as the rest of the feed.
     */
    void inject(BillsTile billsTile);

    /**
     * Each of the budget activities and budget fragments below has its own overload. Moving
     * between these screens creates new instances, and each new instance needs its own call.
     */
    void inject(BudgetActivity budgetActivity);

    void inject(BudgetEditExpensesActivity budgetEditExpensesActivity);

    void inject(BudgetEditIncomeActivity budgetEditIncomeActivity);

    void inject(BudgetCategoriesFragment budgetCategoriesFragment);

    void inject(BudgetTransactionsFragment budgetTransactionsFragment);

    void inject(BudgetConfirmationFragment budgetConfirmationFragment);

    void inject(BudgetDetailsFragment budgetDetailsFragment);

    void inject(BudgetHistoryFragment budgetHistoryFragment);

    void inject(BudgetIntroFragment budgetIntroFragment);

    void inject(BudgetNumbersFragment budgetNumbersFragment);

    void inject(BudgetReviewFragment budgetReviewFragment);

    /**
     * Feed cards such as this one and the historical spending card are filled separately from the
     * feed fragment and adapter that display them.
     */
    void inject(InsightCard insightCard);

    void inject(HistoricalSpendingCard historicalSpendingCard);

    void inject(DailySummaryFragment dailySummaryFragment);

    /**
     * The history fragments each take their own call. A fragment recreated by the system is a new
     * object, so its fields are unset again until the matching overload runs on it.
     */
    void inject(MonthlyHistoryFragment monthlyHistoryFragment);

    void inject(YearlyHistoryFragment YearlyHistoryFragment);

    void inject(HistoricalYearFragment historicalYearFragment);

    void inject(MonthlyDetailsFragment monthlyDetailsFragment);

    /**
     * Another feed tile with its own entry. The rule for other tiles applies: the model must
     * already exist, and is filled only after the call.
     */
    void inject(EpoxyNextPaycheckTile epoxyNextPaycheckTile);

    /**
     * The savings web view and savings activity sit beside the savings fragments below. Filling
     * the activity does not fill the fragments it hosts.
     */
    void inject(MarcusWebViewActivity marcusWebviewActivity);

    void inject(SavingsActivity savingsActivity);

    void inject(SavingsConsentFragment savingsConsentFragment);

    void inject(SavingsDeclineFragment savingsDeclineFragment);

    void inject(SavingsKYCFragment savingsKYCfragment);

    void inject(SavingsOfacFragment savingsOfacFragment);

    void inject(SavingsConfirmTransferFragment savingsConfirmTransferFragment);

    void inject(SavingsTransferFragment savingsTransferFragment);

    void inject(SavingsConfirmFragment savingsConfirmFragment);

    void inject(SavingsEditRecurringFragment savingsEditRecurringFragment);

    void inject(PendingTransferDetailFragment pendingTransferDetailFragment);

    void inject(PendingTransfersFragment pendingTransfersFragment);

    /**
     * SavingsFragment and NewSavingsFragment are separate types with separate overloads. Passing one
     * never reaches the other's method unless one extends the other and lacks its own entry.
     */
    void inject(SavingsFragment savingsFragment);

    /**
     * Listed separately from the older savings fragment entry above, so a NewSavingsFragment
     * reference always binds here.
     */
    void inject(NewSavingsFragment newSavingsFragment);

    /**
     * The savings display, form and transfer view are custom widgets. Each needs its own call with
     * the widget instance; filling the screen that contains one reaches only that screen object.
     */
    void inject(DalsaVoSavingsDisplay dalsaVoSavingsDisplay);

    void inject(DalsaVoSavingsForm dalsaVoSavingsForm);

    void inject(TransferView transferView);

    void inject(TrackExpensesFragment trackExpensesFragment);

    void inject(TrackExpensesView trackExpensesView);

    /**
     * Interstitial fragments and the full-screen interruption activity are independent targets.
     * Showing one inside the activity still requires a separate call for each.
     */
    void inject(BackupTaxWithHoldingInterstitialFragment backupTaxWithHoldingInterstitialFragment);

    void inject(FullScreenInterruptionActivity fullScreenInterruptionActivity);

    void inject(SunsetInterstitialFragment sunsetInterstitialFragment);

    /**
     * The root activity has its own overload. A call made with a reference of the root activity's
     * own type lands here rather than on any base-activity entry.
     */
    void inject(RootActivity rootActivity);

    /**
     * The PIN screen is an ordinary fragment target. Its fields are unset until this call returns,
     * like every other entry.
     */
    void inject(PinFragment pinFragment);

    /**
     * Transaction detail view, row view and detail fragment are three separate targets. The
     * fragment's call does not reach the views, and each view instance needs its own call.
     */
    void inject(TransactionDetailView transactionDetailView);

    void inject(TransactionView transactionView);

    void inject(TransactionDetailFragment transactionDetailFragment);

    /**
     * Shared custom views close the list. Each one is filled apart from whatever screen contains
     * it, and only through a reference of its own type or of a listed supertype.
     */
    void inject(AppleSearchBar appleSearchBar);

    void inject(DalsaVoBottomNavigation dalsaVoBottomNavigation);

    /**
     * The non-expandable transaction view has no relation to the row base type here unless it
     * extends it. A reference of this exact type always binds to this final overload.
     */
    void inject(DalsaVoNonExpandableTransaction dalsaVoNonExpandableTransaction);
}
