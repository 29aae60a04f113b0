/*
 * Syncs transactions from the API into Realm and supplies static helpers for querying them back.
 * fetchTransactions and fetchAccountTransactions request page 0 of up to 1000 items and use its
 * pagination total to fetch the remaining pages. They then chain into fetchDeletedTransactions,
 * which removes locally any transactions the server reports as deleted. Only after all of this
 * completes does the emitter get one empty list and an EmptyTransactionDetail event. The full sync
 * also records sync times for transactions and for deleted transactions, which
 * getLastTransactionSync and fetchDeletedTransactions read on the next run. The remaining methods
 * build filter and sort arguments for RealmQuery, and fetchCategorySpending replaces the stored
 * category totals for each period label.
 */
package com.dalsavo.helpers;

import android.support.v4.util.Pair;

import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.events.TransactionDetails.EmptyTransactionDetail;
import com.dalsavo.helpers.option.DisplayItem;
import com.dalsavo.helpers.option.Displayable;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.misc.ModelSync;
import com.dalsavo.model.transactions.ModelDeletedTransaction;
import com.dalsavo.model.transactions.ModelDeletedTransactionResponse;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.model.transactions.ModelTransactionResponse;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.RealmSorter;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import timber.log.Timber;
import retrofit2.Retrofit;

public class TransactionRepository {
    public RealmManager realmProvider;
    public RealmTransformerBuilder transformerBuilder;
    public DalsaVoAPIRoutes routes;
    public Retrofit retrofit;

    /**
     * SPENDING_CATEGORIES also holds every entry of INCOME_CATEGORIES and TRANSFER_CATEGORIES, and
     * applyFilters passes it to AppUtils.appendEqualToFilters rather than to in().
     */
    public static final String[] SPENDING_CATEGORIES = {
            "payments",
            "transfers",
            "internal transfers",
            "regular income",
            "non-regular income",
            "income"
    };

    public static final String[] INCOME_CATEGORIES = {
            "regular income",
            "non-regular income",
            "income"
    };

    public static final String[] TRANSFER_CATEGORIES = {
            "transfers",
            "internal transfers"
    };

    public TransactionRepository(DalsaVoAPIRoutes routes, RealmManager realmProvider, RealmTransformerBuilder transformerBuilder, Retrofit retrofit) {
        this.routes = routes;
        this.realmProvider = realmProvider;
        this.transformerBuilder = transformerBuilder;
        this.retrofit = retrofit;
    }

    /**
     * The last sync time is read when this method is called, not when the Observable is
     * subscribed; subscribing starts the page fetch, and nothing is emitted until all pages and
     * deletions are done.
     */
    public Observable<List<ModelTransaction>> fetchTransactions() {
        final long lastSync = this.getLastTransactionSync();
        return Observable.create(emitter -> fetchTransactionPages(lastSync, emitter));
    }

    @SuppressWarnings("unchecked")
    private void fetchTransactionPages(long lastSync, ObservableEmitter<List<ModelTransaction>> emitter) throws Exception {
        RealmTransformer<ModelTransactionResponse> transactionTransformer = this.transformerBuilder.getNewTransformer(ModelTransactionResponse.class);
        // These two settings apply to the page 0 transformer only, since later pages get fresh
        // transformers with their defaults; the sync times are saved by persistTransactions once
        // the chain completes.
        transactionTransformer.setClearExistingRows(false);
        transactionTransformer.setSaveSyncTimeOnDownload(false);

        // Page 0 holds up to 1000 items, newest first, changed since lastSync, and its pagination
        // total decides how many more pages follow.
        routes.getTransactions(
                0,
                1000,
                "DESC",
                lastSync
        ).compose(transactionTransformer)
                .flatMap(response -> fetchRemainingPages(lastSync, response))
                .flatMap(o -> resumeAfterTransactions(o))
                .subscribe(transactions -> {
                            onTransactionsLoaded((List) transactions);
                        }, emitter::onError,
                        () -> persistTransactions(transactionTransformer, emitter));
    }

