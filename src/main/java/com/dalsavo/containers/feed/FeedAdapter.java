/*
 * Builds the feed's tile list from server feed entries and keeps each tile current from live data
 * streams. updateFeed is the entry point: it drops the old tiles and subscriptions, turns each
 * visible ModelFeed into a tile model through the type switch, and then attaches the streams that
 * look tiles up by id. Most tiles are added hidden, and their update methods later call
 * refreshModel to show them or hideModel to hide them again. Every subscription goes into one
 * CompositeDisposable, so the next updateFeed or clearTiles call cancels it along with the tiles.
 * Savings updates also decide whether to open the full-screen tax withholding interstitial.
 */
package com.dalsavo.containers.feed;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import kotlin.Pair;

import com.airbnb.epoxy.EpoxyModel;
import com.dalsavo.containers.acorns.EpoxyAcornsTile;
import com.dalsavo.containers.acorns.EpoxyAcornsTileModel;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.containers.creditScore.EpoxyCreditScoreTile;
import com.dalsavo.containers.creditScore.EpoxyCreditScoreTileModel;
import com.dalsavo.containers.feed.applicationStatus.EpoxyApplicationStatusTile;
import com.dalsavo.containers.feed.applicationStatus.EpoxyApplicationStatusTileModel_;
import com.dalsavo.containers.feed.balance.EpoxyBalanceTile_;
import com.dalsavo.containers.feed.balance.EpoxyBalanceTile;
import com.dalsavo.containers.feed.creditCardOffers.EpoxyCreditCardOffersTile;
import com.dalsavo.containers.feed.creditCardOffers.EpoxyCreditCardOffersTileModel;
import com.dalsavo.containers.feed.creditCards.CreditCardsTileModel;
import com.dalsavo.containers.feed.creditCards.EpoxyCreditCardsTile;
import com.dalsavo.containers.feed.greeting.EpoxyGreetingTile;
import com.dalsavo.containers.feed.greeting.GreetingTileModel;
import com.dalsavo.containers.feed.incomeThisMonth.EpoxyIncomeThisMonthTile;
import com.dalsavo.containers.feed.incomeThisMonth.IncomeThisMonthTileModel;
import com.dalsavo.containers.feed.insights.EpoxyIncomeVerificationTile;
import com.dalsavo.containers.feed.insights.EpoxyIncomeVerificationTileModel_;
import com.dalsavo.containers.feed.monthlySubscriptions.EpoxyMonthlySubscriptionsTile;
import com.dalsavo.containers.feed.monthlySubscriptions.MonthlySubscriptionsTileModel;
import com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTS;
import com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTSModel;
import com.dalsavo.containers.feed.referFriend.EpoxyReferFriendTile;
import com.dalsavo.containers.feed.referFriend.EpoxyReferFriendTileModel;
import com.dalsavo.containers.interstitials.emailVerification.EpoxyEmailVerificationTile;
import com.dalsavo.containers.interstitials.emailVerification.EpoxyEmailVerificationTileModel;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.core.viewmodels.AccountStatus;
import com.dalsavo.core.viewmodels.BillsViewModel;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.core.viewmodels.CategoryViewModel;
import com.dalsavo.core.viewmodels.CreditScoreViewModel;
import com.dalsavo.core.viewmodels.DailySummaryViewModel;
import com.dalsavo.core.viewmodels.HistoricalViewModel;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel;
import com.dalsavo.core.viewmodels.model.TransactionsViewModel;
import com.dalsavo.di.ApplicationComponent;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.features.loans.tile.LoanTileModel;
import com.dalsavo.features.loans.tile.LoansTileModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.RemoteConfig;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SpendingPeriodHolder;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.model.APR;
import com.dalsavo.model.ConfigurableInterstitial;
import com.dalsavo.model.Paycheck;
import com.dalsavo.model.Savings;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.dalsavo.model.creditScore.ModelCreditScore;
import com.dalsavo.model.creditScore.ModelExperianProducts;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.feed.ModelReferralInfo;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.prefs.ModelPrefsCreditCardTile;
import com.dalsavo.model.prefs.ModelPrefsPieChartAndLTSTile;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.transactions.ModelDailyAverage;
import com.dalsavo.model.transactions.ModelSpending;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.ui.categorySpending.CategorySpendingTile;
import com.dalsavo.ui.categorySpending.CategorySpendingTileModel;
import com.dalsavo.ui.feed.bills.BillsTile;
import com.dalsavo.ui.feed.bills.BillsTileModel;
import com.dalsavo.ui.feed.budget.BudgetActivity;
import com.dalsavo.ui.feed.budget.BudgetEventListener;
import com.dalsavo.ui.feed.budget.BudgetTile;
import com.dalsavo.ui.feed.budget.BudgetTileModel;
import com.dalsavo.ui.feed.expenses.TrackExpensesTile;
import com.dalsavo.ui.feed.expenses.TrackExpensesTile_;
import com.dalsavo.ui.feed.howitworks.SlidesFeedTile;
import com.dalsavo.ui.feed.howitworks.HowItWorksTileModel;
import com.dalsavo.ui.feed.insight.GenericInsightsTileModel;
import com.dalsavo.ui.feed.insight.InsightCard;
import com.dalsavo.ui.feed.nextpaycheck.EpoxyNextPaycheckTile;
import com.dalsavo.ui.feed.nextpaycheck.NextPaycheckTileModel;
import com.dalsavo.ui.feed.savings.SavingsAnalytics;
import com.dalsavo.ui.feed.savings.SavingsTile;
import com.dalsavo.ui.feed.savings.SavingsTile_;
import com.dalsavo.ui.feed.dailySummary.DailySummaryTile;
import com.dalsavo.ui.feed.dailySummary.DailySummaryTileModel;
import com.dalsavo.ui.feed.thankyou.FeedThankYouTile;
import com.dalsavo.ui.feed.thankyou.ThankYouTile;
import com.dalsavo.ui.feed.tile.FeedTile;
import com.dalsavo.ui.feed.tile.HasFeedModel;
import com.dalsavo.ui.feed.transactions.TransactionsTile_;
import com.dalsavo.ui.interstitials.FullScreenInterruptionActivity;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.realm.Sort;
import io.realm.RealmModel;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the feed's Epoxy tiles and also the FeedTileListener that some tiles get back as
 * "this", so they can ask to be hidden through accept.
 */
