package com.dalsavo.helpers;

import android.support.v4.h.j;

import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.events.EmptyTransactionDetail;
import com.dalsavo.helpers.option.DisplayItem;
import com.dalsavo.helpers.option.Displayable;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.misc.ModelSync;
import com.dalsavo.model.transactions.ModelDeletedTransaction;
import com.dalsavo.model.transactions.ModelDeletedTransactionResponse;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.model.transactions.ModelTransactionResponse;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import f.a.a_2;
import io.c.n;
import io.c.p;
import io.c.s;
import io.realm.af;
import io.realm.aj;
import io.realm.d_2;
import org.greenrobot.eventbus.c_2;
import retrofit2.Retrofit;

public class TransactionRepository {
    public RealmManager realmProvider;
    public RealmTransformerBuilder transformerBuilder;
    public DalsaVoAPIRoutes routes;
    public Retrofit retrofit;

    /**
     * Holds every INCOME_CATEGORIES and TRANSFER_CATEGORIES entry plus "payments".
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

    public n<List<ModelTransaction>> fetchTransactions() {
        // lastSync is read when this method is called, not on subscription, so a stored observable
        // keeps reusing that value.
        final long lastSync = this.getLastTransactionSync();
        return n.create(emitter -> fetchTransactionPages(lastSync, emitter));
    }

    @SuppressWarnings("unchecked")
    private void fetchTransactionPages(long lastSync, p<List<ModelTransaction>> emitter) throws Exception {
        RealmTransformer<ModelTransactionResponse> transactionTransformer = this.transformerBuilder.getNewTransformer(ModelTransactionResponse.class);
        transactionTransformer.setClearExistingRows(false);
        transactionTransformer.setSaveSyncTimeOnDownload(false);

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
                        }, emitter::a,
                        () -> persistTransactions(transactionTransformer, emitter));
    }

    private static void onTransactionsLoaded(List transactions) throws Exception {
    }

    private s fetchRemainingPages(long lastSync, ModelTransactionResponse response) throws Exception {
        // Page 0 has already been fetched, so the range starts at 1 and is given total - 1 as its
        // second argument. A total of 3 passes (1, 2), and a total of 1 or less returns early.
        if (response.pagination.total <= 1) {
            return n.just(1);
        }
        return n.range(1, response.pagination.total - 1)
                .flatMap(i -> fetchTransactionPage(lastSync, i))
                .map(TransactionRepository::extractItems);
    }

    /**
     * Later pages each use a fresh transformer, not the one that saves sync markers.
     */
    private s fetchTransactionPage(long lastSync, Integer i) throws Exception {
        a_2.d("getting transactions for page: " + i);
        return routes.getTransactions(i, 1000, "DESC", lastSync)
                .compose(transformerBuilder.getNewTransformer(ModelTransactionResponse.class));
    }

    /**
     * A null response yields n.just(1) in place of an item list, which is why the return type is
     * Object.
     */
    private static Object extractItems(ModelTransactionResponse r) throws Exception {
        return r == null ? n.just(1) : r.realmGet$items();
    }

    /**
     * The argument is not used; this step only starts the deleted-transactions request.
     */
    private s resumeAfterTransactions(Object r) throws Exception {
        return this.fetchDeletedTransactions();
    }

    /**
     * The Realm instance is closed before anything is emitted. Both markers are written inside one
     * realm.a call, so subscribers reacting to completion see the new sync times.
     */
    private void persistTransactions(RealmTransformer<ModelTransactionResponse> transactionTransformer, p<List<ModelTransaction>> emitter) throws Exception {
        try (io.realm.t realm = this.realmProvider.openRealmInstance()) {
            realm.a(r2 -> saveLastSyncTimes(transactionTransformer, r2));
        }
        emitter.a(new ArrayList<>());
        emitter.a();
        c_2.a().d(new EmptyTransactionDetail());
    }

    private static void saveLastSyncTimes(RealmTransformer<ModelTransactionResponse> transactionTransformer, io.realm.t r2) {
        transactionTransformer.saveLastSync(ModelTransaction.class.getName(), r2);
        transactionTransformer.saveLastSync(ModelDeletedTransaction.class.getName(), r2);
    }

    /**
     * Account fetches always start at page 0 with no lastSync, and completion writes no sync
     * marker.
     */
    public n<List<ModelTransaction>> fetchAccountTransactions(final ModelAccount account) {
        return n.create(emitter -> fetchAccountTransactionPages(account, emitter));
    }

