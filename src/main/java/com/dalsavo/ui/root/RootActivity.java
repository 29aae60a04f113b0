package com.dalsavo.ui.root;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.containers.acorns.details.AcornsDetailsFragmentBuilder;
import com.dalsavo.containers.creditScore.display.CreditScoreDisplayFragmentBuilder;
import com.dalsavo.containers.creditScore.enrollment.CreditScoreEnrollmentActivity;
import com.dalsavo.containers.feed.applicationStatus.BillNegotiationPaymentFragmentArgs;
import com.dalsavo.containers.feed.creditCardOffers.CreditCardOffersFragmentBuilder;
import com.dalsavo.containers.feed.incomeThisMonth.IncomeThisMonthFragment;
import com.dalsavo.containers.feed.monthlySubscriptions.MonthlySubscriptionsFragment;
import com.dalsavo.containers.feed.referFriend.ReferFriendFragment;
import com.dalsavo.containers.institutionsBalance.details.InstitutionDetailsFragmentBuilder;
import com.dalsavo.containers.profile.accounts.AccountsFragment;
import com.dalsavo.containers.profile.help.HelpFragment;
import com.dalsavo.containers.profile.privacy.PrivacyFragment;
import com.dalsavo.containers.profile.security.SecurityFragment;
import com.dalsavo.events.AccountHolders;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.events.GroupHolders;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppRatingPrompt;
import com.dalsavo.containers.feed.FeedFragment;
import com.dalsavo.helpers.DeepLink;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SavingsStatementHelper;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.ui.categorySpending.CategorySpendingFragment;
import com.dalsavo.ui.feed.bills.BillsFragment;
import com.dalsavo.ui.feed.budget.BudgetDetailsActivity;
import com.dalsavo.ui.feed.dailySummary.DailySummaryFragment;
import com.dalsavo.ui.feed.lts.LeftToSpendFragment;
import com.dalsavo.ui.feed.thankyou.ThankYouFragment;
import com.dalsavo.ui.feed.trackexpenseskotlin.TrackExpensesFragment;
import com.dalsavo.ui.transactions.TransactionDetailsActivity;
import com.dalsavo.views.DalsaVoBottomNavigation;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen: one HomeTab fragment shown at a time above the bottom navigation. The second tab is
 * INSTITUTIONS once an institution is linked (extra keyInstitutionLinked), GET_STARTED before.
 * The extra deepLink picks the first tab; screens opened from feed tiles and profile rows (EventBus
 * events) go on top of the tab, and Back returns to it.
 */
public class RootActivity extends BaseContainerActivity implements DalsaVoBottomNavigation.OnItemSelectedListener, com.dalsavo.ui.lts.LeftToSpendListener {
    private static final String KEY_INSTITUTION_LINKED = "keyInstitutionLinked";
    private static final String KEY_ROOT_ACTION = "keyRootAction";
    private static final String DEEP_LINK = "deepLink";
    private static final String ACTION_ADD_ACCOUNT = "actionAddAccount";
    private static final String STATE_TAB = "state_tab";

    RealmManager realmHelper;
    SessionManager authHelper;
    AnalyticsTracker analyticsHelper;
    AppRatingPrompt ratingsHelper;
    DalsaVoAPIRoutes dalsaVoAPIRoutes;
    RealmTransformerBuilder realmTransformerBuilder;
    RealmQueries queryHelper;
    SavingsStatementHelper microServicesHelper;
    TransactionRepository preferencesHelper;

    private DalsaVoBottomNavigation bottomNavigation;
    private View progressBar;
    private final Map<HomeTab, Fragment> tabFragments = new EnumMap<>(HomeTab.class);
    private List<DalsaVoBottomNavigation.NavigationTab> tabs;
    private HomeTab currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        AppComponentProvider.getAppComponent(this).inject(this);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        progressBar = findViewById(R.id.progress_bar);