public class FeedAdapter extends BaseEpoxyAdapter implements FeedTile.FeedTileListener {
    private TileCallback tileCallback;
    EpoxyBalanceTile balanceTile;
    EpoxyIncomeVerificationTile incomeVerificationTile;
    EpoxyMonthlySubscriptionsTile monthlySubscriptionsTile;
    private FeedFragment fragment;
    SavingsTile savingsTile;
    EpoxyCreditScoreTile creditScoreTile;
    EpoxyCreditCardsTile creditCardsTile;
    EpoxyPieChartAndLTS pieChartTile;
    SlidesFeedTile howItWorksTile;
    EpoxyReferFriendTile referFriendTile;
    EpoxyCreditCardOffersTile creditCardOffersTile;
    EpoxyIncomeThisMonthTile incomeThisMonthTile;
    EpoxyAcornsTile acornsTile;
    EpoxyNextPaycheckTile nextPaycheckTile;
    BillsTile recurringExpensesTile;
    FeedThankYouTile thankYouTile;
    /**
     * Starts true and turns false only after the interstitial has been launched, so the -1 replay
     * mode fires at most once per adapter instance.
     */
    private boolean interstitialPending = true;
    TrackExpensesTile trackExpenseTile;
    DailySummaryTile dailySummaryTile;
    CategorySpendingTile categoryTiles;
    BudgetTile budgetTile;
    LoanTileModel loansTile;
    EpoxyGreetingTile greetingTile;
    EpoxyEmailVerificationTile emailVerificationTile;
    /**
     * Keyed by the feed entry's meta id. The values are generic insight cards, not category
     * spending tiles. Filled by addInsightTile and read by updateInsights.
     */
    Map<String, InsightCard> categoryTilesMap = new HashMap<>();
    /**
     * Keyed by the feed entry's meta id. Filled by addApplicationStatusTile and read when
     * application statuses arrive from Realm.
     */
    Map<String, EpoxyApplicationStatusTile> applicationStatusTiles = new HashMap<>();

    /**
     * These fields stay null until the component's inject call in the constructor fills them.
     */
    ImageLoader imageLoader;
    TransactionRepository transactionRepository;
    RealmManager realmManager;
    RealmQueries realmQueries;
    HistoricalViewModel.HistoricalViewModelFactory historicalViewModelFactory;
    AnalyticsTracker analyticsTracker;
    SecurePrefs securePrefs;
    CategoryViewModel.CategoryViewModelFactory categoryViewModelFactory;
    SavingsViewModel.Factory savingsViewModelFactory;
    DailySummaryViewModel.Factory dailySummaryViewModelFactory;
    BillsViewModel.ViewModelFactory billsViewModelFactory;
    LoansViewModel.ViewModelFactory loansViewModelFactory;
    BudgetViewModel.BudgetViewModelFactory budgetViewModelFactory;
    TrackExpensesViewModel.ViewModelFactory trackExpensesViewModelFactory;
    CreditScoreViewModel.CreditScoreViewModelFactory creditScoreViewModelFactory;

    /**
     * Created once in the constructor, scoped to the fragment, and shared by every tile built
     * during later feed updates.
     */
    SavingsViewModel savingsViewModel;
    DailySummaryViewModel dailySummaryViewModel;
    BillsViewModel billsViewModel;
    CategoryViewModel categoryViewModel;
    BudgetViewModel budgetViewModel;
    LoansViewModel loansViewModel;
    /**
     * Holds every tile subscription made while building the feed. clear() cancels them but keeps
     * the container usable for the next feed.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    TransactionsViewModelFactory transactionsViewModelFactory;
    TrackExpensesViewModel    trackExpensesViewModel;
    CreditScoreViewModel creditScoreViewModel;

    /**
     * The component's inject call has to run before the ViewModelProviders lines, because the
     * factories they use are injected fields. The applicationComponent argument is only used to
     * build the transactions view model factory.
     */
    public FeedAdapter(FeedFragment fragment, TileCallback tileCallback, ApplicationComponent applicationComponent) {
        this.tileCallback = tileCallback;
        this.fragment = fragment;
        AppComponentProvider.getAppComponent(this.fragment.getActivity()).inject(this);
        // ViewModelProviders ties each view model to the fragment, so the same instance comes back
        // while the fragment lives.
        this.savingsViewModel = ViewModelProviders.of(fragment, savingsViewModelFactory).get(SavingsViewModel.class);
        this.dailySummaryViewModel = ViewModelProviders.of(fragment, dailySummaryViewModelFactory).get(DailySummaryViewModel.class);
        this.billsViewModel = ViewModelProviders.of(this.fragment, billsViewModelFactory).get(BillsViewModel.class);
        this.categoryViewModel = ViewModelProviders.of(fragment, categoryViewModelFactory).get(CategoryViewModel.class);
        this.budgetViewModel = ViewModelProviders.of(fragment, budgetViewModelFactory).get(BudgetViewModel.class);
        this.loansViewModel = ViewModelProviders.of(fragment, loansViewModelFactory).get(LoansViewModel.class);
        this.trackExpensesViewModel = ViewModelProviders.of(this.fragment, trackExpensesViewModelFactory).get(TrackExpensesViewModel.class);
        this.creditScoreViewModel = ViewModelProviders.of(this.fragment, creditScoreViewModelFactory).get(CreditScoreViewModel.class);
        // This factory is built by hand rather than injected. addLatestTransactionsTile uses it
        // each time a transactions tile is created.
        this.transactionsViewModelFactory = new TransactionsViewModelFactory(applicationComponent);
    }

    /**
     * Replaces the whole feed with the given entries. The order matters: old tiles and
     * subscriptions go first, then the new tiles fill the id maps, then the insight and
     * application status streams subscribe and read those maps. Only after that is the view told
     * about the change.
     */
    public void updateFeed(final List<ModelFeed> feedModels) {
        clearTiles();
        addFeedTiles(feedModels);
        // If these subscriptions ran before addFeedTiles, their first emissions would find empty
        // maps and update nothing.
        subscribeInsights();
        subscribeApplicationStatuses();
        notifyDataSetChanged();
    }

