/*
 * Drives the savings account screens through StartApp's text commands and checks the result in the
 * server's stored "saving" document, which saving() reads as one JSON string that the assertions
 * search for exact fragments such as "pending_deposit_amount":25.0. Every test except the loader
 * test creates a user with a linked bank and opens the account over HTTP with openAccountOnServer
 * before the app starts; openSavings goes on to open SavingsActivity and checks the $100.00
 * balance. The user field is shared by the helpers: http() takes its auth token and saving() its
 * server documents, so it must be set before either is called.
 */
package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.SavingsStatementHelper;
import com.dalsavo.ui.feed.savings.fragments.SavingsFragment;
import com.dalsavo.ui.interstitials.FullScreenInterruptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** An open savings account: transfers, the goal and recurring settings, the monthly statement and the tax-withholding
 * interstitial. Each user opened the account on the stand-in with a $100 deposit from checking that has posted. */
@RunWith(ApiTestRunner.class)
public class SavingsAccountJobTest {
    /**
     * The app under test: commands such as "tap <id or label>" and "type <id> <digits>" act on the
     * foreground activity, which top() returns.
     */
    private final StartApp app = new StartApp();
    /**
     * Set by openSavings or at the start of a test; the helpers below dereference it without a
     * null check.
     */
    private SignedIn user;