    private static void onTransactionsLoaded(List transactions) throws Exception {
    }

    private ObservableSource<?> fetchRemainingPages(long lastSync, ModelTransactionResponse response) throws Exception {
        // pagination.total is treated as a page count: with a total of 3, page 0 is already loaded
        // and range(1, 2) fetches pages 1 and 2. With a total of 1 or less, a single placeholder
        // item lets the next flatMap run once. That flatMap runs once per item, so a total of 3
        // starts fetchDeletedTransactions twice.
        if (response.pagination.total <= 1) {
            return Observable.just(1);
        }
        // flatMap subscribes to the page requests without waiting for each one to finish, so pages
        // may arrive out of order.
        return Observable.range(1, response.pagination.total - 1)
                .flatMap(i -> fetchTransactionPage(lastSync, i))
                .map(TransactionRepository::extractItems);
    }

    private ObservableSource<ModelTransactionResponse> fetchTransactionPage(long lastSync, Integer i) throws Exception {
        Timber.w("getting transactions for page: " + i);
        return routes.getTransactions(i, 1000, "DESC", lastSync)
                .compose(transformerBuilder.getNewTransformer(ModelTransactionResponse.class));
    }

    /**
     * A null response yields Observable.just(1) in place of an item list, which is why the return type is
     * Object.
     */
    private static Object extractItems(ModelTransactionResponse r) throws Exception {
        return r == null ? Observable.just(1) : r.realmGet$items();
    }

    /**
     * The argument is ignored; each item that reaches this step starts one deleted-transactions
     * fetch.
     */
    private ObservableSource<?> resumeAfterTransactions(Object r) throws Exception {
        return this.fetchDeletedTransactions();
    }

    /**
     * The Realm instance is closed before anything is emitted. Both markers are written inside one
     * executeTransaction call, so subscribers reacting to completion see the new sync times.
     */
    private void persistTransactions(RealmTransformer<ModelTransactionResponse> transactionTransformer, ObservableEmitter<List<ModelTransaction>> emitter) throws Exception {
        try (io.realm.Realm realm = this.realmProvider.openRealmInstance()) {
            realm.executeTransaction(transactionRealm -> saveLastSyncTimes(transactionTransformer, transactionRealm));
        }
        emitter.onNext(new ArrayList<>());
        emitter.onComplete();
        EventBus.getDefault().post(new EmptyTransactionDetail());
    }

    /**
     * Both sync markers use class names as identifiers, which are the same keys that
     * getLastTransactionSync and fetchDeletedTransactions look up.
     */
    private static void saveLastSyncTimes(RealmTransformer<ModelTransactionResponse> transactionTransformer, io.realm.Realm transactionRealm) {
        transactionTransformer.saveLastSync(ModelTransaction.class.getName(), transactionRealm);
        transactionTransformer.saveLastSync(ModelDeletedTransaction.class.getName(), transactionRealm);
    }

    /**
     * Follows the same flow as fetchTransactions, but for one account's identifier and without a
     * lastSync filter, and its completion saves no sync times.
     */
    public Observable<List<ModelTransaction>> fetchAccountTransactions(final ModelAccount account) {
        return Observable.create(emitter -> fetchAccountTransactionPages(account, emitter));
    }

    @SuppressWarnings("unchecked")
    private void fetchAccountTransactionPages(final ModelAccount account, ObservableEmitter<List<ModelTransaction>> emitter) throws Exception {
        RealmTransformer<ModelTransactionResponse> transactionTransformer = this.transformerBuilder.getNewTransformer(ModelTransactionResponse.class);
        // As in fetchTransactionPages, these settings apply to page 0 only.
        transactionTransformer.setClearExistingRows(false);
        transactionTransformer.setSaveSyncTimeOnDownload(false);

        routes.getTransactionsForAccount(
                account.realmGet$identifier(),
                0,
                1000,
                "DESC"
        )
                .compose(transactionTransformer)
                .flatMap(response -> fetchRemainingAccountPages(account, response))
                .flatMap(o -> resumeAfterAccountTransactions(o))
                .subscribe(transactions -> {
                    onAccountTransactionsLoaded((List) transactions);
                }, emitter::onError,
                        () -> completeWithEmpty(emitter));
    }