        Intent intent = getIntent();
        boolean institutionLinked = intent.getBooleanExtra(KEY_INSTITUTION_LINKED, false);
        tabs = new ArrayList<>();
        tabs.add(new DalsaVoBottomNavigation.NavigationTab(HomeTab.FEED, false, null, getString(R.string.tab_feed)));
        tabs.add(institutionLinked
                ? new DalsaVoBottomNavigation.NavigationTab(HomeTab.INSTITUTIONS, false, null, getString(R.string.tab_accounts))
                : new DalsaVoBottomNavigation.NavigationTab(HomeTab.GET_STARTED, false, null, getString(R.string.tab_get_started)));
        tabs.add(new DalsaVoBottomNavigation.NavigationTab(HomeTab.TRANSACTIONS, false, null, getString(R.string.tab_transactions)));
        tabs.add(new DalsaVoBottomNavigation.NavigationTab(HomeTab.PROFILE, false, null, getString(R.string.tab_profile)));
        bottomNavigation.setItems(tabs);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        DeepLink deepLink = DeepLink.DeepLinkFactory.create(intent.getStringExtra(DEEP_LINK));
        int position = deepLink.getTabIndex();
        if (ACTION_ADD_ACCOUNT.equals(intent.getStringExtra(KEY_ROOT_ACTION))) {
            position = 1;
        }
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(STATE_TAB, position);
        }
        bottomNavigation.selectPosition(position, true);
        // a link to a feed tile (feed/{feed type}?{tile args}) has the feed scroll to it, and open it when it has args
        if (savedInstanceState == null && tabFragments.get(HomeTab.FEED) instanceof FeedFragment && !deepLink.getPathSegment(1).equals("NOT_AVAILABLE")) {
            FeedFragment feed = (FeedFragment) tabFragments.get(HomeTab.FEED);
            feed.pendingTileType = deepLink.getPathSegment(1);
            feed.pendingTileArgs.putAll(deepLink.getQueryParams());
            feed.hasPendingTileArgs = !feed.pendingTileArgs.isEmpty();
        }

        // the rate-the-app prompt is tried at the stored transaction counts that it names; the server decides
        if (savedInstanceState == null) {
            try (io.realm.Realm realm = realmHelper.openRealm()) {
                ratingsHelper.promptIfEligible(this, (int) realm.where(com.dalsavo.model.transactions.ModelTransaction.class).count());
            }
        }

        // "Link another" on the link success screen comes back here to link the next institution.
        if (savedInstanceState == null && ACTION_ADD_ACCOUNT.equals(intent.getStringExtra(KEY_ROOT_ACTION))) {
            IntentNavigator.startCoreInstitutions(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (currentTab != null) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).type == currentTab) {
                    outState.putInt(STATE_TAB, i);
                }
            }
        }
    }

    @Override
    public void itemSelected(DalsaVoBottomNavigation.NavigationTab item) {
        boolean restoringDetail = currentTab == null && getSupportFragmentManager().getBackStackEntryCount() > 0;
        currentTab = item.type;
        Fragment fragment = tabFragments.get(item.type);
        if (fragment == null) {
            // a tab restored with the saved state is kept, not made again
            fragment = getSupportFragmentManager().findFragmentByTag(item.type.tabKey());
            fragment = fragment != null ? fragment : item.type.createFragment();
            tabFragments.put(item.type, fragment);
        }
        // a detail screen restored with the saved state stays on top of its restored tab
        if (restoringDetail) {
            return;
        }
        getSupportFragmentManager().popBackStackImmediate(null, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // the tabs made stay started, hidden and not user-visible under the chosen one, so they still get the
        // events (e.g. the feed reloads the accounts and balances the accounts tab shows)
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabFragments.values()) {
            if (tab.getUserVisibleHint() != (tab == fragment)) tab.setUserVisibleHint(tab == fragment);
            if (tab != fragment) transaction.hide(tab);
        }
        (fragment.isAdded() ? transaction.show(fragment) : transaction.add(R.id.container_fragment, fragment, item.type.tabKey()))
                .commitAllowingStateLoss();
    }

    /**
     * Shows a screen on top of the current one, which stays started underneath (so it still gets
     * the events the new screen posts, e.g. the help rows handled by ProfileFragment); Back
     * returns to it.
     */
    private void showDetail(Fragment fragment) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_enter, R.anim.fragment_exit);
        Fragment current = getSupportFragmentManager().getBackStackEntryCount() > 0
                ? getSupportFragmentManager().findFragmentById(R.id.container_fragment) : tabFragments.get(currentTab);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(R.id.container_fragment, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * monthInfo is the month the budget details open on; null opens the current one.
     */
    public void openBudgetDetails(String monthInfo) {
        Intent intent = new Intent(this, BudgetDetailsActivity.class);
        if (monthInfo != null) {
            intent.putExtra("extra_period", monthInfo);
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountsClicked(GroupHolders.AccountsClickedEvent event) {
        showDetail(new AccountsFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReferFriendClicked(GroupHolders.ReferFriendClickedEvent event) {
        showDetail(new ReferFriendFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelpClicked(GroupHolders.HelpClickedEvent event) {
        showDetail(new HelpFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityClicked(GroupHolders.SecurityClickedEvent event) {
        showDetail(new SecurityFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLegalPrivacyClicked(GroupHolders.LegalPrivacyClickedEvent event) {
        showDetail(new PrivacyFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutClicked(GroupHolders.LogoutClickedEvent event) {
        DialogHelper.showConfirmDialog(this, getString(R.string.button_logout),
                getString(R.string.dialog_logout_message), getString(R.string.button_logout),
                (dialog, which) -> {
                    EventBus.getDefault().post(new RangeHolders.MonthRangeOption());
                    authHelper.logout();
                }, getString(R.string.dialog_button_cancel), null);
    }

    /**
     * The avatar uploaded from the profile becomes the profile tab's image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChanged(GroupHolders.TitleTextHolder event) {
        if (event.text != null) {
            bottomNavigation.setLastTabImage(event.text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenYesterdaySpending(FeedHolders.OpenYesterdaySpending event) {
        showDetail(new DailySummaryFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailySummaryClicked(FeedHolders.DailySummaryClickedEvent event) {
        showDetail(new DailySummaryFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCategorySpending(FeedHolders.OpenCategorySpending event) {
        showDetail(new CategorySpendingFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategorySpendingClicked(FeedHolders.CategorySpendingClickedEvent event) {
        showDetail(new CategorySpendingFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenCreditScore(FeedHolders.OpenCreditScore event) {
        showDetail(new CreditScoreDisplayFragmentBuilder().build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenRecurringChargeCancellation(FeedHolders.OpenRecurringChargeCancellation event) {
        showDetail(new MonthlySubscriptionsFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenTrackMyExpense(FeedHolders.OpenTrackMyExpense event) {
        showDetail(new TrackExpensesFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackExpensesClicked(FeedHolders.TrackExpensesClickedEvent event) {
        showDetail(new TrackExpensesFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenReferFriend(FeedHolders.OpenReferFriend event) {
        showDetail(new ReferFriendFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenIncomeThisMonth(FeedHolders.OpenIncomeThisMonth event) {
        showDetail(new IncomeThisMonthFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenRecurringExpenses(FeedHolders.OpenRecurringExpenses event) {
        showDetail(new BillsFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThankYouClicked(FeedHolders.ThankYouClickedEvent event) {
        showDetail(new ThankYouFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditScoreTileClicked(FeedHolders.OpenCreditScoreEvent event) {
        showDetail(new CreditScoreDisplayFragmentBuilder().build());
    }

    /** A locked credit score tile starts the enrollment, in its own activity (the form finishes it when done). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlockCreditScore(FeedHolders.UnlockCreditScoreEvent event) {
        startActivity(new Intent(this, CreditScoreEnrollmentActivity.class).putExtra(CreditScoreEnrollmentActivity.EXTRA_ENROLL, true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditCardOfferTileClicked(FeedHolders.CreditCardOfferTileHolder event) {
        showDetail(new CreditCardOffersFragmentBuilder(event.offer.realmGet$identifier()).build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcornsAccountClicked(FeedHolders.AccountTileHolder event) {
        showDetail(new AcornsDetailsFragmentBuilder().setAcornsAccountId(event.account.realmGet$identifier()).build());
    }

    /** The credit cards tile's tap (the card shown) opens that card's transactions. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreditCardsTileClicked(FeedHolders.DescriptionHolder event) {
        showDetail(new com.dalsavo.containers.feed.creditCards.CreditCardsFragmentBuilder(event.description).build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrackExpensesTileClicked(FeedHolders.TrackExpensesClicked event) {
        showDetail(new TrackExpensesFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakeALookClicked(FeedHolders.TakeALookClicked event) {
        showDetail(new MonthlySubscriptionsFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillsTileTapped(FeedHolders.BillsTileTapped event) {
        showDetail(new BillsFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeftToSpendTapped(FeedHolders.LeftToSpendTapped event) {
        showDetail(new LeftToSpendFragment());
    }

    /** A month of the historical spending card or of a year (its year and month): that month's spending, its details. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoricalMonthClicked(FeedHolders.PositionHolder event) {
        onMonthSelected(event.row, event.column);
    }

    /** Left to spend's history: that month's spending, its details. */
    @Override
    public void onMonthSelected(int year, int month) {
        showDetail(new com.dalsavo.ui.feed.historical2.MonthFragmentBuilder(month, year).build());
    }

    /** A transaction of left to spend's chosen day (its id): its details. */
    @Override
    public void onTransactionSelected(String transactionId, String name) {
        startActivity(TransactionDetailsActivity.Companion.createIntent(this, transactionId));
    }

    /** A month's header on its details (its year and month): the spending by year, on that month. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoricalYearClicked(FeedHolders.SizeHolder event) {
        showDetail(new com.dalsavo.ui.feed.historical2.IndexedMonthFragmentBuilder(event.height, event.width).build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenPieChart(FeedHolders.PieChartHolder event) {
        showDetail(new com.dalsavo.containers.feed.pieChartAndLTS.PieChartAndLTSFragment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIncomeClicked(FeedHolders.IncomeHolder event) {
        IntentNavigator.startIncomeEntry(this, event.income, event.label);
    }

    /** An application awaiting the service's fee: its status with the payment tile. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplicationStatusClicked(FeedHolders.ApplicationStatusHolder event) {
        showDetail(BillNegotiationPaymentFragmentArgs.newFragment(event.applicationStatus.realmGet$identifier()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavingsAction(FeedHolders.SavingsActionEvent event) {
        IntentNavigator.startSavings(this, event.action);
    }

    /** A latest-transactions row of the feed names no transaction: the transactions tab, with all of them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLatestTransactionClicked(FeedHolders.EmptyAr event) {
        bottomNavigation.setCurrentItem(2);
    }

    /** A transaction row (or a bill's payment without one) opens its details; the id travels as the event's name, a bill's as its category. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionSelected(TransactionDetails.TransactionBillHolder event) {
        String transactionId = event.transaction != null ? event.transaction.realmGet$identifier() : event.name;
        if (transactionId != null) {
            startActivity(TransactionDetailsActivity.Companion.createIntent(this, transactionId));
        } else if (event.category != null) {
            startActivity(new Intent(this, TransactionDetailsActivity.class).putExtra("extra_bill_id", event.category));
        }
    }

    /** An account row of the accounts tab: its transactions, hide and type (a credential that needs relinking: its info). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountClicked(AccountHolders.AccountNameHolder event) {
        showDetail(new InstitutionDetailsFragmentBuilder(event.name).build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCredentialClicked(AccountHolders.AccountNameRow event) {
        IntentNavigator.startAccountInfo(this, event.name);
    }
}
