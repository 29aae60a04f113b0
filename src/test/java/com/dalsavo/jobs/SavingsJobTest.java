/*
 * Checks the savings sign-up from SavingsActivity: where the account's status sends a new user,
 * and the path through the first deposit, the recurring settings, the identity form and the
 * consent, ending in an open account, a screening review, or a sign-in with the partner's existing
 * account through a web view. open launches a user and starts SavingsActivity, toIdentityForm
 * continues through the deposit and recurring screens, and fillIdentity types the form's remaining
 * fields. Outcomes are read from the server's "saving" document as a string.
 */
package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.ui.feed.savings.activities.MarcusWebViewActivity;
import com.dalsavo.ui.feed.savings.activities.SavingsActivity;
import com.dalsavo.ui.feed.savings.fragments.SavingsFragment;
import com.dalsavo.ui.feed.savings.fragments.NewSavingsFragment;
import com.dalsavo.ui.feed.savings.fragments.SavingsOfacFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Savings: SavingsActivity as the feed's savings tile opens it (IntentNavigator.startSavings), routed by the account's
 * status, and the sign-up: a first deposit, the recurring settings, the identity form and the consent. */
@RunWith(ApiTestRunner.class)
public class SavingsJobTest {
    private final StartApp app = new StartApp();
    /**
     * Set by open(); the tests read its server documents after the flow.
     */
    private SignedIn user;

    @Test
    public void aNewUserWithAVerifiedAccountIsOfferedTheAccountAtThePartnersRate() throws Exception {
        open(true);

        assertEquals(SavingsActivity.class, app.top().getClass());
        assertTrue(shown() instanceof NewSavingsFragment);
        TextView rate = shown().getView().findViewById(R.id.tv_interest_rate);
        assertEquals("Earn 1.70% APY with Marcus", rate.getText().toString());
    }

    @Test
    public void withoutAVerifiableAccountTheStatusIsHiddenAndTheScreenCloses() throws Exception {
        // The user has no linked bank, so there is no account to verify.
        open(false);

        // started records each activity class that was started, which proves SavingsActivity
        // opened even though it is no longer on top.
        assertTrue(app.started.contains(SavingsActivity.class));
        assertTrue(app.top() + " is open", !(app.top() instanceof SavingsActivity));
    }

    @Test
    public void signUpWithConsentOpensTheAccountWithItsRecurringDeposit() throws Exception {
        toIdentityForm(true);
        fillIdentity();
        app.command("tap button_finish"); // to the consent
        // Start stays disabled until the consent is given.
        assertFalse(app.top().findViewById(R.id.button_start).isEnabled());
        // the tax answers are one choice
        app.command("tap rb_yes");
        // The tax answers are radio buttons in one group, so tapping yes leaves no unchecked.
        assertFalse(((android.widget.RadioButton) app.top().findViewById(R.id.rb_no)).isChecked());
        app.command("tap checkbox");
        app.command("tap button_start"); // POST me/saving/marcus

        assertTrue(shown() instanceof SavingsFragment);
        String saving = String.valueOf(((Map<String, ?>) user.onServer().docs).get("saving"));
        // The $30, MONTHLY and day 3 values come from toIdentityForm(true)'s picker choices;
        // exempt true comes from rb_yes.
        assertTrue(saving, saving.contains("\"status\":\"active\"") && saving.contains("\"is_active\":true")
                && saving.contains("\"amount\":30.0") && saving.contains("\"frequency\":\"MONTHLY\"") && saving.contains("\"day_of_month\":3")
                && saving.contains("\"tax_withholding_exempt\":true"));
    }

    @Test
    public void aNameOnTheScreeningListGoesToTheReviewScreen() throws Exception {
        toIdentityForm(false);
        // Fields 0 and 1 are typed before fillIdentity, which never touches them; with these names
        // the server stores pending_ofac instead of active.
        app.command("type dynamic_field_0 Ivan");
        app.command("type dynamic_field_1 Blockade");
        fillIdentity();
        app.command("tap button_finish");
        app.command("tap checkbox");
        app.command("tap button_start"); // OFAC_FAILED

        assertTrue(shown() instanceof SavingsOfacFragment);
        String saving = String.valueOf(((Map<String, ?>) user.onServer().docs).get("saving"));
        assertTrue(saving, saving.contains("\"status\":\"pending_ofac\""));
    }