    private static void onAccountTransactionsLoaded(List transactions) throws Exception {
    }

    private ObservableSource<?> fetchRemainingAccountPages(ModelAccount account, ModelTransactionResponse response) throws Exception {
        // Uses the same paging rule as fetchRemainingPages, so a total of 2 adds only page 1.
        if (response.pagination.total <= 1) {
            return Observable.just(1);
        }
        return Observable.range(1, response.pagination.total - 1)
                .flatMap(i -> fetchAccountTransactionPage(account, i))
                .map(TransactionRepository::extractAccountItems);
    }

    private ObservableSource<ModelTransactionResponse> fetchAccountTransactionPage(ModelAccount account, Integer i) throws Exception {
        Timber.w("getting transactions for page: " + i);
        return routes
                .getTransactionsForAccount(
                        account.realmGet$identifier(),
                        i,
                        1000,
                        "DESC"
                )
                .compose(transformerBuilder.getNewTransformer(ModelTransactionResponse.class));
    }

    private static Object extractAccountItems(ModelTransactionResponse r) throws Exception {
        return r == null ? Observable.just(1) : r.realmGet$items();
    }

    private ObservableSource<?> resumeAfterAccountTransactions(Object r) throws Exception {
        return this.fetchDeletedTransactions();
    }

    private static void completeWithEmpty(ObservableEmitter<List<ModelTransaction>> emitter) throws Exception {
        emitter.onNext(new ArrayList<>());
        emitter.onComplete();
        EventBus.getDefault().post(new EmptyTransactionDetail());
    }

    /**
     * All deletions for one list run in a single Realm transaction, and try-with-resources closes
     * the Realm instance afterwards.
     */
    private void saveDeletedTransactions(List<ModelDeletedTransaction> deletedTransactions) {
        try (io.realm.Realm realm = this.realmProvider.openRealmInstance()) {
            realm.executeTransaction(r -> removeTransactionsById(deletedTransactions, r));
        }
    }

    /**
     * Each deleted identifier is matched against ModelTransaction.identifier; an identifier with
     * no local row deletes nothing, and a repeated one finds nothing the second time.
     */
    private static void removeTransactionsById(List<ModelDeletedTransaction> deletedTransactions, io.realm.Realm r) {
        for (ModelDeletedTransaction deletedTransaction : deletedTransactions) {
            r
                    .where(ModelTransaction.class)
                    .equalTo("identifier", deletedTransaction.identifier)
                    .findAll()
                    .deleteAllFromRealm();
        }
    }

    /**
     * Takes its start point from the ModelSync row keyed by ModelDeletedTransaction's class name,
     * or from today truncated to the day when no such row exists. It then moves back seven
     * calendar days, so the request also covers the week before that point. For a lastSync at the
     * start of today, it asks for deletions since the start of the same day one week earlier.
     */
    public Observable<List<ModelDeletedTransaction>> fetchDeletedTransactions() {
        io.realm.Realm realm = this.realmProvider.openRealm();

        ModelSync decodedSync = realm
                .where(ModelSync.class)
                .equalTo("identifier", ModelDeletedTransaction.class.getName())
                .findFirst();

        long lastSync;
        if (decodedSync == null) {
            DateTime time = DateHelper.truncateToDay(new DateTime());

            // set last sync to now
            lastSync = time.getMillis();
        } else {
            lastSync = decodedSync.realmGet$lastSync();
        }

        final long dateThreshold = new DateTime(lastSync).minusDays(7).getMillis();

        return routes
                .getDeletedTransactions(0, 1000, dateThreshold)
                .compose(new NetworkOnlyTransformer<>())
                .flatMap(r -> this.handleDeletedResponse(dateThreshold, r));
    }