    @SuppressWarnings("unchecked")
    private void fetchAccountTransactionPages(final ModelAccount account, p<List<ModelTransaction>> emitter) throws Exception {
        RealmTransformer<ModelTransactionResponse> transactionTransformer = this.transformerBuilder.getNewTransformer(ModelTransactionResponse.class);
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
                }, emitter::a,
                        () -> completeWithEmpty(emitter));
    }

    private static void onAccountTransactionsLoaded(List transactions) throws Exception {
    }

    private s fetchRemainingAccountPages(ModelAccount account, ModelTransactionResponse response) throws Exception {
        if (response.pagination.total <= 1) {
            return n.just(1);
        }
        return n.range(1, response.pagination.total - 1)
                .flatMap(i -> fetchAccountTransactionPage(account, i))
                .map(TransactionRepository::extractAccountItems);
    }

    private s fetchAccountTransactionPage(ModelAccount account, Integer i) throws Exception {
        a_2.d("getting transactions for page: " + i);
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
        return r == null ? n.just(1) : r.realmGet$items();
    }

    private s resumeAfterAccountTransactions(Object r) throws Exception {
        return this.fetchDeletedTransactions();
    }

    private static void completeWithEmpty(p<List<ModelTransaction>> emitter) throws Exception {
        emitter.a(new ArrayList<>());
        emitter.a();
        c_2.a().d(new EmptyTransactionDetail());
    }

    /**
     * Every ModelTransaction whose identifier matches a deleted entry is removed. An empty list
     * removes nothing.
     */
    private void saveDeletedTransactions(List<ModelDeletedTransaction> deletedTransactions) {
        try (io.realm.t realm = this.realmProvider.openRealmInstance()) {
            realm.a(r -> removeTransactionsById(deletedTransactions, r));
        }
    }

    private static void removeTransactionsById(List<ModelDeletedTransaction> deletedTransactions, io.realm.t r) {
        for (ModelDeletedTransaction deletedTransaction : deletedTransactions) {
            r
                    .a(ModelTransaction.class)
                    .a("identifier", deletedTransaction.identifier)
                    .e()
                    .d();
        }
    }

    public n<List<ModelDeletedTransaction>> fetchDeletedTransactions() {
        // When ModelDeletedTransaction has never been synced, the normalized current time stands
        // in for lastSync. The request then uses a threshold derived from lastSync, not lastSync
        // itself, and the same threshold is reused for every later page.
        io.realm.t realm = this.realmProvider.openRealm();

        ModelSync decodedSync = realm
                .a(ModelSync.class)
                .a("identifier", ModelDeletedTransaction.class.getName())
                .h();

        long lastSync;
        if (decodedSync == null) {
            org.b.a.b_2 time = DateHelper.normalize(new org.b.a.b_2());

            // set last sync to now
            lastSync = time.c();
        } else {
            lastSync = decodedSync.realmGet$lastSync();
        }

        final long dateThreshold = new org.b.a.b_2(lastSync).d(7).c();

        return routes
                .getDeletedTransactions(0, 1000, dateThreshold)
                .compose(new NetworkOnlyTransformer<>())
                .flatMap(r -> this.handleDeletedResponse(dateThreshold, r));
    }

    /**
     * The lastSync parameter here receives dateThreshold. Page 0's deletions are saved before any
     * further page is requested, and a total of 1 or less ends the stream with no further items.
     */
    private s handleDeletedResponse(long lastSync, APIResponse r) throws Exception {
        ModelDeletedTransactionResponse transactionResponse = (ModelDeletedTransactionResponse) r.result;

        saveDeletedTransactions(transactionResponse.items);

        return transactionResponse.pagination.total <= 1 ?
                n.empty() :
                n.range(1, transactionResponse.pagination.total - 1)
                        .flatMap(i -> fetchDeletedPage(lastSync, i))
                        .map(this::extractDeletedItems);
    }

    private s fetchDeletedPage(long lastSync, Integer i) throws Exception {
        a_2.d("getting transactions for page: " + i);
        return routes.getDeletedTransactions(i, 1000, lastSync)
                .compose(new NetworkOnlyTransformer<>());
    }

    private List extractDeletedItems(APIResponse r) throws Exception {
        ModelDeletedTransactionResponse deletedTransactionResponse = (ModelDeletedTransactionResponse) r.result;
        this.saveDeletedTransactions(deletedTransactionResponse.items);
        return deletedTransactionResponse.items;
    }

    public long getLastTransactionSync() {
        io.realm.t realm = this.realmProvider.openRealm();

        ModelSync decodedSync = realm
                .a(ModelSync.class)
                .a("identifier", ModelTransaction.class.getName())
                .h();

        // Returns 0 when no ModelSync row exists for ModelTransaction.
        return decodedSync == null ? 0 : decodedSync.realmGet$lastSync();
    }

    /**
     * OUTLIERS and any other unlisted option fall back to date, newest first.
     * TransactionRepository$1.sort uses the same mapping, so keep the two in step.
     */
    public static j<String[], aj[]> getSortArguments(SortOption sortOption) {
        String[] fields;
        aj[] sortOrders;
        switch (sortOption) {
            case HIGH_TO_LOW:
                fields = new String[]{"absAmount"};
                sortOrders = new aj[]{aj.DESCENDING};
                break;
            case LOW_TO_HIGH:
                fields = new String[]{"absAmount"};
                sortOrders = new aj[]{aj.ASCENDING};
                break;
            case MOST_RECENT:
            default:
                fields = new String[]{"date"};
                sortOrders = new aj[]{aj.DESCENDING};
                break;
        }
        return j.a(fields, sortOrders);
    }

    /**
     * Amounts are added with their sign, so inflows and outflows net out. For -20, +50 (excluded)
     * and -5 the result is -25; an empty list gives 0.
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

    public n<APIResponse<ModelCategorySpendingResponse>> fetchCategorySpending(final SpendingHelper.SpendingPeriod period) {
        j<Long, Long> dateRange = period.getDateRange();
        String start = DateHelper.formatIsoDate(dateRange.a);
        String end = DateHelper.formatIsoDate(dateRange.b);

        return this
                .routes
                .getCategorySpending(start, end)
                .compose(new NetworkOnlyTransformer<>())
                .observeOn(io.c.j.a_2.b())
                .map(r -> saveCategorySpending(period, r));
    }

    /**
     * Runs after observeOn, so the Realm write happens on that scheduler rather than the network
     * one.
     */
    private APIResponse saveCategorySpending(SpendingHelper.SpendingPeriod period, APIResponse r) throws Exception {
        try (io.realm.t realm = this.realmProvider.openRealmInstance()) {
            realm.a(r2 -> writeCategorySpending(period, r, r2));
        }
        return r;
    }

    /**
     * Rows are keyed by period.label: old rows with that filter are deleted before the new
     * response is stored, leaving one stored response per label.
     */
    private static void writeCategorySpending(SpendingHelper.SpendingPeriod period, APIResponse r, io.realm.t r2) {
        String filterType = period.label;
        // delete old data of this spending type
        r2
                .a(ModelCategorySpendingResponse.class)
                .a("filter", filterType)
                .e()
                .d();

        // save new data
        ModelCategorySpendingResponse updatedResponse = (ModelCategorySpendingResponse) r.result;
        updatedResponse.updateIdentifier(filterType);

        r2.d(updatedResponse);
    }

    /**
     * Category filters reassign query while the other filters call it in place, so callers must
     * use the returned query. A blank accountId or searchText adds no condition.
     */
    public static af<ModelTransaction> applyFilters(af<ModelTransaction> query, String accountId, TransactionFilter transactionType, SortOption sortOrder, String searchText) {

        if (!AppUtils.isBlank(accountId)) {
            query.a("accountId", accountId);
        }

        switch (transactionType) {
            case SPENDING:
                query = AppUtils.appendEqualToFilters(query, "clarityCategory", SPENDING_CATEGORIES);
                break;
            case INCOME:
                query = query.a("clarityCategory", INCOME_CATEGORIES);
                break;
            case TRANSFERS:
                query = query.a("clarityCategory", TRANSFER_CATEGORIES);
                break;
            default:
                // no action
        }

        // Outlier filtering is driven by the sort option. TransactionFilterBuilder.outliersOnly is
        // not read here.
        if (sortOrder == SortOption.OUTLIERS) {
            query.a("isOutlier", true);
        }

        if (!AppUtils.isBlank(searchText)) {
            query.a();
            // Every String field of ModelTransaction is matched case-insensitively. The first
            // field is taken off the list so that query.c() is called only between fields.
            List<Field> stringFields = AppUtils.getFieldsOfType(ModelTransaction.class, String.class);
            if (!stringFields.isEmpty()) {
                query.c(stringFields.remove(0).getName(), searchText, d_2.INSENSITIVE);
            }
            for (Field field : stringFields) {
                query.c().c(field.getName(), searchText, d_2.INSENSITIVE);
            }
            query.b();
        }

        return query;
    }

    /**
     * Order follows the enum declaration. LAST_MONTH is left out because its isVisible returns
     * false.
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

    public enum DateRangePreset {
        THIS_WEEK("This Week") {
            @Override
            public j<Long, Long> getDateRange() {
                return DateHelper.weekBounds(0);
            }
        },
        THIS_MONTH("This Month") {
            @Override
            public j<Long, Long> getDateRange() {
                return DateHelper.monthBounds(0);
            }
        },
        LAST_MONTH("Last Month") {
            @Override
            public j<Long, Long> getDateRange() {
                return DateHelper.monthBounds(1);
            }

            @Override
            public boolean isVisible() {
                return false;
            }
        },
        THIS_YEAR("This Year") {
            @Override
            public j<Long, Long> getDateRange() {
                return DateHelper.yearBounds(0);
            }
        },
        LAST_YEAR("Last Year") {
            @Override
            public j<Long, Long> getDateRange() {
                return DateHelper.yearBounds(1);
            }
        };

        public final String label;

        DateRangePreset(String label) {
            this.label = label;
        }

        public DisplayItem toFilterItem() {
            return new DisplayItem(null, this, this.label);
        }

        /**
         * Every constant overrides this, so the year-bounds default only applies to a constant
         * added without an override.
         */
        public j<Long, Long> getDateRange() {
            return DateHelper.yearBounds(0);
        }

        public boolean isVisible() {
            return true;
        }
    }

    /**
     * Fields are public and each setter returns this for chaining. By default there is no search
     * text, type ALL, sort MOST_RECENT, no account and no date range.
     */
    public static class TransactionFilterBuilder {
        public String searchText = null;
        public TransactionFilter transactionType = TransactionFilter.ALL;
        public SortOption sortOrder = SortOption.MOST_RECENT;
        public String accountId = null;
        public boolean outliersOnly = false;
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
}