    /**
     * Flow: schedule a $25 one-time deposit, add the suggested weekly $5 recurring deposit, then
     * try to cancel both from the pending list; only the one-time deposit can go.
     */
    @Test
    public void depositIsScheduledAndThePendingOneCanBeCancelledButNotTheRecurringOne() throws Exception {
        openSavings();
        app.command("tap button_make_otd");
        app.command("tap tv_from_balance");
        app.command("tap Everyday Checking");
        // Digits are entered in cents: 2500 becomes $25.00, which the pending label and the stored
        // 25.0 below both expect.
        app.command("type tv_amount_input 2500");
        app.command("tap button_continue"); // the summary
        app.command("tap button_submit"); // POST me/saving/marcus/deposit
        app.command("tap button_done");
        assertEquals("Pending deposit $25.00", ((TextView) app.top().findViewById(R.id.text_pending_deposit)).getText().toString());
        // The whole saving document is the failure message, so a mismatch shows what was actually
        // stored.
        assertTrue(saving(), saving().contains("\"pending_deposit_amount\":25.0"));
        app.command("tap button_start_rt"); // and the suggested weekly $5
        app.command("tap button_pick_an_account");
        app.command("tap Everyday Checking");
        app.command("tap button_agree");
        app.command("back");

        app.command("tap text_pending"); // the pending transfers: the $25 deposit, then the next $5 one
        // Both rows have a cancel button with the same id, so the click is sent to the button
        // inside the row that rowWith matched, not through a tap by id.
        rowWith("$5.00").findViewById(R.id.button_cancel).performClick();
        app.command("tap Confirm"); // DELETE .../transfers/R...: refused
        // The refusal text is read from the most recent dialog's md_content view.
        assertEquals("This is your recurring deposit. Pause or change it instead.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        rowWith("$25.00").findViewById(R.id.button_cancel).performClick();
        app.command("tap Confirm"); // DELETE .../transfers/T2: only the recurring one is left
        assertEquals(2, ((RecyclerView) app.top().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Called only for its check: rowWith throws AssertionError when no visible row shows
        // $5.00.
        rowWith("$5.00");
        // Cancelling the one-time deposit brings the stored pending amount from 25.0 back to 0.0.
        assertTrue(saving(), saving().contains("\"pending_deposit_amount\":0.0"));
    }

    @Test
    public void withdrawalUpToTheAvailableBalanceIsScheduled() throws Exception {
        openSavings();
        app.command("tap button_withdraw");
        app.command("tap tv_to_balance"); // the account picker
        app.command("tap Everyday Checking");
        // 20000 cents is $200.00, twice the $100.00 in the account, so Continue must stay
        // disabled.
        app.command("type tv_amount_input 20000"); // $200.00 of the $100.00
        assertFalse(app.top().findViewById(R.id.button_continue).isEnabled());

        app.command("type tv_amount_input 0"); // a digit deleted: $20.00
        assertTrue(app.top().findViewById(R.id.button_continue).isEnabled());
        app.command("tap button_continue"); // the summary
        app.command("tap button_submit"); // POST me/saving/marcus/withdrawal

        assertEquals("$20.00", ((TextView) app.top().findViewById(R.id.tv_amount)).getText().toString());
        // Read once so that both checks and the failure message use the same snapshot.
        String saving = saving();
        // Worked numbers: 100.0 available minus the 20.0 withdrawal gives 80.0, and the same 20.0
        // is also stored as pending.
        assertTrue(saving, saving.contains("\"available_balance\":80.0") && saving.contains("\"pending_withdrawal_amount\":20.0"));
    }

    @Test
    public void goalRecurringDepositAndPauseAreSaved() throws Exception {
        openSavings();
        app.command("tap button_goal");
        app.command("tap Wedding"); // PUT me/saving/marcus {goal_name}
        assertEquals("Wedding", ((TextView) app.top().findViewById(R.id.button_goal)).getText().toString());
        // The goal shown as "Wedding" is stored in lower case as the description.
        assertTrue(saving(), saving().contains("\"description\":\"wedding\""));
        assertEquals(View.GONE, shown().getView().findViewById(R.id.loadingView).getVisibility()); // its end came on the main thread

        app.command("tap button_start_rt");
        app.command("tap button_pick_an_account");
        app.command("tap Everyday Checking");
        app.command("tap button_agree"); // the suggested weekly $5
        // saving() reads the document again on each call, so each contains sees the latest server
        // state.
        assertTrue(saving(), saving().contains("\"is_active\":true") && saving().contains("\"frequency\":\"WEEKLY\""));

        app.command("back");
        app.command("tap button_edit_rt");
        app.command("tap button_cancel");
        // The pause keeps the recurring record and stores is_active false.
        app.command("tap Confirm"); // the pause
        assertTrue(saving(), saving().contains("\"is_active\":false"));
        assertEquals(View.GONE, shown().getView().findViewById(R.id.loadingView).getVisibility());
    }

    @Test
    public void monthlyStatementOpensThisMonthsStatement() throws Exception {
        user = SignedIn.newUser().withBank();
        openAccountOnServer();
        user.launch(app);
        Activity root = app.top();
        // The helper is reached through reflection on RootActivity's runtime class;
        // getDeclaredField finds only fields declared on that exact class, so renaming the field
        // or moving it to a superclass breaks this line.
        Field helper = root.getClass().getDeclaredField("microServicesHelper");
        helper.setAccessible(true);
        ((SavingsStatementHelper) helper.get(root)).showStatement(root); // POST auth/token, then GET statements
        // The statement opens after asynchronous calls, so the loop drains the main looper and
        // sleeps 25 ms per round, for at most 200 rounds (about 5 s), until an activity is started
        // for a result.
        for (int i = 0; i < 200 && shadowOf(root).peekNextStartedActivityForResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // If nothing started within the limit, peek returns null and this line throws
        // NullPointerException instead of failing an assertion.
        Intent opened = shadowOf(root).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The opened URL is fetched with the user's token to read the statement's JSON.
        String statement = http("GET", opened.getDataString(), null);
        // Expected: opening 0.0, one 100.0 deposit dated yesterday because openAccountOnServer
        // backdates every transfer by a day, and closing 100.0.
        assertTrue(statement, statement.contains("\"opening_balance\":0.0,\"transactions\":[{\"date\":\"" + LocalDate.now().minusDays(1)
                + "\",\"description\":\"Deposit\",\"amount\":100.0}],\"closing_balance\":100.0"));
    }

    @Test
    public void taxWithholdingInterstitialCertifiesTheAnswer() throws Exception {
        user = SignedIn.newUser().withBank();
        openAccountOnServer();
        // An old certification date on the stored saving document, together with the remote-config
        // value below, is what makes the feed open the interstitial.
        Object saving = ((Map<String, ?>) user.onServer().docs).get("saving");
        saving.getClass().getMethod("addProperty", String.class, String.class).invoke(saving, "withholding_certified_on", "2020-01-01");
        // Set before launch, since the feed starts the interstitial as the app opens; the finally
        // block clears it so later tests in the same JVM do not see it.
        System.setProperty("firebase.remoteconfig.interstitial_backup_taxwithholding", "{\"enabled\":true,\"replayTime\":0,\"dismissable\":true}");
        try {
            user.launch(app); // the feed's savings tile starts the interstitial
            assertEquals(FullScreenInterruptionActivity.class, app.top().getClass());
            assertEquals("Hi Sam, one more thing", ((TextView) app.top().findViewById(R.id.tv_title_name)).getText().toString());

            app.command("tap button_submit"); // not exempt: PUT me/saving/marcus/withholding
            // Gives the PUT and the interstitial's closing up to 5000 ms before the checks outside
            // the try.
            app.settle(5000);
        } finally {
            System.clearProperty("firebase.remoteconfig.interstitial_backup_taxwithholding");
        }
        assertFalse(app.top() instanceof FullScreenInterruptionActivity);
        // Submitting replaces the old date with today's and stores exempt as false.
        assertTrue(saving(), saving().contains("\"withholding_certified_on\":\"" + LocalDate.now() + "\",\"tax_withholding_exempt\":false"));
    }

    /**
     * Builds the loader view directly, with no app launched, to check its animations start and
     * stop.
     */
    @Test
    public void theLoaderThatTheInterstitialStopsLeavesNoDotSpinning() {
        com.dalsavo.ui.common.widgets.ClarityLoaderView loader =
                new com.dalsavo.ui.common.widgets.ClarityLoaderView(org.robolectric.RuntimeEnvironment.getApplication());
        loader.start();
        // two frames 2 s apart: every dot has drawn its arc and spins
        for (int i = 0; i < loader.getChildCount(); i++) {
            // Advancing each dot's animation to 0 ms and then 2000 ms runs it past its drawing
            // phase, after which each child must hold a RotateAnimation.
            loader.getChildAt(i).getAnimation().getTransformation(0, new android.view.animation.Transformation());
            loader.getChildAt(i).getAnimation().getTransformation(2000, new android.view.animation.Transformation());
            assertTrue(loader.getChildAt(i).getAnimation() instanceof android.view.animation.RotateAnimation);
        }
        loader.stop();
        for (int i = 0; i < loader.getChildCount(); i++) {
            // Stopping must leave every child with no animation at all.
            assertEquals(null, loader.getChildAt(i).getAnimation());
        }
    }

    /** A new user whose account is open, in SavingsActivity as the savings tile opens it. */
    private void openSavings() throws Exception {
        user = SignedIn.newUser().withBank();
        openAccountOnServer();
        user.launch(app);
        // A null second argument opens SavingsActivity as the feed tile does; settle(3000) waits
        // for the account to load.
        IntentNavigator.startSavings(app.top(), null);
        app.settle(3000);
        assertTrue(shown() instanceof SavingsFragment);
        // $100.00 is the opening deposit that openAccountOnServer posted.
        assertEquals("$100.00", ((TextView) app.top().findViewById(R.id.text_amount)).getText().toString());
    }

    /** Opens the account through the stand-in's route as the sign-up does, with a $100 deposit that posted yesterday. */
    private void openAccountOnServer() throws Exception {
        String checking = null;
        Object server = user.onServer();
        // Each account's toString is JSON; the regex keeps the first "id" value in it. If several
        // accounts match, the last wins; if none, checking stays null and the body carries "null"
        // as the account id.
        for (Object account : (Iterable<?>) server.getClass().getMethod("list", String.class).invoke(server, "accounts")) {
            if (account.toString().contains("\"name\":\"Everyday Checking\"")) checking = account.toString().replaceAll(".*?\"id\":\"([^\"]+)\".*", "$1");
        }
        // The base URL comes from the dalsavo.apiBaseUrl system property; the body is the
        // sign-up's request with a ONE_TIME $100 transfer.
        http("POST", System.getProperty("dalsavo.apiBaseUrl") + "me/saving/marcus", "{\"accepted_terms\":true,\"account_id\":\"" + checking
                + "\",\"amount\":100,\"frequency\":\"ONE_TIME\",\"user_details\":{\"first_name\":\"Sam\",\"last_name\":\"Start\",\"dob\":\"1984-04-12\","
                + "\"address\":\"1 Main St\",\"city\":\"Springfield\",\"state\":\"IL\",\"zip\":\"62704\",\"ssn\":\"123456789\"}}");
        // Every stored transfer gets start_date set to yesterday, replacing any start_date it
        // already had.
        for (Object transfer : (Iterable<?>) server.getClass().getMethod("list", String.class).invoke(server, "saving_transfers")) {
            transfer.getClass().getMethod("addProperty", String.class, String.class).invoke(transfer, "start_date", LocalDate.now().minusDays(1).toString());
        }
    }

    private String http(String method, String url, String json) throws Exception {
        Request request = new Request.Builder().url(url).header("x-auth-token", user.auth.token)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response; the body is returned whatever the status code.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private String saving() {
        // String.valueOf turns a missing document into "null", so assertions fail on that text
        // rather than with a NullPointerException.
        return String.valueOf(((Map<String, ?>) user.onServer().docs).get("saving"));
    }

    /** The pending transfers' row that shows this amount. */
    private View rowWith(String amount) {
        RecyclerView rows = app.top().findViewById(R.id.recyclerView);
        // getChildCount counts only rows that are laid out, so an off-screen row is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.tv_amount);
            if (shown != null && amount.equals(shown.getText().toString())) return rows.getChildAt(i);
        }
        throw new AssertionError("no pending transfer of " + amount);
    }

    private Fragment shown() {
        // Casts the top activity to FragmentActivity, so this throws ClassCastException if another
        // kind of activity is on top.
        return ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }
}
