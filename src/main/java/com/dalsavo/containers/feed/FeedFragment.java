/*
 * Runs the main feed screen: it loads the list of feed tiles from the API, then starts many
 * section requests whose results are written to Realm, and it reacts to EventBus events posted by
 * the tiles. onViewCreated sets up the scroll listener and the adapter, then calls fetchFeed. When
 * the feed request completes, fetchFeedSections starts the section requests, and when all of them
 * finish, scrollToPendingTile can jump to and open a tile named in pendingTileType. The fragment's
 * main shared state is feedAdapter, a set of Disposables that are each replaced on every new
 * request, and the pending-tile fields. showLoading and hideLoading also drive the swipe-refresh
 * spinner.
 */
package com.dalsavo.containers.feed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyModel;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.containers.feed.pieChartAndLTS.EpoxyPieChartAndLTS;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.di.AppComponent;
import com.dalsavo.events.AccountHolders;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.features.loans.models.LoanStatusEnum;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.RemoteConfig;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.helpers.SpendingPeriodHolder;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.model.Paycheck;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.feed.ModelReferralInfo;
import com.dalsavo.model.insights.ModelIncomeVerification;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.prefs.ModelPrefsCreditCardTile;
import com.dalsavo.model.prefs.ModelPrefsPieChartAndLTSTile;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.transactions.ModelDailyAverage;
import com.dalsavo.model.transactions.ModelSpending;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.ui.feed.budget.models.BudgetUiModel;
import com.dalsavo.ui.feed.dailySummary.widget.DailySummaryView;
import com.dalsavo.ui.feed.savings.SavingsAnalytics;
import com.dalsavo.ui.root.RootActivity;

