/*
 * Exercises the transactions tab, the transaction search and the transaction details for a user
 * whose linked bank's transactions the feed syncs, then checks what the screens show and what the
 * server stored. linkedUserAtRoot empties Realm's transactions before each user, since the
 * in-memory Realm survives between apps; tests then open tabs with openTab, filter with "type
 * edit_text_search", and open details by tapping a name. Server state is read back by parsing the
 * server's lists (serverTransactions, bills, excludedCount) and changed through reflection
 * (deleteOnServer). linkedUserAtRoot and serverTransactions are package-visible so other tests can
 * use them.
 */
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
        // Must run before the user launches, so the feed's sync fills an empty table.
        clearTransactions();
        SignedIn user = SignedIn.newUser().withBank();
        user.launch(app);
        return user;
    }

    /** The in-memory Realm outlives a test's app: no other user's transactions. */
    private static void clearTransactions() {
        // try-with-resources closes the Realm instance; every ModelTransaction row is deleted in
        // one write transaction.
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(com.dalsavo.model.transactions.ModelTransaction.class));
        }
    }

    @Test
    public void transactionsTabListsTheSyncedTransactionsAndTotalsASearch() throws Exception {
        linkedUserAtRoot(app);
        RootActivity root = (RootActivity) app.top();
        ViewGroup tabs = root.findViewById(R.id.list_icons);
        // Child 2 of the tab bar is the transactions tab; its view_button is clicked directly.
        tabs.getChildAt(2).findViewById(R.id.view_button).performClick();
        app.command("wait 3000");

        Fragment shown = root.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        // The shown fragment's tag must be the transactions tab's key.
        assertEquals(HomeTab.TRANSACTIONS.tabKey(), shown.getTag());
        RecyclerView list = shown.getView().findViewById(R.id.recycler_view);
        int all = list.getAdapter().getItemCount();
        // Over 40 rows shows the sync filled the list.
        assertTrue("the synced transactions are listed", all > 40);
        // The sum row stays hidden until a search is typed.
        assertEquals(View.GONE, root.findViewById(R.id.transactions_sum_layout).getVisibility());

        // Greenleaf Market: 23.17 today, 109.43 33 days ago
        app.command("type edit_text_search greenleaf");
        assertTrue(list.getAdapter().getItemCount() < all);
        assertEquals(View.VISIBLE, root.findViewById(R.id.transactions_sum_layout).getVisibility());
        // A purchase 33 days back always falls in an earlier month, since no month has more than
        // 31 days, so this month is only $23.17.
        assertEquals("$23.17", ((DalsaVoCurrency) root.findViewById(R.id.this_month)).getText().toString());
        boolean sameYear = LocalDate.now().minusDays(33).getYear() == LocalDate.now().getYear();
        // Worked number: 23.17 + 109.43 = 132.60 when both purchases are in the same calendar
        // year; run on 20 January, the older one is in December, so the year total stays $23.17.
        assertEquals(sameYear ? "$132.60" : "$23.17", ((DalsaVoCurrency) root.findViewById(R.id.this_year)).getText().toString());

        app.command("tap Greenleaf Market");
        assertEquals(TransactionDetailsActivity.class, app.top().getClass());
        assertTrue(((TextView) app.top().findViewById(R.id.tv_title)).getText().toString().startsWith("Greenleaf Market"));
    }

    @Test
    public void searchFiltersSortsAndOpensATransactionsDetails() throws Exception {
        linkedUserAtRoot(app);
        // Opens search as its own activity; -1 is the request code passed to start.
        app.start(TransactionSearchActivity.Launcher.createIntent(RuntimeEnvironment.getApplication()), -1);
        app.settle(3000);
        // Dismisses the first-run message before the list is read.
        app.command("tap Got it");

        // last month's spending: no income or transfers
        List<String> spending = names();
        assertFalse(spending.isEmpty());
        assertFalse(spending.contains("Orchard Labs Payroll"));
        assertFalse(spending.contains("Transfer to Harbor Savings"));

        select(R.id.spinner_filter, 2); // income: money that came in
        assertTrue(names().contains("Orchard Labs Payroll"));
        // Every visible row in the income filter must have a positive amount.
        for (View row : rows()) assertTrue(((DalsaVoCurrency) row.findViewById(R.id.amount)).getMoneyValue() > 0);

        select(R.id.spinner_filter, 0); // all
        select(R.id.spinner_sort, 1); // high to low
        List<Double> amounts = amounts();
        // With all transactions shown there are more rows than spending alone had.
        assertTrue(amounts.size() > spending.size());
        // amounts() takes absolute values, so the order is checked on size, not sign, and only on
        // rows currently laid out.
        for (int i = 1; i < amounts.size(); i++) assertTrue(amounts + " is not from high to low", amounts.get(i - 1) >= amounts.get(i));

        app.command("type edit_text_search coffee");
        assertFalse(names().isEmpty());
        // Every row left by the search must carry exactly this name.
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
        // Exactly one of the coffee transactions is excluded: the one that was opened.
        assertTrue(serverTransactions(user, "Morning Kettle Coffee").toString(), excludedCount(user) == 1);
        assertTrue(((android.widget.Switch) app.top().findViewById(R.id.tv_isExcluded)).isChecked());
    }

    @Test
    public void changingTheCategoryOfThisOneOrAllSimilarTransactionsIsStoredOnTheServer() throws Exception {
        SignedIn user = linkedUserAtRoot(app);
        openDetails("coffee", "Morning Kettle Coffee");
        // The transaction's id is read from the details activity's intent extra.
        String id = app.top().getIntent().getStringExtra("extra_transaction_id");

        pickCategory("Restaurants");
        app.command("tap This transaction only");
        List<com.google.gson.JsonObject> coffee = serverTransactions(user, "Morning Kettle Coffee");
        for (com.google.gson.JsonObject t : coffee) {
            // "This transaction only" changes only the opened id to restaurants; every other
            // coffee transaction keeps coffee.
            assertEquals(t.get("id").getAsString().equals(id) ? "restaurants" : "coffee", t.get("clarity_category").getAsString());
        }
        assertEquals("Restaurants", ((TextView) app.top().findViewById(R.id.tv_kt_category)).getText().toString());

        pickCategory("Groceries");
        app.command("tap All transactions");
        for (com.google.gson.JsonObject t : serverTransactions(user, "Morning Kettle Coffee")) {
            assertEquals("groceries", t.get("clarity_category").getAsString());
        }
        // Changing all of them must neither add nor remove transactions.
        assertEquals(coffee.size(), serverTransactions(user, "Morning Kettle Coffee").size());
        assertEquals("Groceries", ((TextView) app.top().findViewById(R.id.tv_kt_category)).getText().toString());
    }

    @Test
    public void markingATransactionRecurringMakesABillAndUnmarkingDropsIt() throws Exception {
        SignedIn user = linkedUserAtRoot(app);
        openDetails("stream", "StreamHub");
        android.widget.Switch recurring = app.top().findViewById(R.id.tv_isRecurring);

        app.command("tap ll_recurring_row_holder");
        // Cancel leaves the switch off and adds no bill.
        app.command("tap Cancel");
        assertFalse(recurring.isChecked());
        assertFalse(bills(user).contains("StreamHub"));

        app.command("tap ll_recurring_row_holder");
        app.command("tap OK");
        // OK adds a bill that names the merchant; the second toggle below removes it.
        assertTrue(bills(user), bills(user).contains("StreamHub"));
        assertTrue(((android.widget.Switch) app.top().findViewById(R.id.tv_isRecurring)).isChecked());

        app.command("tap ll_recurring_row_holder");
        app.command("tap OK");
        assertFalse(bills(user), bills(user).contains("StreamHub"));
        assertFalse(((android.widget.Switch) app.top().findViewById(R.id.tv_isRecurring)).isChecked());
    }

    @Test
    public void aRecurringChargesRowTellsHowToCancelIt() throws Exception {
        // Cleared here directly because linkedUserAtRoot would link its default bank, and this
        // test links a different institution before launch.
        clearTransactions();
        SignedIn user = SignedIn.newUser();
        // Garrison Federal: Skyline Mobile, a provider cancelled by phone, charges monthly
        ((com.dalsavo.di.ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes()
                .institutionsLogin(new com.dalsavo.model.ModelInstitutionCredentials("garrison", "Shield#77", "22147", "4321", null)).blockingFirst();
        user.launch(app);

        RecyclerView feed = openTab(0);
        // The feed is scrolled until the subscriptions entry is laid out, since tap finds only
        // views on screen.
        scrollTo(feed, R.id.button_take_a_look);
        app.command("tap button_take_a_look");
        Fragment subscriptions = ((RootActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertEquals(com.dalsavo.containers.feed.monthlySubscriptions.MonthlySubscriptionsFragment.class, subscriptions.getClass());
        scrollTo(subscriptions.getView().findViewById(R.id.recycler_view), R.id.button_cancel);
        app.command("tap button_cancel");
        TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_content);
        // The cancellation advice is read from the latest dialog's content view.
        assertEquals("To cancel Skyline Mobile, contact them: 1-800-555-0110", message.getText().toString());
    }

    @Test
    public void theNextSyncDropsTransactionsDeletedOnTheServer() throws Exception {
        SignedIn user = linkedUserAtRoot(app);
        RecyclerView list = openTab(2);
        int all = list.getAdapter().getItemCount();
        app.command("type edit_text_search greenleaf");
        assertTrue(list.getAdapter().getItemCount() > 0);

        deleteOnServer(user, "Greenleaf Market");
        // Restarting runs the next sync, and the app asks for the PIN, which unlock enters.
        app.command("restart"); // the feed syncs on the next start
        AppLockTest.unlock(app, "1234");
        list = openTab(2);
        app.command("type edit_text_search greenleaf");
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty search brings back the full list for the count below.
        app.command("type edit_text_search ");
        int left = list.getAdapter().getItemCount();
        // Fewer rows than before, but still over 40, so only the deleted name went.
        assertTrue(all + " > " + left, left < all && left > 40);
    }

    /** Scrolls the list, as a person would, until it shows a view with this id. */
    private void scrollTo(RecyclerView list, int id) throws Exception {
        // Tries each position until a view with this id is laid out; if none is found it returns
        // without failing, and the following tap fails instead.
        for (int i = 0; i < list.getAdapter().getItemCount() && list.findViewById(id) == null; i++) {
            list.scrollToPosition(i);
            app.settle(300);
        }
    }

    /** Shows a tab of RootActivity (0 feed, 2 transactions) and the list it holds. */
    private RecyclerView openTab(int index) throws Exception {
        ViewGroup tabs = app.top().findViewById(R.id.list_icons);
        tabs.getChildAt(index).findViewById(R.id.view_button).performClick();
        app.command("wait 3000");
        // The first visible fragment's list is returned; with none visible it returns null and the
        // caller fails on it.
        for (Fragment tab : ((RootActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) return tab.getView().findViewById(R.id.recycler_view);
        }
        return null;
    }

    /** Opens the details of the transaction of this name from the transactions tab's search. */
    private void openDetails(String search, String name) throws Exception {
        openTab(2);
        app.command("type edit_text_search " + search);
        app.command("tap " + name);
        assertEquals(TransactionDetailsActivity.class, app.top().getClass());
    }

    /** Picks a category in the picker that the details' category row opens, scrolling to it as a person would. */
    private void pickCategory(String name) throws Exception {
        app.command("tap ll_category_row_holder");
        RecyclerView picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // Stops at the first scroll where a row shows the name, or after every position.
        for (int i = 0; i < picker.getAdapter().getItemCount() && !shows(picker, name); i++) {
            picker.scrollToPosition(i);
            app.settle(300);
        }
        app.command("tap " + name);
    }

    private static boolean shows(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a category view are skipped rather than failing the search.
            TextView category = list.getChildAt(i).findViewById(R.id.category);
            if (category != null && text.equals(category.getText().toString())) return true;
        }
        return false;
    }

    /** The stand-in deletes the user's transactions of this name as unlinking does: GET me/transaction/deleted lists them. */
    private static void deleteOnServer(SignedIn user, String name) throws Exception {
        Object server = user.onServer(); // the stand-in's classes are outside the sandbox: reached by reflection
        java.lang.reflect.Method list = server.getClass().getMethod("list", String.class);
        // The deleted list is fetched once and every matching transaction is added to it.
        Object deleted = list.invoke(server, "deleted_transactions");
        // Removing through the iterator avoids ConcurrentModificationException while the list is
        // walked.
        for (java.util.Iterator<?> it = ((Iterable<?>) list.invoke(server, "transactions")).iterator(); it.hasNext(); ) {
            Object t = it.next();
            if (!t.toString().contains("\"name\":\"" + name + "\"")) continue;
            it.remove();
            // deleted_at is the current time in milliseconds, stored as a number.
            t.getClass().getMethod("addProperty", String.class, Number.class).invoke(t, "deleted_at", System.currentTimeMillis());
            // add is looked up with the element's superclass as its parameter type, so the list
            // must have an add that takes that supertype.
            deleted.getClass().getMethod("add", t.getClass().getSuperclass()).invoke(deleted, t);
        }
    }

    private static String bills(SignedIn user) {
        // The cast makes String.valueOf take an Object; a missing list gives the text "null".
        return String.valueOf((Object) user.onServer().lists.get("bills"));
    }

    private static int excludedCount(SignedIn user) {
        int n = 0;
        for (com.google.gson.JsonObject t : serverTransactions(user, "Morning Kettle Coffee")) {
            // getAsBoolean is called on every match, so a transaction without is_excluded throws
            // here.
            if (t.get("is_excluded").getAsBoolean()) n++;
        }
        return n;
    }

    /** The user's transactions of this name as the API stand-in stores them. */
    static List<com.google.gson.JsonObject> serverTransactions(SignedIn user, String name) {
        List<com.google.gson.JsonObject> found = new ArrayList<>();
        String json = String.valueOf((Object) user.onServer().lists.get("transactions"));
        // If the list is missing, "null" parses to a JSON null and getAsJsonArray throws
        // IllegalStateException.
        for (com.google.gson.JsonElement e : new com.google.gson.JsonParser().parse(json).getAsJsonArray()) {
            // Names must match exactly, including case.
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private void select(int spinner, int position) throws Exception {
        ((Spinner) app.top().findViewById(spinner)).setSelection(position);
        // The filter or sort reloads the list, so the next read waits up to 3000 ms.
        app.command("wait 3000");
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : rows()) names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        return names;
    }

    private List<Double> amounts() {
        List<Double> amounts = new ArrayList<>();
        // Absolute values, so spending and income compare by size.
        for (View row : rows()) amounts.add(Math.abs(((DalsaVoCurrency) row.findViewById(R.id.amount)).getMoneyValue()));
        return amounts;
    }

    private List<View> rows() {
        RecyclerView list = app.top().findViewById(R.id.recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children with a name view count as rows, and only those laid out on screen.
            if (list.getChildAt(i).findViewById(R.id.name) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
