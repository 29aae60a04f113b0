/*
 * Transaction pages are sent through the app's Realm transformer and read back with
 * TransactionRepository's filter and sort helpers. openStore runs before each test and gives it a
 * fresh store and transformer. download wraps a page in a successful response and waits for the
 * transformer to emit. transaction builds an unmanaged row with a payee name made from its id.
 */
package com.dalsavo.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.util.Pair;

import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.model.transactions.ModelTransactionResponse;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.transformers.realm.RealmTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.Sort;

import com.dalsavo.TestRules;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Downloaded transactions go through the app's RealmTransformer into Realm, and TransactionRepository's
 * filters and sort arguments read them back. A plain Application: the app's own start is not needed here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmPersistenceTest {

    @Rule
    public final TestRule inlineSchedulers = TestRules.inlineSchedulers();

    private RealmManager realmManager;
    private RealmTransformer<ModelTransactionResponse> transformer;

    @Before
    public void openStore() {
        realmManager = new RealmManager();
        // deleteRealmIfMigrationNeeded makes Realm delete the file instead of failing when the
        // schema has changed, so an old test file cannot stop the setup.
        realmManager.initializeRealm(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        // wipes the store and seeds the preference rows again
        realmManager.runMigrations();
        // Both tests write through this one transformer, which is typed on the response class that
        // download builds.
        transformer = new RealmTransformerBuilder(null, realmManager).getNewTransformer(ModelTransactionResponse.class);
    }

    @Test
    public void downloadedTransactionsAreStoredAndReadBackFilteredAndSorted() {
        // Three rows are in "checking" and one is in "savings". Of the checking rows, t2 is a
        // negative groceries amount, and t1 and t3 carry income categories.
        download(transformer,
                transaction("t1", "checking", "regular income", 1200, "2019-03-01T00:00:00Z"),
                transaction("t2", "checking", "groceries", -54.5, "2019-03-02T00:00:00Z"),
                transaction("t3", "checking", "income", 300, "2019-03-03T00:00:00Z"),
                transaction("t4", "savings", "income", 5000, "2019-03-04T00:00:00Z"));
        // a later page corrects t1: the row with the same id is updated, not doubled
        download(transformer, transaction("t1", "checking", "regular income", 150, "2019-03-01T00:00:00Z"));

        // A Realm instance is Closeable, so try-with-resources closes it even when an assertion
        // fails.
        try (Realm realm = realmManager.openRealmInstance()) {
            // The pair holds the sort field names in first and the matching directions in second,
            // and the sort call receives them in that order.
            Pair<String[], Sort[]> highToLow = TransactionRepository.getSortArguments(SortOption.HIGH_TO_LOW);
            // The filters keep account "checking" with INCOME, which leaves t1 and t3, while t4 is
            // dropped by its account. Sorted high to low, t3 (300) comes before t1 (150). Had t1
            // kept its first amount of 1200, the order would be [t1, t3].
            List<ModelTransaction> income = TransactionRepository
                    .applyFilters(realm.where(ModelTransaction.class), "checking", TransactionFilter.INCOME,
                            SortOption.HIGH_TO_LOW, null)
                    .sort(highToLow.first, highToLow.second)
                    .findAll();

            List<String> ids = new ArrayList<>();
            for (ModelTransaction transaction : income) {
                ids.add(transaction.identifier);
            }
            assertEquals("[t3, t1]", ids.toString());
            // Index 1 is t1 after the sort. An amount of 150 shows the second download replaced
            // the first value of 1200.
            assertEquals(150, income.get(1).realmGet$amount(), 0);
            // This counts every account and filter: t1 through t4 make four rows, and the repeated
            // t1 did not add a fifth.
            assertEquals(4, realm.where(ModelTransaction.class).count());
        }
    }

    /** A pending transaction that comes without a name is stored with the rest of its page. */
    @Test
    public void aPendingTransactionWithoutANameIsStoredWithItsPage() {
        ModelTransaction pending = transaction("t6", "checking", "groceries", -8, "2019-03-06T00:00:00Z");
        pending.name = null;
        pending.pending = true;
        // t5 is normal and t6 is pending without a name. Both go in one page, so a count of 2
        // shows the null name did not stop either row from being stored.
        download(transformer, transaction("t5", "checking", "groceries", -20, "2019-03-05T00:00:00Z"), pending);

        try (Realm realm = realmManager.openRealmInstance()) {
            assertEquals(2, realm.where(ModelTransaction.class).count());
        }
    }

    /**
     * blockingFirst subscribes and blocks until the transformer emits its first item, so the
     * caller reads the store only after this returns.
     */
    private static void download(RealmTransformer<ModelTransactionResponse> transformer, ModelTransaction... page) {
        ModelTransactionResponse body = new ModelTransactionResponse();
        // The varargs constructor makes an unmanaged RealmList that holds the given rows in order.
        body.items = new RealmList<>(page);
        APIResponse<ModelTransactionResponse> envelope = new APIResponse<>();
        envelope.success = true;
        envelope.result = body;
        // Response.success gives a Retrofit response with a 2xx status around the envelope.
        // compose applies the transformer to that single-item stream.
        Observable.just(Response.success(envelope)).compose(transformer).blockingFirst();
    }

    private static ModelTransaction transaction(String id, String accountId, String category, double amount, String date) {
        ModelTransaction transaction = new ModelTransaction();
        transaction.identifier = id;
        transaction.accountId = accountId;
        transaction.clarityCategory = category;
        transaction.amount = amount;
        transaction.date = date;
        // Each row gets a non-null name by default. The pending test sets it to null itself.
        transaction.name = "Payee " + id;
        return transaction;
    }
}