    /**
     * The parameter named lastSync receives dateThreshold, so later pages use the same
     * seven-days-earlier threshold as page 0. Page 0 is deleted locally before any further page is
     * requested, and with a total of 1 or less the result completes without emitting anything.
     */
    private ObservableSource<List<ModelDeletedTransaction>> handleDeletedResponse(long lastSync, APIResponse r) throws Exception {
        ModelDeletedTransactionResponse transactionResponse = (ModelDeletedTransactionResponse) r.result;

        saveDeletedTransactions(transactionResponse.items);

        return transactionResponse.pagination.total <= 1 ?
                Observable.empty() :
                Observable.range(1, transactionResponse.pagination.total - 1)
                        .flatMap(i -> fetchDeletedPage(lastSync, i))
                        .map(this::extractDeletedItems);
    }

    private ObservableSource<APIResponse<ModelDeletedTransactionResponse>> fetchDeletedPage(long lastSync, Integer i) throws Exception {
        Timber.w("getting transactions for page: " + i);
        return routes.getDeletedTransactions(i, 1000, lastSync)
                .compose(new NetworkOnlyTransformer<>());
    }

    /**
     * As a side effect, this page's transactions are deleted locally before the same list is
     * returned.
     */
    private List<ModelDeletedTransaction> extractDeletedItems(APIResponse r) throws Exception {
        ModelDeletedTransactionResponse deletedTransactionResponse = (ModelDeletedTransactionResponse) r.result;
        this.saveDeletedTransactions(deletedTransactionResponse.items);
        return deletedTransactionResponse.items;
    }

    /**
     * Returns 0 when no ModelSync row exists for ModelTransaction, and fetchTransactions then
     * sends that 0 as lastSync.
     */
    public long getLastTransactionSync() {
        io.realm.Realm realm = this.realmProvider.openRealm();

        ModelSync decodedSync = realm
                .where(ModelSync.class)
                .equalTo("identifier", ModelTransaction.class.getName())
                .findFirst();

        return decodedSync == null ? 0 : decodedSync.realmGet$lastSync();
    }

    /**
     * OUTLIERS and any other unlisted option fall back to date, newest first.
     * SortOptionSorter.sort uses the same mapping, so keep the two in step.
     */
    public static Pair<String[], Sort[]> getSortArguments(SortOption sortOption) {
        String[] fields;
        Sort[] sortOrders;
        switch (sortOption) {
            case HIGH_TO_LOW:
                fields = new String[]{"absAmount"};
                sortOrders = new Sort[]{Sort.DESCENDING};
                break;
            case LOW_TO_HIGH:
                fields = new String[]{"absAmount"};
                sortOrders = new Sort[]{Sort.ASCENDING};
                break;
            case MOST_RECENT:
            default:
                fields = new String[]{"date"};
                sortOrders = new Sort[]{Sort.DESCENDING};
                break;
        }
        return Pair.create(fields, sortOrders);
    }

    /**
     * Excluded transactions are skipped and signs are kept: amounts -20 and 50 plus an excluded
     * -30 sum to 30. An empty list gives 0.
     */
    public static double sumAmounts(List<ModelTransaction> transactions) {
        double sum = 0;

        for (ModelTransaction transaction : transactions) {
            if (!transaction.realmGet$isExcluded()) {
                sum += transaction.realmGet$amount();
            }
        }
        return sum;
    }