    /** The stand-in's user, past the PIN, in SavingsActivity as the savings tile opens it. */
    private void open(boolean withBank) throws Exception {
        user = SignedIn.newUser();
        // withBank is called only when asked, so the false case keeps a user without a linked
        // account.
        if (withBank) user.withBank();
        user.launch(app);
        IntentNavigator.startSavings(app.top(), null);
        // Waits up to 3000 ms for SavingsActivity to route by the account's status.
        app.settle(3000);
    }

    /** A $50 first deposit and the suggested weekly $5 from the checking account, to the identity form. */
    @Test
    public void theSavingsPartnersCustomerSignsInAndTheFormComesFilled() throws Exception {
        toIdentityForm(false);
        app.command("tap btn_marcus_login"); // GET me/saving/marcus/loginPath
        assertEquals(MarcusWebViewActivity.class, app.top().getClass());
        // the partner's page: its sign-in, then its call to the app's bridge with the code it gave
        String page = shadowOf((WebView) app.top().findViewById(R.id.web_view)).getLastLoadedUrl();
        // The state value is everything after "state=" in the loaded URL, so it must be the last
        // query parameter; the sign-in is posted to the URL without its query.
        String signIn = "{\"state\":\"" + page.substring(page.indexOf("state=") + 6) + "\",\"email\":\"pat.rivera@example.com\",\"password\":\"Savings2026\"}";
        String answer;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page.substring(0, page.indexOf('?')))
                .post(RequestBody.create(MediaType.parse("application/json"), signIn)).build()).execute()) {
            answer = response.body().string();
        }
        // The value after "result": is passed up to the answer's last character, which drops the
        // closing brace of the JSON object.
        app.command("js OAuthInterceptor handleResponse " + answer.substring(answer.indexOf("\"result\":") + 9, answer.length() - 1)); // exchangeCode

        assertEquals(SavingsActivity.class, app.top().getClass());
        assertEquals("Pat", ((TextView) app.top().findViewById(R.id.dynamic_field_0)).getText().toString());
        app.command("tap Show or hide password"); // the SSN that the partner gave, masked and not editable, is shown
        // After the toggle the SSN field no longer uses PasswordTransformationMethod, so its
        // digits are shown.
        assertFalse(((TextView) app.top().findViewById(R.id.dynamic_field_9)).getTransformationMethod()
                instanceof android.text.method.PasswordTransformationMethod);
        app.command("tap button_finish");
        app.command("tap checkbox");
        app.command("tap button_start");
        assertTrue(shown() instanceof SavingsFragment);
        String saving = String.valueOf(((Map<String, ?>) user.onServer().docs).get("saving"));
        // is_existing true tells this sign-in apart from a new account.
        assertTrue(saving, saving.contains("\"status\":\"active\"") && saving.contains("\"is_existing\":true"));
    }

    private void toIdentityForm(boolean monthlyOnThe3rd) throws Exception {
        open(true);
        app.command("tap button_make_otd");
        // the account isn't open yet: the deposit goes to the product, not to the account that funds it
        assertTrue(((TextView) app.top().findViewById(R.id.tv_to_balance)).getText().toString().startsWith("Marcus Savings"));
        app.command("tap tv_from_balance"); // the account picker
        app.command("tap Everyday Checking");
        // 5000 cents is the $50.00 first deposit.
        app.command("type tv_amount_input 5000");
        app.command("tap button_continue"); // the recurring settings
        // Without this branch the suggested weekly $5 is kept.
        if (monthlyOnThe3rd) {
            app.command("tap button_savings_schedule"); // the schedule picker
            app.command("tap Monthly");
            app.command("tap 3rd");
            app.command("tap button_monetary_value"); // the amount picker's Other
            app.command("tap Other");
            app.command("type view_amount 30");
            app.command("tap Done");
        }
        app.command("tap button_pick_an_account");
        app.command("tap Everyday Checking");
        app.command("tap button_agree"); // GET me/saving/marcus/fields
    }

    private void fillIdentity() throws Exception {
        // Fields 2 to 9 are typed except 5; fields 0 and 1 are typed by the caller when it needs
        // them.
        app.command("type dynamic_field_2 2175550100");
        app.command("type dynamic_field_3 04/12/1984");
        app.command("type dynamic_field_4 1 Main St");
        app.command("type dynamic_field_6 Springfield");
        app.command("type dynamic_field_7 IL");
        app.command("type dynamic_field_8 62704");
        app.command("type dynamic_field_9 123456789");
        // Finish is enabled only once the form accepts these values.
        assertTrue(app.top().findViewById(R.id.button_finish).isEnabled());
    }

    private Fragment shown() {
        return ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }
}
