/*
 * Lists transactions with filter and sort spinners, a search bar and month and year totals for
 * searches. Filter and sort come from fragment arguments; when either is missing, ViewMode picks a
 * default, and Detail mode reads and saves them in a Realm tile row. Each trigger here (search
 * text, spinner pick, becoming visible, bus event) goes through onDataPersisted, which builds a
 * TransactionFilterBuilder and fetches. Results go to the adapter, and the same builder then
 * drives updateSummary. Injection happens in initialize.
 */
package com.dalsavo.containers.transactions;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnTouch;

import com.dalsavo.android.prod.R;
import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.TransactionRepository.DateRangePreset;
import com.dalsavo.helpers.TransactionRepository.TransactionFilterBuilder;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragment;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.prefs.ModelPrefsTransactionsTile;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.DalsaVoCurrency;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentWithArgs
public class TransactionsFragment extends BaseTransactionFragment {

    /**
     * Injected in initialize; filterHelper is handed to the adapter, and transactionRepository
     * serves both fetches and totals.
     */
    TransactionRepository filterHelper;
    RealmQueries transactionRepository;
    RealmManager realmProvider;
    AnalyticsTracker analytics;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.spinner_filter) Spinner spinnerFilter;
    @BindView(R.id.spinner_sort) Spinner spinnerSort;
    @BindView(R.id.apple_search_bar) AppleSearchBar appleSearchBar;
    @BindView(R.id.this_month) DalsaVoCurrency thisMonth;
    @BindView(R.id.this_year) DalsaVoCurrency thisYear;
    @BindView(R.id.transactions_sum_layout) LinearLayout transactionsSumLayout;

    /**
     * Optional arguments. A null filter or sort is resolved in setupRecyclerView, while dateRange
     * goes to the fetch as given.
     */
    @Arg(required = false) public TransactionFilter filter;
    @Arg(required = false) public SortOption       sort;
    @Arg(required = false) public DateRangePreset  dateRange;
    /**
     * Defaults to Detail. It decides where default filter and sort come from, and whether spinner
     * changes are saved and tracked.
     */
    @Arg                   public ViewMode         mode         = ViewMode.Detail;

    private TransactionsAdapter adapter;

    @Override
    protected View getContainerView() {
        // Hands the base class the spinner row; getView must be non-null when this is called.
        return getView().findViewById(R.id.view_transaction_spinners);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_transactions;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Refresh the list when the search text changes
        RxTextView.textChanges(appleSearchBar.getEditText())
                .skip(1)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchChanged, timber.log.Timber::e);

        // Runs after the search subscription, so the first fetch reads the bar's current text.
        // Above, skip(1) drops the value emitted on subscribe, and the 100 ms debounce collapses
        // fast typing into one refetch, delivered back on the main thread.
        setupRecyclerView();
    }

    /**
     * The emitted text is ignored because onDataPersisted reads the bar again.
     */
    private void onSearchChanged(CharSequence charSequence) throws Exception {
        onDataPersisted();
    }

    @Override
    protected TransactionListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    /**
     * Touching the list calls resetSearch on the bar. Returning false leaves the touch unconsumed,
     * so scrolling still works.
     */
    @OnTouch(R.id.recycler_view)
    public boolean recyclerViewCoreTouched() {
        appleSearchBar.resetSearch();
        return false;
    }

    @Override
    public void onResumeHook() {
        // Returns the list to the top each time the base class calls this hook.
        recyclerView.scrollToPosition(0);
    }

    /**
     * An empty-detail event from the bus triggers a refetch on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionsFetched(TransactionDetails.EmptyTransactionDetail event) {
        onDataPersisted();
    }

    /**
     * Builds a separate filter for the adapter, of which only sortOrder affects the adapter's
     * dividers.
     */
    public void showTransactions(List<ModelTransaction> transactions) {
        // The totals are shown only when the search text is non-empty.
        TransactionFilterBuilder filter = new TransactionFilterBuilder()
                .searchText(appleSearchBar.getValue())
                .transactionType(this.filter)
                .sortOrder(sort);

        adapter.setTransactionsWithFilter(transactions, filter);
    }

    public void updateSummary(TransactionFilterBuilder filter) {
        // Works on the builder used for the fetch and overwrites its dateRange and outliersOnly.
        // The year total is computed first, and an empty search or a zero year total hides the row
        // without the month query. Totals are negated for display, so a year total of -250.0 shows
        // as 250.0.
        if (TextUtils.isEmpty(filter.searchText)) {
            transactionsSumLayout.setVisibility(View.GONE);
            return;
        }
        filter.dateRange = DateRangePreset.THIS_YEAR;
        filter.outliersOnly = false;
        double yearTotal = transactionRepository.totalAmount(filter);

        if (yearTotal == 0) {
            transactionsSumLayout.setVisibility(View.GONE);
            return;
        }

        filter.dateRange = DateRangePreset.THIS_MONTH;
        filter.outliersOnly = false;
        double monthTotal = transactionRepository.totalAmount(filter);

        thisMonth.setMoneyValue(-monthTotal);
        thisYear.setMoneyValue(-yearTotal);
        transactionsSumLayout.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        // Runs only when either value is missing. Detail takes both from the saved Realm tile.
        // Custom fills only the missing one with ALL or MOST_RECENT. Tab replaces both with those
        // defaults even if one was given.
        if (filter == null || sort == null) {
            if (mode == ViewMode.Detail) {
                final Realm realm = realmProvider.openRealm();
                ModelPrefsTransactionsTile tile = realm.where(ModelPrefsTransactionsTile.class).findFirst();
                filter = tile.getTransactionFilter();
                sort = tile.getTransactionSort();
            } else if (mode == ViewMode.Custom) {
                if (filter == null) {
                    filter = TransactionFilter.ALL;
                }
                if (sort == null) {
                    sort = SortOption.MOST_RECENT;
                }
            } else {
                filter = TransactionFilter.ALL;
                sort = SortOption.MOST_RECENT;
            }
        }

        // The adapter is created once and reused when the view is rebuilt.
        if (adapter == null) {
            adapter = new TransactionsAdapter(filterHelper, transactionRepository);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // No item animator, so whole-list replacements don't animate each row.
        recyclerView.setItemAnimator(null);

        // The spinners need the resolved filter and sort, whose ordinals pick the initial
        // selections; the first fetch follows.
        setupSpinners();
        onDataPersisted();
    }

    private void setupSpinners() {
        spinnerFilter.setAdapter(TransactionFilter.getAllLabels(getActivity()));
        // Selecting by ordinal needs the label list in enum order. An emission for the item
        // already chosen is ignored by the equality check in onFilterSelected.
        spinnerFilter.setSelection(filter.ordinal());
        RxAdapterView.itemSelections(spinnerFilter)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFilterSelected, timber.log.Timber::e);

        spinnerSort.setAdapter(SortOption.createOptions(getActivity()));
        spinnerSort.setSelection(sort.ordinal());
        RxAdapterView.itemSelections(spinnerSort)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSortSelected, timber.log.Timber::e);
    }

    /**
     * Maps the picked label back to an enum, and only a real change refetches. In Detail mode it
     * also tracks an analytics event and saves the tile.
     */
    private void onFilterSelected(Integer position) throws Exception {
        String filterStr = (String) spinnerFilter.getItemAtPosition(position);
        TransactionFilter newFilter = TransactionFilter.fromLabel(getActivity(), filterStr);
        if (filter != newFilter) {
            filter = newFilter;

            if (mode == ViewMode.Detail) {
                analytics.trackEvent("select_transactionFilter");
                saveTilePrefs(filter, sort);
            }
            onDataPersisted();
        }
    }

    /**
     * Same as onFilterSelected, but with no analytics event.
     */
    private void onSortSelected(Integer position) throws Exception {
        String sortStr = (String) spinnerSort.getItemAtPosition(position);
        SortOption newSort = SortOption.fromLabel(getActivity(), sortStr);
        if (sort != newSort) {
            sort = newSort;

            if (mode == ViewMode.Detail) {
                saveTilePrefs(filter, sort);
            }
            onDataPersisted();
        }
    }

    @Override
    protected void onDataPersisted() {
        TransactionFilterBuilder filter = new TransactionFilterBuilder()
                .transactionType(this.filter)
                .sortOrder(sort)
                .searchText(appleSearchBar.getValue())
                .outliersOnly(true)
                .dateRange(dateRange);
        fetchTransactions(filter);
    }

    /**
     * Shows loading and registers the subscription through addDisposable; errors go to the base
     * error consumer.
     */
    public void fetchTransactions(TransactionFilterBuilder filter) {
        showLoading();
        addDisposable(transactionRepository.filteredTransactions(filter)
                .subscribe(results -> onTransactionsLoaded(filter, results), errorConsumer()));
    }

    /**
     * Results go to the list first; the same builder is then passed to updateSummary, which
     * changes its dateRange and outliersOnly.
     */
    private void onTransactionsLoaded(TransactionFilterBuilder filter, RealmResults<ModelTransaction> results) throws Exception {
        hideLoading();
        showTransactions(results);
        updateSummary(filter);
    }

    /**
     * Writes a new tile holding both ordinals inside a Realm transaction; copyToRealmOrUpdate
     * updates the row with the same primary key rather than adding one.
     */
    public void saveTilePrefs(TransactionFilter filter, SortOption sort) {
        ModelPrefsTransactionsTile tile = new ModelPrefsTransactionsTile();
        tile.realmSet$sort(sort.ordinal());
        tile.realmSet$filter(filter.ordinal());

        final Realm realm = realmProvider.openRealm();
        realm.executeTransaction(r -> saveTile(tile, r));
    }

    private static void saveTile(ModelPrefsTransactionsTile tile, Realm r) {
        r.copyToRealmOrUpdate(tile);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches when the fragment becomes visible, but only once its view exists, since the
        // fetch reads the search bar.
        if (isVisibleToUser && getView() != null) {
            onDataPersisted();
        }
    }

    /**
     * Detail saves spinner choices. When either value is missing, Custom fills in only what is
     * missing, and Tab falls back to ALL and MOST_RECENT.
     */
    public enum ViewMode {
        Detail, Tab, Custom
    }
}
