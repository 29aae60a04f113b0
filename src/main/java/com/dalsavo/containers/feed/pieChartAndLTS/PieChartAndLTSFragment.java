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
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragment;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;

/**
 * This month's spending chart (pie chart or left-to-spend graph) with the month's spending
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
        addDisposable(queryHelper.filteredTransactions(filter).subscribe(
                results -> controller.updateTransactions(results, new org.joda.time.DateTime().getDayOfMonth()),
                errorConsumer()));
    }
}
