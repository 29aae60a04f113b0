/*
 * Fragment listing today's spending under the month's chart. onViewCreated attaches the controller
 * and starts two subscriptions. The first filters this month's spending transactions down to
 * today. The second combines income, daily averages, spending and category spending into the chart
 * data. Both are registered with addDisposable and send errors to errorConsumer. The injected
 * repository and queryHelper must be set before getAdapter or onViewCreated uses them.
 */
package com.dalsavo.containers.feed.pieChartAndLTS;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SpendingPeriodHolder;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragment;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.transactions.ModelDailyAverage;
import com.dalsavo.model.transactions.ModelSpending;
import com.dalsavo.model.user.ModelIncome;

import io.realm.RealmResults;

import org.javatuples.Quartet;

/**
 * This month's spending chart (pie chart or left-to-spend graph) with today's spending
 * transactions and their total below it.
 */
public class PieChartAndLTSFragment extends BaseTransactionFragment {

    TransactionRepository repository;
    SecurePrefs feedModel;
    RealmQueries queryHelper;
    RealmManager prefsManager;

    private PieChartAndLTSController controller;

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feed_details_default;
    }

    @Override
    protected TransactionListAdapter getAdapter() {
        // Created lazily and then reused, so onViewCreated and the base class get the same
        // controller. repository and queryHelper must already be injected at this point.
        if (controller == null) {
            controller = new PieChartAndLTSController(repository, queryHelper);
        }
        return controller;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(getAdapter());
        TransactionRepository.TransactionFilterBuilder filter = new TransactionRepository.TransactionFilterBuilder()
                .sortOrder(SortOption.MOST_RECENT)
                .transactionType(TransactionFilter.SPENDING)
                .dateRange(TransactionRepository.DateRangePreset.THIS_MONTH);
        // Keeps only rows whose epochDate equals the start of today in millis, so rows stored at
        // another time of day do not match. The day of month is passed along for the daily total
        // row.
        addDisposable(queryHelper.filteredTransactions(filter).subscribe(
                results -> controller.updateTransactions(results.where().equalTo("epochDate",
                        com.dalsavo.helpers.DateHelper.truncateToDay(new org.joda.time.DateTime()).getMillis()).findAll(), new org.joda.time.DateTime().getDayOfMonth()),
                errorConsumer()));
        // the chart above the list, from the month's figures in Realm (the feed's loads keep them current)
        addDisposable(io.reactivex.Observable.combineLatest(queryHelper.queryAll(ModelIncome.class),
                queryHelper.queryAllResults(ModelDailyAverage.class), queryHelper.queryAllResults(ModelSpending.class),
                queryHelper.categorySpending(SpendingPeriodHolder.SpendingPeriod.THIS_MONTH),
                (income, averages, spending, categories) -> Quartet.with(income, averages, spending, categories))
                .subscribe(this::showChart, errorConsumer()));
    }

    /**
     * Runs on each emission of the combined stream, which emits only after all four sources have
     * emitted at least once. It passes in the chart type already in use, so a toggle survives data
     * updates.
     */
    private void showChart(Quartet<ModelIncome, RealmResults<ModelDailyAverage>, RealmResults<ModelSpending>, ModelCategorySpendingResponse> data) {
        controller.chartModel.setData(data, controller.chartModel.chartType);
        // setData replaces the chart data inside the same model object, so the controller is asked
        // to refresh that model explicitly.
        controller.refreshModel(controller.chartModel);
    }
}
