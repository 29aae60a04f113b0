package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.ui.feed.bills.BillsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recurring expenses (flag FEATURE_TILE_RECURRING_EXPENSES, on by default): the feed's bills tile, BillsFragment with
 * its chart of months and the selected month's bills. */
@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class RecurringExpensesJobTest {
    private final StartApp app = new StartApp();

    @Test
    public void billsTileOpensTheMonthsBillsAndAChosenMonthsPayments() throws Exception {
        launchWithPowerBill();
        app.command("tap tv_total"); // the bills tile: GET me/expenses was read by the feed
        assertEquals(BillsFragment.class, shown().getClass());
        app.command("tap Dec"); // the chart's December column
        assertNotNull(text("December bills: $84.20"));
        assertNotNull(text("Brightline Power & Water"));

        app.command("tap Jan"); // next month: the forecast payment
        assertNotNull(text("January bills: $84.20"));
    }

    /** Before a month is tapped, the list shows the chart's month (none was stored yet). */
    @Test
    public void billsScreenFirstListsTheChartsMonth() throws Exception {
        launchWithPowerBill();
        app.command("tap tv_total");
        assertNotNull(text("January bills: $84.20"));
    }

    private void launchWithPowerBill() throws Exception {
        SignedIn user = SignedIn.newUser().withBank();
        Object server = user.onServer();
        String power = null;
        for (Object t : (Iterable<?>) server.getClass().getMethod("list", String.class).invoke(server, "transactions")) {
            if (t.toString().contains("Brightline")) power = t.toString().replaceAll(".*?\"id\":\"([^\"]+)\".*", "$1");
        }
        // the user marked the power bill a monthly expense (the transaction's own action)
        ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes()
                .setAsMonthlyTransaction(power).blockingFirst();
        user.launch(app);
    }

    private Fragment shown() {
        return ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private TextView text(String text) {
        return find(shown().getView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
