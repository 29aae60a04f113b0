package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.transactions.TransactionsFragment;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.ui.root.HomeTab;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.ui.transactions.TransactionDetailsActivity;
import com.dalsavo.ui.transactions.TransactionSearchActivity;
import com.dalsavo.views.DalsaVoCurrency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The transactions tab and the transaction search with its details, on a user who linked Harborview Bank. */
@RunWith(ApiTestRunner.class)
public class TransactionsJobTest {
    private final StartApp app = new StartApp();

    /** A signed-in user who linked Harborview Bank, with the app started to RootActivity (the feed syncs). */
    static SignedIn linkedUserAtRoot(StartApp app) throws Exception {
        // the in-memory Realm outlives a test's app: no other user's transactions
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(com.dalsavo.model.transactions.ModelTransaction.class));
        }
        SignedIn user = SignedIn.newUser();
        DalsaVoApp application = (DalsaVoApp) RuntimeEnvironment.getApplication();
        ((ClarityAppComponent) application.getAppComponent()).provideApiRoutes()
                .institutionsLogin(new ModelInstitutionCredentials("harbor.user", "Harbor#2024", "harborview", "", null))
                .blockingFirst();
        app.launch();
        for (String digit : "12341234".split("")) app.command("tap " + digit);
        return user;
    }

    @Test
    public void transactionsTabListsTheSyncedTransactionsAndTotalsASearch() throws Exception {
        linkedUserAtRoot(app);
        RootActivity root = (RootActivity) app.top();
        ViewGroup tabs = root.findViewById(R.id.list_icons);
        tabs.getChildAt(2).findViewById(R.id.view_button).performClick();
        app.command("wait 3000");

        Fragment shown = root.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertEquals(HomeTab.TRANSACTIONS.tabKey(), shown.getTag());
        RecyclerView list = root.findViewById(R.id.recycler_view);
        int all = list.getAdapter().getItemCount();
        assertTrue("the synced transactions are listed", all > 40);
        assertEquals(View.GONE, root.findViewById(R.id.transactions_sum_layout).getVisibility());

        // Greenleaf Market: 23.17 today, 109.43 33 days ago
        app.command("type edit_text_search greenleaf");
        assertTrue(list.getAdapter().getItemCount() < all);
        assertEquals(View.VISIBLE, root.findViewById(R.id.transactions_sum_layout).getVisibility());
        assertEquals("$23.17", ((DalsaVoCurrency) root.findViewById(R.id.this_month)).getText().toString());
        boolean sameYear = LocalDate.now().minusDays(33).getYear() == LocalDate.now().getYear();
        assertEquals(sameYear ? "$132.60" : "$23.17", ((DalsaVoCurrency) root.findViewById(R.id.this_year)).getText().toString());
    }

    @Test
    public void searchFiltersSortsAndOpensATransactionsDetails() throws Exception {
        linkedUserAtRoot(app);
        app.start(TransactionSearchActivity.Launcher.createIntent(RuntimeEnvironment.getApplication()), -1);
        app.settle(3000);
        app.command("tap Got it");

        // last month's spending: no income or transfers
        List<String> spending = names();
        assertFalse(spending.isEmpty());
        assertFalse(spending.contains("Orchard Labs Payroll"));
        assertFalse(spending.contains("Transfer to Harbor Savings"));

        select(R.id.spinner_filter, 2); // income: money that came in
        assertTrue(names().contains("Orchard Labs Payroll"));
        for (View row : rows()) assertTrue(((DalsaVoCurrency) row.findViewById(R.id.amount)).getMoneyValue() > 0);

        select(R.id.spinner_filter, 0); // all
        select(R.id.spinner_sort, 1); // high to low
        List<Double> amounts = amounts();
        assertTrue(amounts.size() > spending.size());
        for (int i = 1; i < amounts.size(); i++) assertTrue(amounts + " is not from high to low", amounts.get(i - 1) >= amounts.get(i));

        app.command("type edit_text_search coffee");
        assertFalse(names().isEmpty());
        for (String name : names()) assertEquals("Morning Kettle Coffee", name);

        app.command("tap Morning Kettle Coffee");
        assertEquals(TransactionDetailsActivity.class, app.top().getClass());
        assertEquals("Morning Kettle Coffee", ((TextView) app.top().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void excludingATransactionFromItsDetailsIsStoredOnTheServer() throws Exception {
        SignedIn user = linkedUserAtRoot(app);
        app.start(TransactionSearchActivity.Launcher.createIntent(RuntimeEnvironment.getApplication()), -1);
        app.settle(3000);
        app.command("tap Got it");
        app.command("type edit_text_search coffee");
        app.command("tap Morning Kettle Coffee");

        app.command("tap ll_excluded_row_holder");
        assertTrue(serverTransactions(user, "Morning Kettle Coffee").toString(), excludedCount(user) == 1);
        assertTrue(((android.widget.Switch) app.top().findViewById(R.id.tv_isExcluded)).isChecked());
    }

    private static int excludedCount(SignedIn user) {
        int n = 0;
        for (com.google.gson.JsonObject t : serverTransactions(user, "Morning Kettle Coffee")) {
            if (t.get("is_excluded").getAsBoolean()) n++;
        }
        return n;
    }

    /** The user's transactions of this name as the API stand-in stores them. */
    static List<com.google.gson.JsonObject> serverTransactions(SignedIn user, String name) {
        List<com.google.gson.JsonObject> found = new ArrayList<>();
        String json = String.valueOf((Object) user.onServer().lists.get("transactions"));
        for (com.google.gson.JsonElement e : new com.google.gson.JsonParser().parse(json).getAsJsonArray()) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private void select(int spinner, int position) throws Exception {
        ((Spinner) app.top().findViewById(spinner)).setSelection(position);
        app.command("wait 3000");
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : rows()) names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        return names;
    }

    private List<Double> amounts() {
        List<Double> amounts = new ArrayList<>();
        for (View row : rows()) amounts.add(Math.abs(((DalsaVoCurrency) row.findViewById(R.id.amount)).getMoneyValue()));
        return amounts;
    }

    private List<View> rows() {
        RecyclerView list = app.top().findViewById(R.id.recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.name) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