    /**
     * Requests totals between the period's start and end as ISO dates. observeOn moves the Realm
     * write in saveCategorySpending onto the io scheduler, and the same response is then passed
     * on.
     */
    public Observable<APIResponse<ModelCategorySpendingResponse>> fetchCategorySpending(final SpendingPeriodHolder.SpendingPeriod period) {
        Pair<Long, Long> dateRange = period.getDateRange();
        String start = DateHelper.formatIsoDate(dateRange.first);
        String end = DateHelper.formatIsoDate(dateRange.second);

        return this
                .routes
                .getCategorySpending(start, end)
                .compose(new NetworkOnlyTransformer<>())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(r -> saveCategorySpending(period, r));
    }

    private APIResponse saveCategorySpending(SpendingPeriodHolder.SpendingPeriod period, APIResponse r) throws Exception {
        try (io.realm.Realm realm = this.realmProvider.openRealmInstance()) {
            realm.executeTransaction(transactionRealm -> writeCategorySpending(period, r, transactionRealm));
        }
        return r;
    }

    /**
     * Rows are keyed by the period's label: old rows whose filter equals it are deleted, and the
     * new response takes it as identifier. Both steps run in one transaction, so each label keeps
     * a single stored response and no reader sees the delete without the insert.
     */
    private static void writeCategorySpending(SpendingPeriodHolder.SpendingPeriod period, APIResponse r, io.realm.Realm transactionRealm) {
        String filterType = period.label;
        // delete old data of this spending type
        transactionRealm
                .where(ModelCategorySpendingResponse.class)
                .equalTo("filter", filterType)
                .findAll()
                .deleteAllFromRealm();

        // save new data
        ModelCategorySpendingResponse updatedResponse = (ModelCategorySpendingResponse) r.result;
        updatedResponse.updateIdentifier(filterType);

        transactionRealm.insertOrUpdate(updatedResponse);
    }

    /**
     * The given query is changed in place and returned, since RealmQuery conditions modify the
     * query even where the result is not reassigned. transactionType must not be null, because a
     * switch on a null enum throws NullPointerException. A blank accountId leaves every account in
     * the results.
     */
    public static RealmQuery<ModelTransaction> applyFilters(RealmQuery<ModelTransaction> query, String accountId, TransactionFilter transactionType, SortOption sortOrder, String searchText) {

        if (!AppUtils.isBlank(accountId)) {
            query.equalTo("accountId", accountId);
        }

        switch (transactionType) {
            case SPENDING:
                query = AppUtils.appendEqualToFilters(query, "clarityCategory", SPENDING_CATEGORIES);
                break;
            case INCOME:
                query = query.in("clarityCategory", INCOME_CATEGORIES);
                break;
            case TRANSFERS:
                query = query.in("clarityCategory", TRANSFER_CATEGORIES);
                break;
            // ALL, and any other value not listed, adds no category condition.
            default:
                // no action
        }

        // Here sortOrder only narrows the rows, to outliers when it is OUTLIERS; this method adds
        // no ordering.
        if (sortOrder == SortOption.OUTLIERS) {
            query.equalTo("isOutlier", true);
        }

        if (!AppUtils.isBlank(searchText)) {
            query.beginGroup();
            // Every String field of ModelTransaction is matched case-insensitively. The first
            // field is taken off the list so that query.or() is called only between fields.
            List<Field> stringFields = AppUtils.getFieldsOfType(ModelTransaction.class, String.class);
            if (!stringFields.isEmpty()) {
                query.contains(stringFields.remove(0).getName(), searchText, Case.INSENSITIVE);
            }
            for (Field field : stringFields) {
                query.or().contains(field.getName(), searchText, Case.INSENSITIVE);
            }
            query.endGroup();
        }

        return query;
    }

    /**
     * Only presets whose isVisible returns true are listed, in declaration order; with LAST_MONTH
     * hidden, that gives four items: This Week, This Month, This Year, Last Year.
     */
    public static List<Displayable> getDateRangeNames() {
        List<Displayable> filters = new ArrayList<>();
        for (DateRangePreset preset : DateRangePreset.values()) {
            if (preset.isVisible()) {
                filters.add(preset.toFilterItem());
            }
        }

        return filters;
    }

