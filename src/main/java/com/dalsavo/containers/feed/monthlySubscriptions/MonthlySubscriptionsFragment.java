/*
 * Fragment that lists the user's monthly subscriptions. On first view creation it builds a
 * MonthlySubscriptionsController and subscribes to a Realm query for all MonthlySubscription
 * records, passing each result set to the controller. EventBus handlers respond to cancel taps by
 * opening the cancellation flow or a cancel dialog. After a recurring transaction is saved, it
 * refetches the subscriptions through the API routes while showing a loading state.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragment;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonthlySubscriptionsFragment extends BaseTransactionFragment {
    @Inject
    TransactionRepository dataStore;

    @Inject
    RealmQueries sessionStore;

    @Inject
    AnalyticsTracker analytics;

    @Inject
    DalsaVoAPIRoutes apiRoutes;

    @Inject
    RealmTransformerBuilder transformerBuilder;

    private Disposable subscriptionsDisposable;
    private MonthlySubscriptionsController adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void initialize() {
        // Field injection happens here, so the injected fields are set only after initialize runs.
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight refetch before the base class tears down the view.
        AppUtils.disposeQuietly(subscriptionsDisposable);

        super.onDestroyView();
    }

    @Override
    protected TransactionListAdapter getAdapter() {
        return adapter;
    }

    private void setupRecyclerView() {
        // The controller and query subscription are created only once. When the view is recreated,
        // the existing controller is attached to the new RecyclerView and the query is not
        // subscribed a second time.
        if (adapter == null) {
            adapter = new MonthlySubscriptionsController(dataStore, sessionStore);
            observeMonthlySubscriptions();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // With the item animator removed, list changes appear without animation.
        recyclerView.setItemAnimator(null);
    }

    private void observeMonthlySubscriptions() {
        // The query subscription is handed to addDisposable instead of being kept in
        // subscriptionsDisposable, so loadCancelTileExpenses never cancels it.
        addDisposable(sessionStore.queryAllResults(MonthlySubscription.class)
                .subscribe(
                        this::onSubscriptionsLoaded,
                        errorConsumer()
                ));
    }

    private void onSubscriptionsLoaded(RealmResults results) throws Exception {
        // The raw cast passes the Realm results to the controller as a list of
        // MonthlySubscription.
        showSubscriptions((List) results);
    }

    /**
     * EventBus picks between the two cancelButtonClicked overloads by event type. A row event is
     * logged to analytics and then opens the cancellation screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelButtonClicked(TransactionDetails.SubscriptionRowHolder event) {
        analytics.trackEvent("tap_SubscriptionCancel", "SUCCESS");
        IntentNavigator.startSubscriptionCancellation(getActivity(), event.subscription);
    }

    /**
     * A plain subscription event only shows the cancel dialog, with no analytics and no
     * navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelButtonClicked(TransactionDetails.SubscriptionHolder event) {
        DialogHelper.showCancelDialog(getActivity(), event.subscription);
    }

    @Override
    public void onRecurringSaved() {
        loadCancelTileExpenses();
    }

    private void loadCancelTileExpenses() {
        showLoading();
        // Disposing the previous request first means at most one refetch runs at a time.
        AppUtils.disposeQuietly(subscriptionsDisposable);
        subscriptionsDisposable = apiRoutes.getCancelTileExpenses()
                .compose(transformerBuilder.getNewListTransformer(MonthlySubscription.class))
                .subscribe(ignoreErrorConsumer(), fragmentErrorConsumer(), hideLoadingAction());
    }

    public void showSubscriptions(List<MonthlySubscription> subscriptions) {
        // Requires the controller, which exists only after setupRecyclerView has run.
        adapter.addSubscriptionRows(subscriptions);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feed_details_default;
    }
}
