/*
 * Fragment listing income transactions under a header that sums this month's income. onViewCreated
 * creates the adapter, binds and styles the header, wires the search bar and loads the current
 * month. Each load goes through loadPeriod, which records the period, builds a filter with the
 * search text and queries transactionRepository. The results go to the adapter and to
 * updateIncomeTotal. Tapping "see more" reveals the search bar and switches to this year, and
 * later search edits reload the year with the new text.
 */
package com.dalsavo.containers.feed.incomeThisMonth;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.transactions.TransactionsAdapter;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.TransactionRepository.DateRangePreset;
import com.dalsavo.helpers.TransactionRepository.TransactionFilterBuilder;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragment;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.DalsaVoCurrency;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@FragmentWithArgs
public class IncomeThisMonthFragment extends BaseTransactionFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rl_incomesofarthismonth_container)
    RelativeLayout incSoFarThisMoContainer;

    @BindView(R.id.button_see_more)
    View buttonSeeMore;

    @BindView(com.facebook.stetho.R.id.search_bar)
    AppleSearchBar appleSearchBar;

    @BindView(R.id.header)
    CardView headerView;

    /**
     * Handed to the TransactionsAdapter together with transactionRepository.
     */
    TransactionRepository transactionQuery;

    /**
     * Source of the filtered query in loadPeriod, and also handed to the adapter.
     */
    RealmQueries transactionRepository;

    private TransactionsAdapter adapter;
    /**
     * Last period passed to loadPeriod; onCategorySpendingSelected reloads with it.
     */
    private DateRangePreset currentPeriod;
    private Header header;

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    protected View getContainerView() {
        return headerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is kept across view recreation, so it is built only on the first
        // onViewCreated and reused after that.
        if (adapter == null) adapter = new TransactionsAdapter(transactionQuery, transactionRepository);

        header = new Header();
        // Header is a plain holder, not a view, so its fields are bound separately against
        // headerView.
        ButterKnife.bind(header, headerView);

        headerView.setRadius(0f);

        // custom styling
        header.container.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.landing_button_green));
        header.headerText.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.white));
        header.income.setColor(R.color.white);

        // Hidden until buttonSeeMoreClicked shows it.
        appleSearchBar.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);

        appleSearchBar.setPlaceholder(getString(R.string.hint_search_income));

        // skip(1) drops the first emission. The 100 ms debounce collapses fast typing into one
        // reload. Errors go to timber.log.Timber::e.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(appleSearchBar.getEditText()).skip(1)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::onSearchTextChanged, timber.log.Timber::e);

        loadPeriod(DateRangePreset.THIS_MONTH);

        AppUtils.addStatusBarHeight(headerView, getResources());
    }

    private void onSearchTextChanged(CharSequence charSequence) throws Exception {
        // The typed text is not passed on: loadPeriod reads appleSearchBar.getValue() itself, and
        // any search widens the range to the whole year.
        loadPeriod(DateRangePreset.THIS_YEAR);
    }

    @OnClick(R.id.button_see_more)
    public void buttonSeeMoreClicked() {
        appleSearchBar.setVisibility(View.VISIBLE);
        buttonSeeMore.setVisibility(View.GONE);
        // Once the button is gone, only search edits and category events trigger further loads.
        loadPeriod(DateRangePreset.THIS_YEAR);
    }

    @Override
    protected TransactionListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_income_this_month;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategorySpendingSelected(CategorySpendingSelectedEvent event) {
        // Repeats the last load with the current search text; the load in onViewCreated sets
        // currentPeriod first.
        loadPeriod(currentPeriod);
    }

    @OnTouch(R.id.recyclerView)
    public boolean recyclerViewCoreTouched() {
        appleSearchBar.resetSearch();
        // Returning false leaves the touch unconsumed, so the list still scrolls after the search
        // is reset.
        return false;
    }

    private void updateIncomeTotal(List<ModelTransaction> transactions) {
        double totalIncome = 0D;

        // Only amounts whose epochDate lies between monthBounds.first and monthBounds.second, both
        // inclusive, are summed, even when the loaded list covers the whole year.
        android.support.v4.util.Pair monthBounds = DateHelper.monthBounds(0);
        for (ModelTransaction transaction : transactions) {
            // Example: bounds of 1000 and 2000, with transactions at 999 (50), 1500 (20) and 2000
            // (30), give a total of 50.
            if (transaction.realmGet$epochDate() >= (Long) monthBounds.first && transaction.realmGet$epochDate() <= (Long) monthBounds.second)
                totalIncome += transaction.realmGet$amount();
        }

        header.income.setMoneyValue(totalIncome);
    }

    private void loadPeriod(DateRangePreset period) {
        this.currentPeriod = period;
        TransactionFilterBuilder filter = new TransactionFilterBuilder()
            .sortOrder(SortOption.MOST_RECENT)
            .searchText(appleSearchBar.getValue())
            .transactionType(TransactionFilter.INCOME)
            .dateRange(period);

        // addDisposable hands the subscription to the base fragment, and errors go to
        // errorConsumer(). The lambda captures filter, so the adapter receives the same filter the
        // query used.
        addDisposable(transactionRepository.filteredTransactions(filter).subscribe(results -> onTransactionsLoaded(filter, results), errorConsumer()));
    }

    private void onTransactionsLoaded(TransactionFilterBuilder filter, RealmResults results) throws Exception {
        // The adapter is updated first, then the header total is computed from the same results.
        adapter.setTransactionsWithFilter(results, filter);
        updateIncomeTotal(results);
    }

    public static class CategorySpendingSelectedEvent {

    }

    /**
     * Holder for the header card's views, bound by ButterKnife in onViewCreated.
     */
    static class Header {

        @BindView(R.id.text)
        TextView headerText;

        @BindView(com.dalsavo.android.prod.R.id.income)
        DalsaVoCurrency income;

        @BindView(com.dalsavo.android.prod.R.id.income_this_month_container)
        RelativeLayout container;
    }
}