    /**
     * Each constant computes its own range through a DateHelper bounds call with an offset
     * argument. LAST_MONTH also overrides isVisible, so getDateRangeNames leaves it out while the
     * constant itself stays usable.
     */
    public enum DateRangePreset {
        THIS_WEEK("This Week") {
            @Override
            public Pair<Long, Long> getDateRange() {
                return DateHelper.weekBounds(0);
            }
        },
        THIS_MONTH("This Month") {
            @Override
            public Pair<Long, Long> getDateRange() {
                return DateHelper.monthBounds(0);
            }
        },
        LAST_MONTH("Last Month") {
            @Override
            public Pair<Long, Long> getDateRange() {
                return DateHelper.monthBounds(1);
            }

            @Override
            public boolean isVisible() {
                return false;
            }
        },
        THIS_YEAR("This Year") {
            @Override
            public Pair<Long, Long> getDateRange() {
                return DateHelper.yearBounds(0);
            }
        },
        LAST_YEAR("Last Year") {
            @Override
            public Pair<Long, Long> getDateRange() {
                return DateHelper.yearBounds(1);
            }
        };

        public final String label;

        DateRangePreset(String label) {
            this.label = label;
        }

        /**
         * The preset itself goes into the DisplayItem together with its label, so a chosen filter
         * item carries the constant back.
         */
        public DisplayItem toFilterItem() {
            return new DisplayItem(null, this, this.label);
        }

        public Pair<Long, Long> getDateRange() {
            return DateHelper.yearBounds(0);
        }

        public boolean isVisible() {
            return true;
        }
    }

    /**
     * Fields are public and start as ALL, MOST_RECENT, false and null; each setter returns this so
     * calls can chain.
     */
    public static class TransactionFilterBuilder {
        public String searchText = null;
        public TransactionFilter transactionType = TransactionFilter.ALL;
        public SortOption sortOrder = SortOption.MOST_RECENT;
        public String accountId = null;
        public boolean outliersOnly = false;
        public boolean includeExcluded = false;
        public DateRangePreset dateRange = null;

        public TransactionFilterBuilder searchText(String searchText) {
            this.searchText = searchText;

            return this;
        }

        public TransactionFilterBuilder transactionType(TransactionFilter filter) {
            this.transactionType = filter;
            return this;
        }

        public TransactionFilterBuilder sortOrder(SortOption sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public TransactionFilterBuilder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public TransactionFilterBuilder outliersOnly(boolean value) {
            this.outliersOnly = value;
            return this;
        }

        public TransactionFilterBuilder dateRange(DateRangePreset dateRangePreset) {
            this.dateRange = dateRangePreset;
            return this;
        }
    }

    /**
     * sortOption must be set before sort is called on non-empty results, since a null value throws
     * NullPointerException in the switch; empty results return before it is read.
     */
    static final class SortOptionSorter extends RealmSorter {
        SortOption sortOption;

        @Override
        public <T extends BaseRealmObject> RealmResults<T> sort(RealmResults<T> results) {

            // Empty results are returned unchanged, before sorting.
            if (results.size() == 0) return results;

            String[] fields;
            Sort[] sortOrders;

            switch (this.sortOption) {
                case HIGH_TO_LOW:
                    fields = new String[] {"absAmount"};
                    sortOrders = new Sort[] {Sort.DESCENDING};
                    break;
                case LOW_TO_HIGH:
                    fields = new String[] {"absAmount"};
                    sortOrders = new Sort[] {Sort.ASCENDING};
                    break;
                case MOST_RECENT:
                default:
                    fields = new String[] {"date"};
                    sortOrders = new Sort[] {Sort.DESCENDING};
                    break;
            }

            // RealmResults.sort returns a new sorted result set and leaves the input order
            // unchanged.
            return results.sort(fields, sortOrders);
        }
    }
}