    /**
     * Cancels all live tile subscriptions before emptying the lists. Without that, a late emission
     * could refresh a tile model that is no longer in the list.
     */
    public void clearTiles() {
        disposables.clear();
        categoryTilesMap.clear();
        applicationStatusTiles.clear();
        models.clear();
    }


    /**
     * Turns feed entries into tile models in feed order. The order of the model list therefore
     * follows the server's order, except for skipped entries and types that produce no tile.
     */
    private void addFeedTiles(List<ModelFeed> feedModels) {
        for (ModelFeed feed : feedModels) {
            final ModelFeed.Meta meta = feed.getMeta();
            // An entry is skipped only if it is both dismissable and dismissed. A dismissed flag
            // on a non-dismissable entry is ignored, and an entry with no meta is always kept.
            if (meta != null && meta.isDismissable() && meta.isDismissed()) {
                continue;
            }
            // Java's string switch throws NullPointerException on a null value, so every entry
            // must carry a type. Insight entries must also carry a subtype.
            switch (feed.getType()) {
                case "application":
                    addApplicationStatusTile(feed);
                    break;
                // One overview entry gives two tiles, greeting then balance, placed next to each
                // other.
                case "overview":
                    addGreetingTile(feed);
                    addBalanceTile(feed);
                    break;
                case "budget":
                    addBudgetTile(feed);
                    break;
                case "insight":
                    // The income prompt subtype gets its own verification tile. billfixer and
                    // rate_our_app produce no tile. Any other insight subtype becomes a generic
                    // insight card.
                    switch (feed.getSubType()) {
                        case "income_prompt":
                            addIncomeVerificationTile(feed);
                            break;
                        case "billfixer":
                        case "rate_our_app":
                            break;
                        default:
                            addInsightTile(feed);

                    }
                    break;
                case "start_saving_for":
                    addSavingsTile(feed);
                    break;
                case "current_credit_balances":
                    addCreditCardsTile(feed);
                    break;
                // Types listed with only a break are known but show nothing. They behave the same
                // as unknown types, which reach the default case.
                case "calendar":
                    break;
                case "category_spending":
                    addCategorySpendingTile(feed);
                    break;
                case "credit_card_due":
                    break;
                case "credit_score":
                    addCreditScoreTile(feed);
                    break;
                case "verify_email":
                    addEmailVerificationTile(feed);
                    break;
                // Both types share one pie chart tile. addPieChartTile checks for an existing
                // tile, so a feed with both types still shows only one.
                case "safe_to_spend":
                case "monthly_budget":
                    addPieChartTile(feed);
                    break;
                case "recurring_expenses":
                    addRecurringExpensesTile(feed);
                    break;
                case "student_loan":
                    break;
                case "loans":
                    addLoansTile(feed);
                    break;
                case "account_transfer":
                    break;
                case "notifications":
                    break;
                case "touch_id":
                    break;
                case "identity_protection":
                    break;
                case "processing_transaction":
                    break;
                case "credit_card_offers_apply":
                    addCreditCardOffersTile(feed);
                    break;
                case "income_this_month":
                    addIncomeThisMonthTile(feed);
                    break;
                case "acorns":
                    addAcornsTile(feed);
                    break;
                case "next_paycheck":
                    addNextPaycheckTile(feed);
                    break;
                case "recurring_charge_cancellation":
                    addRecurringChargeTile(feed);
                    break;
                case "refer_friend":
                    addReferFriendTile(feed);
                    break;
                case "how_it_works":
                    addHowItWorksTile(feed);
                    break;
                case "thank_you":
                    addThankYouTile(feed);
                    break;
                case "track_my_expense":
                    addTrackExpenseTile(feed);
                    break;
                case "yesterday_spending":
                    addDailySummaryTile(feed);
                    break;
                case "latest_transactions":
                    addLatestTransactionsTile(feed);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The remote config flag decides whether the tile exists at all. When the flag is off, the
     * entry is dropped without any placeholder.
     */
    private void addBudgetTile(ModelFeed feed) {
        if (!(Boolean) RemoteConfig.get(RemoteConfig.RemoteConfigKey.FEATURE_ENABLE_BUDGETING)) {
            return;
        }

        budgetTile = new BudgetTileModel(feed);
        budgetTile.setViewModel(budgetViewModel);
        budgetTile.setAnalyticsHelper(analyticsTracker);
        // The primary action opens the budget screen. The secondary action expects the host
        // activity to be a RootActivity and opens budget details with no argument.
        budgetTile.setListener(new BudgetEventListener() {
            @Override
            public void onPrimaryAction() {
                Intent intent = new Intent(fragment.getActivity(), BudgetActivity.class);
                fragment.startActivity(intent);
            }

            @Override
            public void onSecondaryAction() {
                ((RootActivity) fragment.getActivity()).openBudgetDetails(null);
            }
        });

        // The tile starts hidden. This adapter never refreshes it itself, so showing it depends on
        // showTile or on code outside this class.
        addModel(budgetTile);
        hideModel(budgetTile);

    }

    /**
     * Public hooks so other code can show or hide a tile through the adapter's own refreshModel
     * and hideModel.
     */
    public void showTile(EpoxyModel<?> tile) {
        refreshModel(tile);
    }

    public void hideTile(EpoxyModel<?> tile) {
        hideModel(tile);
    }

    /**
     * Despite its name, this only hides the given tile.
     */
    public void bindTile(EpoxyModel feedTile) {
        hideModel(feedTile);
    }

    /**
     * Returns the feed entry behind a position, but only for a shown tile that is a FeedEpoxyModel
     * or a FeedTile. Hidden tiles and other model types give null.
     */
    public ModelFeed getFeedAt(final int position) {
        try {
            final EpoxyModel item = models.get(position);
            if (item.isShown()) {
                if (item instanceof FeedEpoxyModel) {
                    return ((FeedEpoxyModel) item).getModel();
                } else if (item instanceof FeedTile) {
                    return ((FeedTile) item).getModel();
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Linear scan that returns the first tile whose feed type matches, or -1 if none does. Tiles
     * that do not implement HasFeedModel are passed over.
     */
    int indexOfFeedType(String type) {
        for (int i = 0; i < this.models.size(); i++) {
            if ((EpoxyModel<?>) this.models.get(i) instanceof HasFeedModel
                    && ((HasFeedModel) this.models.get(i)).getModel().getType().equals(type)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Listener callback used by the transactions, bills and loans tiles. The tile hides itself
     * through its own hide method instead of through the adapter's hideModel.
     */
    @Override
    public void accept(FeedTile feedTile) {
        feedTile.hide();
    }

    /**
     * Errors from the insight stream go to the fragment's shared error consumer.
     */
    private void subscribeInsights() {
        disposables.add(realmQueries.insightsForPrompts().subscribe(this::updateInsights, fragment.errorConsumer()));
    }

    /**
     * Entries without a meta id get no card, because updateInsights could not match them to a
     * container.
     */
    private void addInsightTile(ModelFeed feed) {
        if (feed.getMeta() != null && feed.getMeta().getId() != null) {
            GenericInsightsTileModel model = new GenericInsightsTileModel(feed);
            addModel(model);
            hideModel(model);
            // A repeated id replaces the map entry. The earlier card stays in the list, hidden,
            // and is never updated again.
            categoryTilesMap.put(feed.getMeta().getId(), model);
        }
    }

    /**
     * Each emission carries the full list of prompt insights. Only containers whose identifier
     * matches a card in this feed are applied, and each matching card is refreshed. Cards with no
     * matching container stay hidden.
     */
    public void updateInsights(final List<ModelInsightContainer> containers) {
        for (ModelInsightContainer container : containers) {
            if (!categoryTilesMap.containsKey(container.realmGet$identifier())) {
                continue;
            }
            InsightCard card = categoryTilesMap.get(container.realmGet$identifier());
            card.setInsightContainer(container);
            refreshModel(card);
        }
    }

    /**
     * Listens to every ModelApplicationStatus in Realm. Each emission is handled by
     * updateApplicationStatusesFromRealm.
     */
    private void subscribeApplicationStatuses() {
        disposables.add(realmQueries.queryAllResults(ModelApplicationStatus.class).subscribe(
            this::updateApplicationStatusesFromRealm,
            fragment.errorConsumer()
        ));
    }

    private void updateApplicationStatusesFromRealm(io.realm.RealmResults<ModelApplicationStatus> applicationStatuses) throws Exception {
        // Detached copies are passed on, so the tiles keep plain objects rather than live Realm
        // results.
        List<ModelApplicationStatus> applicationStatusList = realmManager.getRealm().copyFromRealm(applicationStatuses);
        updateApplicationStatuses(applicationStatusList);
    }

    /**
     * Shows a status only if its id has a tile in this feed and dismissedAt is blank. A dismissed
     * status leaves its tile in its current state, which is hidden unless an earlier emission
     * showed it.
     */
    private void updateApplicationStatuses(final List<ModelApplicationStatus> statuses) {
        for (ModelApplicationStatus status : statuses) {
            final String id = status.realmGet$identifier();
            if (!applicationStatusTiles.containsKey(id)) {
                continue;
            }
            if (AppUtils.isBlank(status.realmGet$dismissedAt())) {
                final EpoxyApplicationStatusTile applicationStatusTile = applicationStatusTiles.get(id);
                applicationStatusTile.setData(imageLoader, status);
                refreshModel(applicationStatusTile);
            }
        }
    }

    /**
     * Same id rule as the insight cards. An entry without a meta id is dropped, and a repeated id
     * leaves the earlier tile orphaned and hidden.
     */
    private void addApplicationStatusTile(ModelFeed feed) {
        if (feed.getMeta() != null && feed.getMeta().getId() != null) {
            final EpoxyApplicationStatusTile model = new EpoxyApplicationStatusTileModel_(feed, true);
            addModel(model);
            hideModel(model);
            applicationStatusTiles.put(feed.getMeta().getId(), model);
        }
    }

    /**
     * Like the thank-you tile below, this tile has no data stream and is not hidden, so it shows
     * as soon as the list is drawn.
     */
    private void addHowItWorksTile(ModelFeed feed) {
        howItWorksTile = new HowItWorksTileModel(feed);
        addModel(howItWorksTile);
    }

    private void addThankYouTile(ModelFeed feed) {
        thankYouTile = new ThankYouTile(feed);
        thankYouTile.setClickListener(FeedAdapter::onThankYouClicked);
        addModel(thankYouTile);
    }

    /**
     * Clicks are not handled here. The tile posts an event on the default EventBus for a
     * subscriber elsewhere to act on.
     */
    private static void onThankYouClicked(View view) {
        EventBus.getDefault().post(new FeedHolders.ThankYouClickedEvent());
    }

    /**
     * Gets the fragment-scoped TransactionsViewModel, so repeated transactions tiles share one
     * instance. The tile gets this adapter as its hide/show listener.
     */
    private void addLatestTransactionsTile(ModelFeed feed) {
        TransactionsViewModel transactionsViewModel = ViewModelProviders.of(fragment, transactionsViewModelFactory).get(TransactionsViewModel.class);
        addModel(new TransactionsTile_(feed).setViewModel(transactionsViewModel).setHideShowListener(this));
    }

    /**
     * Hidden until the subscription list arrives. updateSubscriptions shows the tile when there is
     * at least one subscription and hides it when there are none.
     */
    private void addRecurringChargeTile(ModelFeed feed) {
        monthlySubscriptionsTile = new MonthlySubscriptionsTileModel(feed);
        addModel(monthlySubscriptionsTile);
        hideModel(monthlySubscriptionsTile);
        disposables.add(realmQueries
            .queryAllResults(MonthlySubscription.class)
            .subscribe(
                this::updateSubscriptions,
                fragment.errorConsumer()
            )
        );
    }

    private void updateSubscriptions(final List<MonthlySubscription> subscriptions) {
        if (subscriptions.isEmpty()) {
            hideModel(monthlySubscriptionsTile);
        } else {
            monthlySubscriptionsTile.setSubscriptions(subscriptions);
            refreshModel(monthlySubscriptionsTile);
        }
    }

    /**
     * The tile stays hidden until credit accounts arrive. It hides again whenever the account list
     * becomes empty.
     */
    private void addCreditCardsTile(ModelFeed feed) {
        creditCardsTile = new CreditCardsTileModel(feed, true);
        addModel(creditCardsTile);
        hideModel(creditCardsTile);
        disposables.add(realmQueries.creditAccounts().subscribe(
            this::updateCreditCards,
            fragment.errorConsumer()
        ));
    }

    private void updateCreditCards(final io.realm.RealmResults<ModelAccount> accounts) throws Exception {
        // The first stored credit card tile preference, if any, chooses the selected card. With no
        // preference record, null is passed and the first account is used.
        final ModelPrefsCreditCardTile accountTile = realmManager.getRealm().where(ModelPrefsCreditCardTile.class).findFirst();
        updateCreditCardsList(accounts, accountTile != null ? accountTile.realmGet$accountId() : null);
    }

    private void updateCreditCardsList(final List<ModelAccount> accounts, String creditCardId) {
        if (accounts.isEmpty()) {
            hideModel(creditCardsTile);
        } else {
            // For example, with accounts A and B and no saved preference, A is selected. A saved
            // id of B selects B. The saved id is not checked against the list.
            String id = creditCardId == null ? accounts.get(0).realmGet$identifier() : creditCardId;
            creditCardsTile.setAccounts(accounts);
            creditCardsTile.setSelectedAccountId(id);
            refreshModel(creditCardsTile);
        }
    }

    /**
     * Hidden until referral info arrives. After that, every emission refreshes the tile, and
     * nothing here hides it again.
     */
    private void addReferFriendTile(ModelFeed feed) {
        referFriendTile = new EpoxyReferFriendTileModel(feed);
        addModel(referFriendTile);
        hideModel(referFriendTile);
        disposables.add(realmQueries.queryAll(ModelReferralInfo.class).subscribe(
            this::updateReferral,
            fragment.errorConsumer()
        ));
    }

    private void updateReferral(final ModelReferralInfo referralInfo) {
        referFriendTile.setReferralInfo(referralInfo);
        refreshModel(referFriendTile);
    }

    /**
     * The greeting and balance tiles are not hidden first, so they show even before their profile
     * or balance data arrives.
     */
    private void addGreetingTile(ModelFeed feed) {
        greetingTile = new GreetingTileModel(feed);
        addModel(greetingTile);
        disposables.add(realmQueries.queryAll(ModelProfile.class).subscribe(
            this::updateGreeting,
            fragment.errorConsumer()
        ));
    }

    private void updateGreeting(final ModelProfile modelProfile) {
        greetingTile.setProfile(modelProfile);
        refreshModel(greetingTile);
    }


    private void addBalanceTile(ModelFeed feed) {
        balanceTile = new EpoxyBalanceTile_(feed);
        addModel(balanceTile);
        disposables.add(realmQueries.queryAll(ModelAggregateBalance.class).subscribe(
            this::updateBalance,
            fragment.errorConsumer()
        ));
    }

    private void updateBalance(final ModelAggregateBalance aggregateBalance) {
        balanceTile.setBalance(aggregateBalance);
        refreshModel(balanceTile);
    }

    /**
     * Shown only while at least one income prompt insight exists. The income record and the first
     * prompt are applied together.
     */
    private void addIncomeVerificationTile(ModelFeed feed) {
        incomeVerificationTile = new EpoxyIncomeVerificationTileModel_(feed);
        addModel(incomeVerificationTile);
        hideModel(incomeVerificationTile);
        // combineLatest waits until both sources have emitted once, then emits again whenever
        // either one changes. Each time it pairs the latest income with the latest prompt results.
        disposables.add(
            Observable.combineLatest(
                realmQueries.queryAll(ModelIncome.class),
                realmQueries.insightsBySubType("income_prompt"),
                com.pacoworks.rxtuples2.RxTuples.toPair()
            ).subscribe(
                this::updateIncomeVerification,
                fragment.errorConsumer()
            )
        );
    }

    /**
     * Value0 is the income and Value1 is the live results of income prompt insights. An empty
     * result hides the tile even when income exists.
     */
    private void updateIncomeVerification(final org.javatuples.Pair<ModelIncome, io.realm.RealmResults<ModelInsightContainer>> pair) {
        if (pair.getValue1().size() > 0) {
            incomeVerificationTile.setIncome(pair.getValue0());
            incomeVerificationTile.setInsightContainer(pair.getValue1().get(0));
            refreshModel(incomeVerificationTile);
        } else {
            hideModel(incomeVerificationTile);
        }
    }

    /**
     * The score and the Experian product status come from two separate streams that both write the
     * score on the same tile.
     */
    private void addCreditScoreTile(ModelFeed feed) {
        creditScoreTile = new EpoxyCreditScoreTileModel(feed, true);
        addModel(creditScoreTile);
        hideModel(creditScoreTile);
        disposables.add(creditScoreViewModel.observeCreditScore().subscribe(this::updateCreditScore, fragment.errorConsumer()));
        disposables.add(creditScoreViewModel.observeExperianProducts().subscribe(this::updateExperianProducts, fragment.errorConsumer()));
    }

    /**
     * Sets the score and shows the tile. A later emission here can put back a score that
     * updateExperianProducts cleared.
     */
    private void updateCreditScore(final ModelCreditScore creditScore) {
        creditScoreTile.setCreditScore(creditScore);
        refreshModel(creditScoreTile);
    }

    /**
     * When the free score product is not enrolled, the score is cleared and the tile is still
     * refreshed, so it shows with no score. An enrolled status changes nothing.
     */
    private void updateExperianProducts(ModelExperianProducts products) {
        if (!products.isFreeScoreProductEnrolled()) {
            creditScoreTile.setCreditScore((ModelCreditScore) null);
            refreshModel(creditScoreTile);
        }
    }


    /**
     * Offers are re-sorted on every emission before updateCreditCardOffers picks one. The tile
     * stays hidden until a usable offer appears.
     */
    private void addCreditCardOffersTile(ModelFeed feed) {
        creditCardOffersTile = new EpoxyCreditCardOffersTileModel(feed);
        addModel(creditCardOffersTile);
        hideModel(creditCardOffersTile);
        disposables.add(realmQueries
            .queryAllResults(ModelCreditCardOffer.class)
            .map(FeedAdapter::sortCreditCardOffers)
            .subscribe(
                this::updateCreditCardOffers,
                fragment.errorConsumer()
            )
        );
    }

    /**
     * Sorts by highest estimated savings first, then lowest sortOrder, then card name A to Z. For
     * example, offers with savings of 300 and 300 and sortOrder 2 and 1 come out with sortOrder 1
     * first.
     */
    private static io.realm.RealmResults<ModelCreditCardOffer> sortCreditCardOffers(io.realm.RealmResults<ModelCreditCardOffer> offers) throws Exception {
        return offers.sort(
            new String[] {
                "estimatedSavings",
                "sortOrder",
                "creditCardDetail.name"
            },
            new Sort[] {
                Sort.DESCENDING,
                Sort.ASCENDING,
                Sort.ASCENDING
            }
        );
    }

    /**
     * Picks the first offer in sorted order that has a creditWorthiness value and ignores the
     * rest. If no offer has one, the tile keeps whatever state it had before.
     */
    private void updateCreditCardOffers(final List<ModelCreditCardOffer> creditCardOffers) {
        if (creditCardOffers == null) {
            return;
        }
        for (ModelCreditCardOffer creditCardOffer : creditCardOffers) {
            if (creditCardOffer.realmGet$creditWorthiness() != null) {
                creditCardOffersTile.setCreditCardOffer(creditCardOffer);
                refreshModel(creditCardOffersTile);
                break;
            }
        }
    }

    /**
     * The tile callback passed here is the one given to the adapter's constructor. The paycheck
     * stream then decides whether the tile is visible.
     */
    private void addNextPaycheckTile(ModelFeed feed) {
        nextPaycheckTile = new NextPaycheckTileModel(feed, tileCallback);
        addModel(nextPaycheckTile);
        hideModel(nextPaycheckTile);
        disposables.add(realmQueries
            .paychecks()
            .subscribe(
                this::updatePaycheck,
                fragment.errorConsumer()
            )
        );
    }

    /**
     * The tile's shouldShow decides visibility for each paycheck emission, so the rules live in
     * the tile, not here.
     */
    private void updatePaycheck(Paycheck paycheck) {
        if (nextPaycheckTile.shouldShow(paycheck)) {
            refreshModel(nextPaycheckTile);
        } else {
            hideModel(nextPaycheckTile);
        }
    }

    /**
     * Whether the user already has an account comes from the feed meta when present. The tile is
     * visible from the start and is updated with each visible account emission.
     */
    private void addAcornsTile(ModelFeed feed) {
        acornsTile = new EpoxyAcornsTileModel(feed);
        if (feed.getMeta() != null) {
            acornsTile.setExistingAccount(feed.getMeta().isExistingUser());
        }
        addModel(acornsTile);
        disposables.add(realmQueries.visibleAcornsAccounts().subscribe(this::updateAcorns, fragment.errorConsumer()));
    }

    private void updateAcorns(final ModelAccount acornsAccount) {
        acornsTile.setAccount(acornsAccount);
        refreshModel(acornsTile);
    }

    /**
     * Hidden until the profile arrives. It is shown through showModel only while the email is
     * unverified.
     */
    private void addEmailVerificationTile(ModelFeed feed) {
        emailVerificationTile = new EpoxyEmailVerificationTileModel(feed);
        addModel(emailVerificationTile);
        hideModel(emailVerificationTile);
        disposables.add(realmQueries.queryAll(ModelProfile.class).subscribe(
            this::updateEmailVerification,
            fragment.errorConsumer()
        ));
    }

    /**
     * The check runs on every profile emission, so verifying the email later hides the tile
     * without a new feed.
     */
    private void updateEmailVerification(final ModelProfile profile) throws Exception {
        if (!profile.realmGet$isEmailVerified()) {
            showModel(emailVerificationTile);
        } else {
            hideModel(emailVerificationTile);
        }
    }

    /**
     * The guard works only within one feed build. clearTiles empties the list, so the next
     * updateFeed creates a fresh tile even though the old one is still held in the field.
     */
    private void addPieChartTile(ModelFeed feed) {
        if (models.contains(pieChartTile)) {
            return;
        }
        pieChartTile = new EpoxyPieChartAndLTSModel(feed, EpoxyPieChartAndLTS.ChartType.LINE_GRAPH, true);
        addModel(pieChartTile);
        // Emits only after all five sources have emitted at least once. Until then the tile is in
        // the list but holds no data.
        disposables.add(
            Observable.combineLatest(
                realmQueries.queryAll(ModelIncome.class),
                realmQueries.queryAllResults(ModelDailyAverage.class),
                realmQueries.queryAllResults(ModelSpending.class),
                realmQueries.categorySpending(SpendingPeriodHolder.SpendingPeriod.THIS_MONTH),
                realmQueries.queryAll(ModelPrefsPieChartAndLTSTile.class),
                com.pacoworks.rxtuples2.RxTuples.toQuintet()
            ).subscribe(
                this::updatePieChart,
                fragment.errorConsumer()
            )
        );
    }

    /**
     * Runs on each combined emission. Income, category spending and chart preferences are copied
     * out of Realm, while the daily average and spending results are passed on as live Realm
     * results.
     */
    private void updatePieChart(final org.javatuples.Quintet pieChartValues) throws Exception {
        final io.realm.Realm realm = realmManager.getRealm();
        // Tuple slots follow the combineLatest source order: getValue0() income, getValue1() daily averages, getValue2()
        // spending, getValue3() category spending, getValue4() chart preferences. Reordering the sources breaks these
        // casts.
        final EpoxyPieChartAndLTS.ChartType chartType = ((ModelPrefsPieChartAndLTSTile) realm.copyFromRealm((RealmModel) pieChartValues.getValue4())).getMode();
        final ModelIncome modelIncome = (ModelIncome) realm.copyFromRealm((RealmModel) pieChartValues.getValue0());
        final ModelCategorySpendingResponse categorySpending = (ModelCategorySpendingResponse) realm.copyFromRealm((RealmModel) pieChartValues.getValue3());
        updatePieChartModes(
            new org.javatuples.Quartet<ModelIncome, io.realm.RealmResults<ModelDailyAverage>, io.realm.RealmResults<ModelSpending>, ModelCategorySpendingResponse>(
                modelIncome,
                (io.realm.RealmResults<ModelDailyAverage>) pieChartValues.getValue1(),
                (io.realm.RealmResults<ModelSpending>) pieChartValues.getValue2(),
                categorySpending
            ),
            chartType
        );
    }

    /**
     * Public so other code can push new chart data or a different chart mode. The mode here
     * replaces the mode from the stored preference until the next combined emission.
     */
    public void updatePieChartModes(final org.javatuples.Quartet<ModelIncome, io.realm.RealmResults<ModelDailyAverage>, io.realm.RealmResults<ModelSpending>, ModelCategorySpendingResponse> pieChartValues, EpoxyPieChartAndLTS.ChartType chartType) {
        pieChartTile.setData(pieChartValues, chartType);
        refreshModel(pieChartTile);
    }

    /**
     * Tracks this month's income transactions, newest first. The tile is hidden until their total
     * clears the threshold in updateIncomeThisMonth.
     */
    private void addIncomeThisMonthTile(ModelFeed feed) {
        incomeThisMonthTile = new IncomeThisMonthTileModel(feed);
        addModel(incomeThisMonthTile);
        hideModel(incomeThisMonthTile);

        TransactionRepository.TransactionFilterBuilder filterBuilder = new TransactionRepository.TransactionFilterBuilder()
            .sortOrder(SortOption.MOST_RECENT)
            .transactionType(TransactionFilter.INCOME)
            .dateRange(TransactionRepository.DateRangePreset.THIS_MONTH);

        disposables.add(
            realmQueries
                .filteredTransactions(filterBuilder)
                .subscribe(this::updateIncomeThisMonth, fragment.errorConsumer())
        );
    }

    /**
     * Adds the amount field over all matching transactions. With no transactions the sum is 0,
     * which hides the tile. For example, a total of -150 shows -150, and a total of -10 hides the
     * tile.
     */
    private void updateIncomeThisMonth(final io.realm.RealmResults transactions) throws Exception {
        final Number sum = transactions.sum("amount");
        final double runningTotal = sum.doubleValue();

        // Income amounts are negative, so anything above -20 is too little to show
        if (runningTotal > -20) {
            hideModel(incomeThisMonthTile);
        } else {
            incomeThisMonthTile.setMoneyValue(runningTotal);
            refreshModel(incomeThisMonthTile);
        }
    }

    /**
     * The tile loads its own data through the category view model and reports whether it should be
     * visible through its loaded subject.
     */
    private void addCategorySpendingTile(final ModelFeed feed) {
        categoryTiles = new CategorySpendingTileModel(feed);
        categoryTiles.setClickListener((View.OnClickListener) FeedAdapter::onCategorySpendingClicked);
        categoryTiles.setViewModel(categoryViewModel);
        addModel(categoryTiles);
        // Errors here are only logged with Timber and are not sent to the fragment's error
        // consumer.
        disposables.add(
            categoryTiles.getLoadedSubject().subscribe(
                this::updateCategorySpending,
                FeedAdapter::logCategorySpendingError
            )
        );
    }

    private static void onCategorySpendingClicked(View view) {
        EventBus.getDefault().post(new FeedHolders.CategorySpendingClickedEvent());
    }

    /**
     * Each Boolean from the tile's loaded subject shows or hides the tile.
     */
    private void updateCategorySpending(Boolean isVisible) throws Exception {
        if (isVisible) {
            refreshModel(categoryTiles);
        } else {
            hideModel(categoryTiles);
        }
    }

    private static void logCategorySpendingError(Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable, "Failed to get tile updates");
    }

    /**
     * Daily summary and track expenses tiles have no stream here and are always visible. Their
     * clicks are posted on the EventBus.
     */
    private void addDailySummaryTile(ModelFeed feed) {
        dailySummaryTile = new DailySummaryTileModel(feed);
        dailySummaryTile.setClickListener(FeedAdapter::onDailySummaryClicked);
        addModel(dailySummaryTile);
    }

    private static void onDailySummaryClicked(View view) {
        EventBus.getDefault().post(new FeedHolders.DailySummaryClickedEvent());
    }

    private void addTrackExpenseTile(ModelFeed feed) {
        trackExpenseTile = new TrackExpensesTile_(feed);
        trackExpenseTile.setViewModel(this.trackExpensesViewModel);
        trackExpenseTile.setClickListener(FeedAdapter::onTrackExpenseClicked);
        addModel(trackExpenseTile);
    }

    private static void onTrackExpenseClicked(View view) {
        EventBus.getDefault().post(new FeedHolders.TrackExpensesClickedEvent());
    }

    /**
     * The view model is set after the tile is added and hidden, but before combineStreams is
     * called, which needs it.
     */
    private void addSavingsTile(ModelFeed feed) {
        savingsTile = new SavingsTile_(feed);
        addModel(savingsTile);
        hideModel(savingsTile);
        savingsTile.setViewModel(savingsViewModel);
        // An error in the combined savings stream is logged and then replaced by a single default
        // triplet with a HIDDEN status. That hides the tile and ends the stream rather than
        // failing it.
        disposables.add(
            savingsTile
                .combineStreams()
                .doOnError((Consumer<Throwable>) FeedAdapter::logSavingsError)
                .onErrorResumeNext(
                    io.reactivex.Flowable
                        .just(
                            new org.javatuples.Triplet<Savings, AccountStatus, APR>(
                                new Savings(), AccountStatus.HIDDEN, new APR()
                            )
                        )
                )
                .subscribe(
                    (Consumer<org.javatuples.Triplet<Savings, AccountStatus, APR>>) this::updateSavings,
                    FeedAdapter::logSavingsLoadError
                )
        );
        // Tile actions go to onSavingsAction, which records analytics and forwards the action as
        // an event.
        savingsTile.setOnActionListener(this::onSavingsAction);
    }

    private static void logSavingsError(Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable, "Failed to get savings data.");
    }

    /**
     * Writes the savings and account status straight into the tile's fields. A HIDDEN status hides
     * the tile and any other status refreshes it. The third value is not read.
     */
    private void updateSavings(final org.javatuples.Triplet pair) throws Exception {
        savingsTile.savings = (Savings) pair.getValue0();
        savingsTile.accountStatus = (AccountStatus) pair.getValue1();
        if (pair.getValue1() != AccountStatus.HIDDEN) {
            refreshModel(savingsTile);
        } else {
            hideModel(savingsTile);
        }
        // Runs on every savings emission, so the interstitial check repeats each time the savings
        // data changes.
        showTaxWithholdingInterstitial();
    }

    private static void logSavingsLoadError(Throwable throwable) throws Exception {
        timber.log.Timber.e(throwable, "Failed to get savings data.");
    }

    /**
     * An OPEN account with a "deposit" action records a deposit event first. Every action,
     * including that one, then records the generic tile action event and posts a
     * SavingsActionEvent.
     */
    private void onSavingsAction(AccountStatus accountStatus, String action) {
        switch (accountStatus) {
            case OPEN:
                if ("deposit".equals(action)) {
                    analyticsTracker.trackEvent(
                        SavingsAnalytics.INSTANCE.depositEvent(),
                        SavingsAnalytics.INSTANCE.properties(
                            new Pair[] {SavingsAnalytics.INSTANCE.statusProperty(accountStatus)}
                        )
                    );
                }
                break;
            default:
                break;
        }
        analyticsTracker.trackEvent(
            SavingsAnalytics.INSTANCE.tileActionEvent(),
            SavingsAnalytics.INSTANCE.properties(
                new Pair[] {SavingsAnalytics.INSTANCE.statusProperty(accountStatus)}
            )
        );
        EventBus.getDefault().post(new FeedHolders.SavingsActionEvent(action));
    }

    /**
     * Launches the full-screen interstitial only when the savings account is OPEN, the remote
     * config interstitial parses and is enabled, the replay rule passes, and the savings data asks
     * for it.
     */
    public void showTaxWithholdingInterstitial() {
        final ConfigurableInterstitial configurableInterstitial;
        final boolean displayTaxWithHoldingInterstitial;
        final long tileLastShownTime;
        // For any status other than OPEN the config stays null, so the rest of the method does
        // nothing.
        if (savingsTile.getAccountStatus() == AccountStatus.OPEN) {
            final String interstitialJSON = (String) RemoteConfig.get(RemoteConfig.RemoteConfigKey.INTERSTITIAL_BACKUP_TAXWITHHOLDING);
            Gson gson = new Gson();
            configurableInterstitial = gson.fromJson(interstitialJSON, ConfigurableInterstitial.class);
            displayTaxWithHoldingInterstitial = savingsTile.savings.getDisplayTaxWithHoldingInterstitial();
            tileLastShownTime = securePrefs.getInterstitialActionTime();
        } else {
            configurableInterstitial = null;
            displayTaxWithHoldingInterstitial = false;
            tileLastShownTime = 0;
        }
        // A missing or unparsable config JSON gives a null object from Gson, which skips the
        // interstitial.
        if (configurableInterstitial != null && configurableInterstitial.getEnabled()) {
            boolean shouldShowInterstitial = false;
            // Replay time in minutes: 0 shows only if never shown, -1 once per adapter
            switch ((int) configurableInterstitial.getReplayTime()) {
                // A stored action time of 0 counts as never shown.
                case 0:
                    shouldShowInterstitial = tileLastShownTime == 0;
                    break;
                case -1:
                    shouldShowInterstitial = interstitialPending;
                    break;
                default:
                    // This subtraction is only meaningful if the stored action time was recorded
                    // with the same elapsedRealtime clock. For example, a replay time of 30
                    // minutes needs at least 1,800,000 ms to have passed.
                    long isPastReplayTime = SystemClock.elapsedRealtime() - tileLastShownTime;
                    if (isPastReplayTime >= configurableInterstitial.getReplayTime() * 60.0 * 1000.0) {
                        shouldShowInterstitial = true;
                    }
                    break;
            }
            // Both the replay rule and the savings flag must be true. Passing only one of them
            // does nothing.
            if (shouldShowInterstitial && displayTaxWithHoldingInterstitial) {
                Intent intent = new Intent(fragment.getActivity(), FullScreenInterruptionActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses an interstitial activity already on
                // top instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                fragment.startActivity(intent);
                // Cleared after any launch, whatever the replay mode. Only the -1 mode reads it,
                // though.
                interstitialPending = false;
            }
        }
    }

    /**
     * The remote config flag gates the tile. When on, the tile subscribes to bills itself and gets
     * this adapter as its listener, and it starts visible.
     */
    private void addRecurringExpensesTile(ModelFeed feed) {
        if (!(Boolean) RemoteConfig.get(RemoteConfig.RemoteConfigKey.FEATURE_TILE_RECURRING_EXPENSES)) {
            return;
        }
        recurringExpensesTile = new BillsTileModel(feed);
        recurringExpensesTile.setViewModel(billsViewModel);
        // The returned subscription is stored so that clearTiles cancels it with the others.
        disposables.add(recurringExpensesTile.subscribeBills(this));
        addModel(recurringExpensesTile);
    }

    /**
     * Gated the same way as the recurring expenses tile. The tile manages its own state stream and
     * can hide itself through accept.
     */
    private void addLoansTile(ModelFeed feed) {
        if (!(Boolean) RemoteConfig.get(RemoteConfig.RemoteConfigKey.FEATURE_LOANS_ENABLED)) {
            return;
        }
        loansTile = new LoansTileModel(feed);
        loansTile.setViewModel(loansViewModel);
        disposables.add(loansTile.subscribeTileState(this));
        addModel(loansTile);
    }

    /**
     * Passed to the next paycheck tile so it can report a dismissal back to the owner of this
     * adapter.
     */
    public interface TileCallback {
        void onDismiss(FeedEpoxyModel tile);
    }
}