import io.intercom.android.sdk.Intercom;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.realm.RealmObject;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedFragment extends ClarityBaseFragment {

	private static double refreshOffset = -20;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.button_intercom)
	View buttonIntercom;
	@Inject
	DalsaVoAPIRoutes apiRoutes;
	@Inject
	SessionManager helper;
	@Inject
	SecurePrefs dateHelper;
	@Inject
	RealmQueries tileCache;
	@Inject
	RealmTransformerBuilder realmTransformerBuilder;
	@Inject
	NetworkOnlyTransformer networkOnlyTransformer;
	@Inject
	AccountsManager dataHelper;
	@Inject
	TransactionRepository summaryHelper;
	@Inject
	RealmManager realmProvider;
	@Inject
	ImageLoader userHelper;
	/**
	 * Holds the AppComponent obtained in initialize; it is used for injection and is also passed
	 * to the FeedAdapter.
	 */
	private AppComponent presenter;
	private FeedAdapter feedAdapter;
	/**
	 * Holds the last alpha target set for the support button, so applyContainerState starts an
	 * animation only when visibility actually changes.
	 */
	private boolean buttonIntercomVisible = true;
	/**
	 * Each request Disposable below is disposed before it is reassigned, so at most one request of
	 * each kind runs at a time; clearDisposables disposes all of them.
	 */
	private Disposable feedSubscription;
	private Disposable feedRequestSubscription;
	private Disposable incomeVerificationSubscription;
	private Disposable creditCardDismissSubscription;
	private Disposable creditCardOffersSubscription;
	/**
	 * Starts at 0, so the first pull-to-refresh always passes the five-second check in
	 * refreshFeedIfDue.
	 */
	private long lastRefreshTime = 0;
	/**
	 * Feed type to scroll to after the next completed section load; scrollToPendingTile clears it
	 * once the tile is found while the fragment is resumed.
	 */
	public String pendingTileType = "";
	/**
	 * When true, scrollToPendingTile also opens the tile's destination through
	 * openFeedTileDestination before scrolling.
	 */
	public boolean hasPendingTileArgs = false;
	/**
	 * Extra arguments for the pending tile: "time_period" and "category_id" for category_spending,
	 * and "date" for budget.
	 */
	public Map<String, String> pendingTileArgs = new HashMap<>();

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_feed;
	}

	@Override
	protected void initialize() {
		// Injection fills the @Inject fields, so it has to happen before any of them are read, for
		// example apiRoutes in fetchFeed.
		presenter = AppComponentProvider.getAppComponent(getActivity());
		presenter.inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter must exist before fetchFeed runs, because onFeedFetched and
		// fetchFeedSections both dereference feedAdapter.
		setupRecyclerScrollListener();
		setupFeedAdapter();
		fetchFeed();
	}

	@Override
	public void onResume() {
		super.onResume();
		analytics.trackEvent("display_main_feed");
	}

	private void setupRecyclerScrollListener() {
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// When scrolling stops, the support button fades back in; while the list moves
				// vertically, it fades out.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					applyContainerState(true);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// Calls with no vertical movement leave the button as it is.
				if (dy == 0) return;

				applyContainerState(false);
			}
		});
	}

	private void setupFeedAdapter() {
		FeedAdapter.TileCallback cardCallback =
				new FeedAdapter.TileCallback() {
					@Override
					public void onDismiss(FeedEpoxyModel tile) {
						ModelFeed feedModel = tile.getModel();
						toggleFeedTile(tile, feedModel.getType());
					}
				};
		feedAdapter = new FeedAdapter(this, cardCallback, presenter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		AppUtils.disableItemAnimations(recyclerView);
		recyclerView.setAdapter(feedAdapter);
		swipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2);
		// The spinner starts 28dp above the top edge, hidden, and settles 32dp below it.
		swipeRefreshLayout.setProgressViewOffset(false, AppUtils.dpToPx(28) * -1, AppUtils.dpToPx(32));
		swipeRefreshLayout.setOnRefreshListener(this::refreshFeedIfDue);
	}

	private void refreshFeedIfDue() {
		long currentTime = System.currentTimeMillis();
		// Ignore pull-to-refresh within five seconds of the previous one
		if (currentTime - lastRefreshTime <= 5000) {
			// The layout shows the spinner as soon as the user pulls, so an ignored refresh has to
			// turn it off here.
			swipeRefreshLayout.setRefreshing(false);
			return;
		}
		// Example: with the previous refresh at 10000 ms, a pull at 14000 ms differs by 4000 and
		// is ignored, while a pull at 15001 ms differs by 5001 and refetches.
		lastRefreshTime = currentTime;
		fetchFeed();
		analytics.trackEvent("refresh_feed_screen");
	}

	@Override
	protected void clearDisposables() {
		// The streams are disposed first, so their callbacks stop before the adapter's tiles are
		// cleared and the reference is dropped.
		super.clearDisposables();
		AppUtils.disposeQuietly(feedSubscription);
		AppUtils.disposeQuietly(feedRequestSubscription);
		AppUtils.disposeQuietly(incomeVerificationSubscription);
		AppUtils.disposeQuietly(creditCardDismissSubscription);
		AppUtils.disposeQuietly(creditCardOffersSubscription);

		if (feedAdapter != null) {
			feedAdapter.clearTiles();
			feedAdapter = null;
		}
	}

	private void fetchFeed() {
		// Cancels any feed request still running, so repeated refreshes do not deliver two feed
		// lists.
		AppUtils.disposeQuietly(feedRequestSubscription);

		// The feed list goes to the adapter, and only a successful completion moves on to
		// fetchFeedSections; on an error only showError runs and no sections are loaded.
		feedRequestSubscription = apiRoutes.feed()
				.compose(new NetworkOnlyTransformer<>())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onFeedFetched, this::handleError, this::fetchFeedSections);
	}

	private void onFeedFetched(APIResponse apiResponse) throws Exception {
		// The result is cast as a raw List without a check; the adapter receives whatever list the
		// response carries.
		feedAdapter.updateFeed((List) apiResponse.result);
	}

	private void handleError(Throwable error) throws Exception {
		showError(error, null);
	}

	private void fetchFeedSections() {
		// Disposes the previous merged section load so a new one replaces it.
		AppUtils.disposeQuietly(feedSubscription);

		// The date is truncated to the day; only its year and month of year (1 to 12) are used,
		// for the monthly spending request.
		org.joda.time.DateTime today = DateHelper.truncateToDay(new org.joda.time.DateTime());

		// The values these requests emit are discarded by ignoreElements below; only completion or
		// error of the merged stream matters here.
		List<Observable<?>> observableTiles = new ArrayList<>();
		// Categories are synced first and transactions are fetched only after that; both emit no
		// items, so this entry only completes or fails.
		observableTiles.add(feedAdapter.categoryViewModel.syncCategories().andThen(summaryHelper.fetchTransactions().ignoreElements()).toObservable());
		observableTiles.add(apiRoutes.profile().compose(realmTransformerBuilder.getNewTransformer(ModelProfile.class)));
		observableTiles.add(apiRoutes.getIncome().compose(realmTransformerBuilder.getNewTransformer(ModelIncome.class)));
		observableTiles.add(apiRoutes.aggregateBalance().compose(realmTransformerBuilder.getNewTransformer(ModelAggregateBalance.class)));
		observableTiles.add(apiRoutes.getCancelTileExpenses().compose(realmTransformerBuilder.getNewListTransformer(MonthlySubscription.class)));
		observableTiles.add(dataHelper.loadAccounts());
		observableTiles.add(apiRoutes.getApplicationStatuses().compose(realmTransformerBuilder.getNewListTransformer(ModelApplicationStatus.class)));
		observableTiles.add(apiRoutes.getMonthlySpending(today.getYear(), today.getMonthOfYear()).toObservable().compose(realmTransformerBuilder.getNewListTransformer(ModelSpending.class)));
		observableTiles.add(apiRoutes.getDailyAverageSpending().toObservable().compose(realmTransformerBuilder.getNewListTransformer(ModelDailyAverage.class)));
		observableTiles.add(apiRoutes.getInsights().compose(realmTransformerBuilder.getNewListTransformer(ModelInsightContainer.class)));
		observableTiles.add(apiRoutes.getReferralInfo().compose(realmTransformerBuilder.getNewTransformer(ModelReferralInfo.class)));
		observableTiles.add(apiRoutes.getCreditCardOffers().compose(realmTransformerBuilder.getNewListTransformer(ModelCreditCardOffer.class)));
		observableTiles.add(summaryHelper.fetchCategorySpending(SpendingPeriodHolder.SpendingPeriod.LAST_WEEK));
		observableTiles.add(summaryHelper.fetchCategorySpending(SpendingPeriodHolder.SpendingPeriod.THIS_WEEK));
		observableTiles.add(summaryHelper.fetchCategorySpending(SpendingPeriodHolder.SpendingPeriod.LAST_MONTH));
		observableTiles.add(summaryHelper.fetchCategorySpending(SpendingPeriodHolder.SpendingPeriod.THIS_MONTH));
		observableTiles.add(feedAdapter.creditScoreViewModel.refreshCreditScore().toObservable());
		observableTiles.add(apiRoutes.paychecks().compose(realmTransformerBuilder.getNewListTransformer(Paycheck.class)));

		// mergeDelayError subscribes to all requests at once and holds back any error until every
		// one has finished, so one failing request does not cancel the others. A held error goes
		// to onPendingTileError instead of scrollToPendingTile, and onFeedTerminated runs after
		// either outcome.
		feedSubscription = Observable.mergeDelayError(observableTiles)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::onLoadingStarted)
				.doAfterTerminate(this::onFeedTerminated)
				.ignoreElements()
				.subscribe(this::scrollToPendingTile, this::onPendingTileError);

		// These four view-model loads run outside the merge and are tracked by the base class's
		// disposables; each one hides loading when done, and their errors are only logged.
		addDisposable(feedAdapter.savingsViewModel.closeSavingsAccount().observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::hideLoading, timber.log.Timber::e));

		addDisposable(feedAdapter.billsViewModel.prepareRecurringExpenses().observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::hideLoading, timber.log.Timber::e));

		// ignoreElement turns the budget result into a completion-only signal, so hideLoading runs
		// as an Action.
		addDisposable(feedAdapter.budgetViewModel.loadBudget().observeOn(AndroidSchedulers.mainThread())
				.ignoreElement()
				.subscribe(this::hideLoading, timber.log.Timber::e));

		addDisposable(feedAdapter.loansViewModel.refreshData().observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::hideLoading, timber.log.Timber::e));
	}

	private void onLoadingStarted(Disposable disposable) throws Exception {
		showLoading();
	}

	private void onFeedTerminated() throws Exception {
		hideLoading();
		EventBus.getDefault().post(new FeedHolders.FeedDividerTile());
	}

	/**
	 * Runs only when every section request completed without error.
	 */
	private void scrollToPendingTile() throws Exception {
		hideLoading();
		int tileIndex = feedAdapter.indexOfFeedType(pendingTileType);
		// Nothing happens unless the pending type is present in the adapter and the fragment is
		// resumed.
		if (tileIndex != -1 && isResumed()) {
			if (hasPendingTileArgs) {
				openFeedTileDestination(pendingTileType);
			}

			recyclerView.smoothScrollToPosition(tileIndex);
			applyPendingTileArgs();
			// Must stay after applyPendingTileArgs, which switches on pendingTileType. Nothing
			// changes when the type is not in the feed (index -1) or the feed isn't resumed, so the
			// pending type stays set for the next completed load.
			pendingTileType = null;
		}
	}

	/**
	 * Logs the first held-back section error and stops the spinner; the pending tile is left for a
	 * later load.
	 */
	private void onPendingTileError(Throwable error) throws Exception {
		timber.log.Timber.e(error);
		hideLoading();
	}

	private void applyPendingTileArgs() {
		// With no arguments nothing is applied; of the feed types, only category_spending uses
		// them.
		if (pendingTileArgs.isEmpty()) return;

		switch (pendingTileType) {
			case "category_spending":
				String timePeriod = pendingTileArgs.get("time_period");
				String categoryId = pendingTileArgs.get("category_id");
				// "time_period" is turned into a SpendingPeriod through fromKey, and "category_id"
				// then selects the category within that period.
				feedAdapter.categoryViewModel.setSelectedPeriod(SpendingPeriodHolder.SpendingPeriod.fromKey(timePeriod));
				feedAdapter.categoryViewModel.selectCategoryId(categoryId);
				break;
		}
	}

	private void openFeedTileDestination(String feedType) {
		// Hides the activity's loading indicator before navigating.
		if (getActivity() instanceof RootActivity) {
			((RootActivity) getActivity()).hideLoading();
		}
		// Most cases post an event that other subscribers handle; budget calls the activity
		// directly. Any type not listed does nothing.
		switch (feedType) {
			case "yesterday_spending":
				EventBus.getDefault().post(new FeedHolders.OpenYesterdaySpending());
				break;
			case "category_spending":
				EventBus.getDefault().post(new FeedHolders.OpenCategorySpending());
				break;
			case "credit_score":
				EventBus.getDefault().post(new FeedHolders.OpenCreditScore());
				break;
			case "safe_to_spend":
			// safe_to_spend and monthly_budget both open the pie chart view of the same tile.
			case "monthly_budget":
				EventBus.getDefault().post(new FeedHolders.PieChartHolder(EpoxyPieChartAndLTS.ChartType.PIE_CHART));
				break;
			case "recurring_charge_cancellation":
				EventBus.getDefault().post(new FeedHolders.OpenRecurringChargeCancellation());
				break;
			case "track_my_expense":
				EventBus.getDefault().post(new FeedHolders.OpenTrackMyExpense());
				break;
			case "refer_friend":
				EventBus.getDefault().post(new FeedHolders.OpenReferFriend());
				break;
			case "income_this_month":
				EventBus.getDefault().post(new FeedHolders.OpenIncomeThisMonth());
				break;
			case "acorns":
				// Nothing is posted when the tile or its account is missing, or when the RealmObject.isValid
				// check fails.
				if (feedAdapter.acornsTile == null) {
					return;
				}
				ModelAccount account = feedAdapter.acornsTile.getAccount();
				if (account != null && RealmObject.isValid(account)) {
					EventBus.getDefault().post(new FeedHolders.AccountTileHolder(account));
				}
				break;
			case "credit_card_offers_apply":
				if (feedAdapter.creditCardOffersTile == null) return;
				ModelCreditCardOffer offer = feedAdapter.creditCardOffersTile.getCreditCardOffer();
				EventBus.getDefault().post(new FeedHolders.CreditCardOfferTileHolder(offer));
				break;
			case "recurring_expenses":
				EventBus.getDefault().post(new FeedHolders.OpenRecurringExpenses());
				break;
			case "budget":
				// HashMap.get returns null when no "date" argument was given, and that null is
				// passed on to openBudgetDetails.
				String monthInfo = pendingTileArgs.get("date");
				((RootActivity) getActivity()).openBudgetDetails(monthInfo);
				break;
			case "loans":
				// openLoans in this class receives this event and starts the loan flow with the
				// new_ status.
				EventBus.getDefault().post(new FeedHolders.LoanStatusHolder(LoanStatusEnum.new_));
				break;
		}
	}

	@Override
	public void onResumeHook() {
		// Every resume hook returns the list to its first tile.
		recyclerView.scrollToPosition(0);
	}

	@Subscribe
	public void onTransactionsFetched(TransactionDetails.EmptyTransactionDetail update) {
		addDisposable(feedAdapter.billsViewModel.refreshRecurringExpenses().observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::hideLoading, timber.log.Timber::e));

		addDisposable(feedAdapter.dailySummaryViewModel.observeSummary().subscribe(FeedFragment.this::bindDailySummary,
				FeedFragment::logError));

		// Optional tiles are subscribed only when the adapter created them.
		if (feedAdapter.categoryTiles != null) {
			addDisposable(feedAdapter.categoryTiles.subscribeToCategories());
		}

		if (feedAdapter.trackExpenseTile != null) {
			addDisposable(feedAdapter.trackExpenseTile.subscribeToViewState(feedAdapter));
		}

		// Budget streams are subscribed only while the remote budgeting flag is on and the feed has a
		// budget tile. Otherwise the budget tile is left as it was.
		if (feedAdapter.budgetTile != null && (Boolean) RemoteConfig.get(RemoteConfig.RemoteConfigKey.FEATURE_ENABLE_BUDGETING)) {
			// combineLatest emits only after both streams have emitted once, and after that on
			// every change of either one, pairing the latest budget state with the latest
			// onboarding flag.
			addDisposable(io.reactivex.Flowable.combineLatest(feedAdapter.budgetViewModel.budgetState(), feedAdapter.budgetViewModel.showOnboarding(), org.javatuples.Pair::new)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::bindBudget, FeedFragment.this::onBudgetError));
		}
	}

	private void bindDailySummary(DailySummaryView.DailySummaryUiModel data) throws Exception {
		feedAdapter.dailySummaryTile.setSummary(data);
		feedAdapter.showTile(feedAdapter.dailySummaryTile);
	}

	private static void logError(Throwable throwable) throws Exception {
		timber.log.Timber.e(throwable, "Something went wrong");
	}

	private void bindBudget(org.javatuples.Pair<BudgetUiModel, Boolean> pair) throws Exception {
		// getValue0() holds the budget model and getValue1() the onboarding flag.
		BudgetUiModel model = pair.getValue0();
		int tileLayoutRes;
		// An active budget wins over onboarding. Example: with active false and onboarding true,
		// the onboarding layout is shown; with both false, the tile is hidden.
		if (model.isActive()) {
			tileLayoutRes = R.layout.budget_active;
		} else if (pair.getValue1()) {
			tileLayoutRes = R.layout.budget_onboarding;
		} else {
			feedAdapter.hideTile(feedAdapter.budgetTile);
			return;
		}
		feedAdapter.budgetTile.layout(tileLayoutRes);
		feedAdapter.budgetTile.setBudget(model);
		feedAdapter.showTile(feedAdapter.budgetTile);
	}

	private void onBudgetError(Throwable throwable) throws Exception {
		timber.log.Timber.e(throwable, "Something went wrong");
		// On any budget stream error, the tile is hidden rather than showing stale data.
		feedAdapter.hideTile(feedAdapter.budgetTile);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void togglePieChartLTS(FeedHolders.LtsChartHolder modelChartToggle) {
		// Records which chart the user switched to before storing it.
		analytics.trackEvent("tap_MonthlyBudgetToggleChart", modelChartToggle.chart.toString());
		savePieChartMode(modelChartToggle.chart);
	}

	private void savePieChartMode(EpoxyPieChartAndLTS.ChartType mode) {
		ModelPrefsPieChartAndLTSTile prefs = new ModelPrefsPieChartAndLTSTile();
		// Stores the enum ordinal, so reordering ChartType values would change what a saved number
		// means.
		prefs.realmSet$mode(mode.ordinal());

		// copyToRealmOrUpdate inserts the prefs row or replaces the one with the same primary key,
		// inside a single transaction.
		realmProvider.openRealm()
				.executeTransaction(realm -> savePieChartTile(prefs, realm));
	}

	private static void savePieChartTile(ModelPrefsPieChartAndLTSTile prefs, Realm realm) {
		realm.copyToRealmOrUpdate(prefs);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void contactSupportClicked(FeedHolders.SpacerNotice recurringSpacer) {
		// Reached from the support button through intercomButtonClicked, which posts SpacerNotice.
		Intercom.client().displayMessenger();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateApplicationStatusClicked(FeedHolders.ApplicationStatusItem applicationStatusClicked) {
		IntentNavigator.startUpdateApplication(getActivity(), applicationStatusClicked.applicationStatus);
	}

	private void dismissApplicationStatus(ModelApplicationStatus applicationStatus) {
		showLoading();
		// Only completion matters: it hides loading, and errors go to the base class's
		// errorConsumer.
		addDisposable(apiRoutes.dismissApplicationStatus(applicationStatus.realmGet$identifier()).compose(new NetworkOnlyTransformer<>())
				.ignoreElements()
				.subscribe(hideLoadingAction(), errorConsumer()));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void applicationStatusTileDismissed(FeedHolders.ApplicationStatusTileHolder applicationStatusTileHolder) {
		dismissApplicationStatus(applicationStatusTileHolder.applicationStatus);
		// The tile is rebound right after the request starts, not when it finishes, so the screen
		// changes even if the request later fails.
		feedAdapter.bindTile(applicationStatusTileHolder.tile);
	}

	private void dismissInsight(ModelInsightContainer insightContainer) {
		showLoading();
		addDisposable(apiRoutes.dismissInsightsTile(insightContainer.realmGet$identifier()).compose(new NetworkOnlyTransformer<>())
				.ignoreElements()
				.subscribe(hideLoadingAction(), errorConsumer()));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void insightsStatusTileDismissed(FeedHolders.InsightContainerModel model) {
		dismissInsight(model.container);
		// As with application statuses, the tile is rebound without waiting for the dismiss
		// request.
		feedAdapter.bindTile(model.epoxyModel);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void tileDismissed(FeedHolders.StringEpoxyModel model) {
		toggleFeedTile(model.epoxyModel, model.text);
	}

	private void toggleFeedTile(EpoxyModel epoxyModel, String slug) {
		// Only these four slugs record a dismiss event; any other slug is still sent to the API
		// without analytics.
		switch (slug) {
			case "how_it_works":
				analytics.trackEvent("tapFeed_HowItWorks", "DISMISS");
				break;
			case "refer_friend":
				analytics.trackEvent("tapFeed_ReferFriend", "DISMISS");
				break;
			case "credit_card_offers_apply":
				analytics.trackEvent("tapFeed_cco_dismiss", "DISMISS");
				break;
			case "thank_you":
				analytics.trackEvent("tapFeed_ThankYou", "DISMISS");
				break;
		}
		showLoading();
		addDisposable(apiRoutes.toggleFeedTile(slug).compose(new NetworkOnlyTransformer<>())
				.ignoreElements()
				.subscribe(hideLoadingAction(), errorConsumer()));
		// Rebinding happens right away, independent of the toggle request's outcome.
		feedAdapter.bindTile(epoxyModel);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void creditCardDismissed(FeedHolders.CreditCardOfferModel creditCardModel) {
		analytics.trackEvent("tapFeed_cco_dismiss", analytics.creditCardOfferProperties(creditCardModel.offer));
		showLoading();
		// Cancels an earlier dismiss still in flight before starting a new one.
		AppUtils.disposeQuietly(creditCardDismissSubscription);

		// On success the offers are reloaded, and loading stays visible until that reload
		// completes.
		creditCardDismissSubscription = apiRoutes.dismissCreditCardOffer(creditCardModel.offer.realmGet$identifier())
				.compose(new NetworkOnlyTransformer<>())
				.subscribe(this::reloadCreditCardOffers, this::onCreditCardDismissError);
	}

	private void reloadCreditCardOffers(APIResponse apiResponse) throws Exception {
		// Replaces any offers reload still running; the fresh offers are written to Realm and only
		// completion is observed.
		AppUtils.disposeQuietly(creditCardOffersSubscription);

		creditCardOffersSubscription = apiRoutes.getCreditCardOffers()
				.compose(realmTransformerBuilder.getNewListTransformer(ModelCreditCardOffer.class))
				.ignoreElements()
				.subscribe(hideLoadingAction(), errorConsumer());
	}

	private void onCreditCardDismissError(Throwable error) throws Exception {
		// Shows the error and stops the spinner, since a failed dismiss does not trigger the
		// reload.
		showError(error, null);
		hideLoading();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void categorySavingWithdrawClicked(FeedHolders.EmptyNotice savingWithdraw) {
		// Tapping the OK button runs logReferralNotVerifiable, which logs an Intercom event.
		DialogHelper.showConfirmDialog(getContext(),
				getContext().getString(R.string.dialog_title_error),
				getContext().getString(R.string.dialog_message_referral_bonus_withdrawal_unverifiable),
				getContext().getString(R.string.button_ok), (dialog, which) -> logReferralNotVerifiable(dialog, which), null, null);
	}

	private static void logReferralNotVerifiable(MaterialDialog dialog, DialogAction which) {
		Intercom.client().logEvent("referral_notVerifiable");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void creditCardTileUpdated(FeedHolders.SubtitleHolder creditCardHolder) {
		updateCreditCardTile(creditCardHolder.subtitle);
	}

	private void updateCreditCardTile(String subtitle) {
		// Each update opens a Realm and upserts the credit card tile prefs keyed by
		// ModelPrefsCreditCardTile's primary key.
		realmProvider.openRealm().executeTransaction(realm -> persistCreditCardTile(subtitle, realm));
	}

	private static void persistCreditCardTile(String subtitle, Realm realm) {
		ModelPrefsCreditCardTile prefs = new ModelPrefsCreditCardTile(subtitle);
		realm.copyToRealmOrUpdate(prefs);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void creditCardTileUpdated(FeedHolders.TitleHolder creditCardHolder) {
		feedAdapter.creditCardsTile.setSelectedAccountId(creditCardHolder.title);
		feedAdapter.showTile(feedAdapter.creditCardsTile);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void advertiserDisclosureClicked(FeedHolders.CreditCardOfferHolder offerModel) {
		analytics.trackEvent("tapFeed_cco_ad_disclosure");
		// Shows the advertiser disclosure text stored on the offer's credit card detail.
		DialogHelper.showMessage(offerModel.offer.realmGet$creditCardDetail().realmGet$advertiserDisclosure(),
				getContext());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loansAdvertiserDisclosureClicked(FeedHolders.AdvertiserDisclosureHolder holder) {
		DialogHelper.showTitledMessage(getString(R.string.loans_advertiser_disclosure_title), getString(R.string.loans_advertiser_disclosure_text), getContext());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void displayedTile(FeedHolders.FeedModelHolder holder) {
		ModelFeed modelFeed = holder.feed;
		ModelFeed.Meta meta = modelFeed.getMeta();

		// Each tile type adds its own analytics parameters when available
		switch (modelFeed.getType()) {
			case "application":
				// An application tile is tracked only while its status exists and has a blank
				// dismissedAt, so dismissed applications record nothing.
				if (feedAdapter.applicationStatusTiles.containsKey(meta.getId())
						&& feedAdapter.applicationStatusTiles.get(meta.getId()).status != null
						&& AppUtils.isBlank(feedAdapter.applicationStatusTiles.get(meta.getId()).status.realmGet$dismissedAt())) {
					trackDisplayedTile(modelFeed, analytics.applicationStatusProperties(feedAdapter.applicationStatusTiles.get(meta.getId()).status));
				}
				break;
			case "insight":
				switch (modelFeed.getSubType()) {
					// The income prompt reads the income verification tile; other insight subtypes
					// are looked up in categoryTilesMap by the meta id and are skipped when
					// missing.
					case "income_prompt":
						trackDisplayedTile(modelFeed, analytics.insightProperties(feedAdapter.incomeVerificationTile.insightContainer.realmGet$insight()));
						break;
					default:
						if (feedAdapter.categoryTilesMap.containsKey(meta.getId())
								&& feedAdapter.categoryTilesMap.get(meta.getId()).getInsightContainer() != null) {
							trackDisplayedTile(modelFeed, analytics.insightProperties(feedAdapter.categoryTilesMap.get(meta.getId()).getInsightContainer().realmGet$insight()));
						}
						break;
				}
				break;
			case "credit_card_offers_apply":
				if (feedAdapter.creditCardOffersTile.getModel() != null) {
					trackDisplayedTile(modelFeed, analytics.creditCardOfferProperties(feedAdapter.creditCardOffersTile.getCreditCardOffer()));
				}
				break;
			case "start_saving_for":
				// Wraps the single savings goal parameter in an array, because eventParams takes a
				// list of pairs.
				trackDisplayedTile(modelFeed, SavingsAnalytics.INSTANCE.eventParams(new Pair[]{SavingsAnalytics.INSTANCE.goalParam(feedAdapter.savingsTile.getModel())}));
				break;
			case "recurring_expenses":
				trackDisplayedTile(modelFeed, analytics.monthProperties(feedAdapter.billsViewModel.findSelectedMonth().getTime()));
				break;
			case "loans":
				trackDisplayedTile(modelFeed, feedAdapter.loansViewModel.getAnalyticsProperties());
				break;
			default:
				trackDisplayedTile(modelFeed, null);
				break;
		}
	}

	private void trackDisplayedTile(ModelFeed modelFeed, Map<String, Object> additionalParams) {
		// "name" is put first, so an additional parameter with the same key replaces it; for
		// example, additional {"name":"x"} results in name x.
		Map<String, Object> params = new HashMap<>();
		params.put("name", modelFeed.getType());
		if (additionalParams != null) {
			params.putAll(additionalParams);
		}

		analytics.trackEvent("displayed_tile", params);
		timber.log.Timber.d("displayed: " + modelFeed.getType());
	}

	private void verifyIncome(String incomeId, ModelIncomeVerification modelModel) {
		showLoading();
		// Only one verification request is kept; a new tap cancels the previous one.
		AppUtils.disposeQuietly(incomeVerificationSubscription);

		// Completion posts EmptyAccountHolder, which onAccountsUpdated in this class receives to
		// reload the feed sections.
		incomeVerificationSubscription = apiRoutes.verifyIncome(incomeId, modelModel)
				.compose(new NetworkOnlyTransformer<>())
				.subscribe(this::onIncomeVerified, this::handleIncomeVerificationError, FeedFragment::postAccountsRefresh);
	}

	private void onIncomeVerified(APIResponse apiResponse) throws Exception {
		hideLoading();
	}

	private void handleIncomeVerificationError(Throwable error) throws Exception {
		hideLoading();
		showError(error, null);
	}

	private static void postAccountsRefresh() throws Exception {
		EventBus.getDefault().post(new AccountHolders.EmptyAccountHolder());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void incomeVerificationVerifyClicked(FeedHolders.IncomeVerificationHolder modelModel) {
		analytics.trackEvent("tap_confirmIncome", modelModel.toString());
		verifyIncome(modelModel.verificationId, modelModel.verification);
		// The tile is hidden as soon as the user confirms, whatever the request's outcome.
		feedAdapter.hideTile(feedAdapter.incomeVerificationTile);
	}

	/**
	 * The loans tile (and the "loans" deep link) opens the loan flow; an offered loan starts on its
	 * offers.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void openLoans(FeedHolders.LoanStatusHolder holder) {
		// The status travels under the "intent_status" extra.
		startActivity(new android.content.Intent(getActivity(), com.dalsavo.features.loans.activities.LoansActivity.class)
				.putExtra("intent_status", holder.status));
	}

	// The Acorns tile's new-account actions start the registration, its existing-account ones the
	// account linking.
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void openAcornsRegistration(FeedHolders.FeedErrorTile event) {
		startActivity(new android.content.Intent(getActivity(), com.dalsavo.containers.acorns.registration.AcornsRegistrationActivity.class));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void openAcornsLogin(FeedHolders.FeedEmptyTile event) {
		IntentNavigator.startAcornsLoginWebView(getActivity());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFeedRefresh(RangeHolders.YearRangeOption refresh) {
		fetchFeed();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAccountsUpdated(AccountHolders.EmptyAccountHolder update) {
		fetchFeedSections();
	}

	@OnClick(R.id.button_intercom)
	public void intercomButtonClicked() {
		// The click is routed through EventBus; contactSupportClicked then opens the messenger.
		EventBus.getDefault().post(new FeedHolders.SpacerNotice());
	}

	private void applyContainerState(boolean showContainer) {
		// Skips the animation while the activity is finishing or before the button view is bound.
		if (getActivity().isFinishing() || buttonIntercom == null) {
			return;
		}
		if (showContainer && !buttonIntercomVisible) {
			buttonIntercom.animate()
					.alpha(1.0f)
					.start();
			buttonIntercomVisible = true;
		} else if (!showContainer && buttonIntercomVisible) {
			buttonIntercom.animate()
					.alpha(0.0f)
					.start();
			buttonIntercomVisible = false;
		}
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
		// Keeps the pull-to-refresh spinner in step with the base class's loading state.
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void showLoading() {
		super.showLoading();
		// Keeps the pull-to-refresh spinner in step with the base class's loading state.
		swipeRefreshLayout.setRefreshing(true);
	}

}
