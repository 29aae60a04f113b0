/*
 * Tests linking a bank from RootActivity's Get started tab, one sign-in path per test: plain
 * credentials, MFA questions, list, code and selection forms, Plaid Link redirects, and a bank's
 * own page handing its answer to a JavaScript bridge. Before each test a new user signs in and the
 * institution picker is loaded. choose searches and taps a result, app.command drives the screens,
 * and until polls the app until a condition holds or 20 seconds pass. assertLinked then checks the
 * server-side credential and its accounts, which onServer reads as JSON through reflection. The
 * static helpers are package-visible so other tests of linked accounts can reuse them.
 */
package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.institutionsLink.mfa.InstitutionsMFAActivity;
import com.dalsavo.containers.institutionsLink.success.InstitutionsLinkSuccessActivity;
import com.dalsavo.containers.plaid.PlaidLoginActivity;
import com.dalsavo.containers.webview.institution.InstitutionLoginWebViewActivity;
import com.dalsavo.model.institution.Institution;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.ui.root.RootActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.Callable;

/** Linking a bank from the Get started tab: choose it, sign in (credentials, MFA, Plaid Link or the bank's page), the result. */
@RunWith(ApiTestRunner.class)
public class LinkInstitutionJobTest {
    private final StartApp app = new StartApp();
    private SignedIn user;

    /**
     * Runs before each test; the wait is needed because the core list fills only after its request
     * answers, and choose relies on the picker being shown.
     */
    @Before
    public void signIn() throws Exception {
        user = SignedIn.newUser();
        user.launch(app);
        // Index 1 is the second child of the bottom navigation's list_icons.
        tab(app, 1); // Get started: the institution picker
        until(app, () -> app.top().<ViewGroup>findViewById(R.id.recycler_view_core).getChildCount() > 0);
    }

    @Test
    public void searchAndLinkWithCredentialsThenDone() throws Exception {
        choose("harbor", "Harborview Bank");
        try (Realm realm = Realm.getDefaultInstance()) {
            // choose stores the tapped institution in Realm before the credential form is filled;
            // this checks it is there under its identifier.
            assertNotNull(realm.where(Institution.class).equalTo("identifier", "ins_harborview").findFirst());
        }
        app.command("type text_input_username harbor.user");
        app.command("type text_input_password wrong");
        app.command("tap button_submit");
        // shownText also reads visible dialogs, so the error dialog's message is found here and
        // dismissed with OK.
        until(app, () -> shownText(app).contains("The login details you entered for Harborview Bank are incorrect."));
        app.command("tap OK");

        app.command("type text_input_password Harbor#2024");
        app.command("tap button_submit");
        until(app, () -> app.top() instanceof InstitutionsLinkSuccessActivity && shownText(app).contains("Harborview Bank linked"));
        assertLinked("ins_harborview", 2);

        app.command("tap Done");
        until(app, () -> app.top() instanceof RootActivity);
    }

    @Test
    public void mfaQuestionsAreAskedInTurnAndAWrongAnswerIsRefused() throws Exception {
        choose("cobalt", "Cobalt Ridge Credit Union");
        app.command("type text_input_username cobalt.member");
        app.command("type text_input_password Ridge!pass1");
        app.command("tap button_submit");
        // Waits for both the MFA activity and its first question, since the activity may show
        // before its question loads.
        until(app, () -> app.top() instanceof InstitutionsMFAActivity && shownText(app).contains("What was the name of your first pet?"));

        app.command("type text_input_answer Rex");
        app.command("tap button_submit");
        until(app, () -> shownText(app).contains("That answer isn't right."));
        app.command("tap OK");
        // Submitting is refused while the answer is empty; the next line checks the button is
        // disabled.
        app.command("type text_input_answer ");
        assertFalse(app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_answer Biscuit");
        app.command("tap button_submit");
        until(app, () -> shownText(app).contains("In what city were you born?"));
        app.command("type text_input_answer Duluth");
        app.command("tap button_submit");

        until(app, () -> app.top() instanceof InstitutionsLinkSuccessActivity);
        assertLinked("ins_cobaltridge", 2);
    }

    /** The list form (where the code goes), then the code; and the selection form (one answer a question). */
    @Test
    public void mfaListThenCodeAndSelectionForms() throws Exception {
        choose("northfield", "Northfield Trust");
        app.command("type text_input_username nf.client");
        app.command("type text_input_password Trust-4455");
        app.command("tap button_submit");
        // The masked address is one option of the list form; tapping it selects where the code
        // goes before submitting.
        until(app, () -> app.top() instanceof InstitutionsMFAActivity && shownText(app).contains("n***@mail.example"));
        app.command("tap n***@mail.example");
        app.command("tap button_submit");
        until(app, () -> shownText(app).contains("Enter the code we sent to n***@mail.example"));
        app.command("type text_input_answer 111111");
        app.command("tap button_submit");
        until(app, () -> shownText(app).contains("That answer isn't right."));
        app.command("tap OK");
        app.command("type text_input_answer 804512");
        app.command("tap button_submit");
        until(app, () -> app.top() instanceof InstitutionsLinkSuccessActivity);
        assertLinked("ins_northfield", 2);

        // Linking another bank returns to the picker; waiting for recycler_view_core makes sure
        // choose starts from the search field.
        app.command("tap button_linking_another");
        until(app, () -> app.top().findViewById(R.id.recycler_view_core) != null);
        choose("saltmarsh", "Saltmarsh Savings & Loan");
        app.command("type text_input_username saltmarsh");
        app.command("type text_input_password Marsh2024!");
        app.command("tap button_submit");
        until(app, () -> app.top() instanceof InstitutionsMFAActivity && shownText(app).contains("Which street did you grow up on?"));
        app.command("tap Cedar Lane");
        app.command("tap Comet");
        app.command("tap button_submit");
        until(app, () -> app.top() instanceof InstitutionsLinkSuccessActivity);
        assertLinked("ins_saltmarsh", 2);

        // the auto loan's payments, among all transactions on the transactions tab, are no spending
        app.command("tap Done");
        // A new Realm is opened and closed on every poll, so each check sees the rows the feed's
        // sync has written since the last one.
        until(app, () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(ModelTransaction.class).equalTo("name", "Loan Payment").count() > 0; // the feed's sync
            }
        });
        tab(app, 2);
        app.command("type edit_text_search loan payment");
        until(app, () -> shownText(app).contains("Loan Payment"));
        ((Spinner) app.top().findViewById(R.id.spinner_filter)).setSelection(1);
        app.settle(3000);
        assertFalse(shownText(app).contains("Loan Payment"));
    }

    /** Each visible field must be filled before anything is sent; the PIN field shows only for a bank that asks for one. */
    @Test
    public void credentialFormChecksEachVisibleField() throws Exception {
        choose("harbor", "Harborview Bank");
        // isShown is false when the view or an ancestor is not visible, so the PIN field is hidden
        // for this bank.
        assertFalse(app.top().findViewById(R.id.text_input_pin).isShown());
        app.command("type text_input_username harbor.user");
        assertFalse(app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_password Harbor#2024");
        assertTrue(app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("back");
        until(app, () -> app.top() instanceof RootActivity);

        choose("garrison", "Garrison Federal");
        assertTrue(app.top().findViewById(R.id.text_input_pin).isShown());
        app.command("type text_input_username garrison");
        app.command("type text_input_password Shield#77");
        assertFalse(app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_pin 1111");
        app.command("tap button_submit");
        until(app, () -> shownText(app).contains("The login details you entered for Garrison Federal are incorrect."));
        app.command("tap OK");
        app.command("type text_input_pin 4321");
        app.command("tap button_submit");
        until(app, () -> app.top() instanceof InstitutionsLinkSuccessActivity);
        assertLinked("ins_garrison", 1);
    }

    /** A requested institution, and a search that finds nothing: both let the user name the bank they want. */
    @Test
    public void requestedInstitutionAndCantFindSendFeedback() throws Exception {
        choose("pinecrest", "Pinecrest Community Bank");
        // The explanation view appears instead of a credential form for this institution.
        until(app, () -> app.top().findViewById(R.id.explanation) != null);
        app.command("tap button_email");
        app.command("tap Submit");
        until(app, () -> app.top() instanceof RootActivity);
        assertTrue(onServer(user, "feedback").toString().contains("user_proposed_institution Pinecrest Community Bank"));

        app.command("type edit_text_search Quarry Hill");
        until(app, () -> app.top().findViewById(R.id.cant_find_institution_container).isShown());
        app.command("tap button_feedback");
        app.command("tap Submit");
        until(app, () -> onServer(user, "feedback").toString().contains("user_proposed_institution Quarry Hill"));

        // fewer than 2 characters: no search, the core institutions again
        app.command("type edit_text_search Quarry");
        until(app, () -> app.top().findViewById(R.id.cant_find_institution_container).isShown());
        app.command("type edit_text_search Q");
        until(app, () -> app.top().findViewById(R.id.recycler_view_core).isShown());
        assertFalse(app.top().findViewById(R.id.cant_find_institution_container).isShown());
    }

    /** A search whose results all came in one page ends with the "Can't find your institution?" row. */
    @Test
    public void searchWithAllResultsLoadedShowsCantFindRow() throws Exception {
        app.command("type edit_text_search bank");
        RecyclerView list = app.top().findViewById(R.id.recycler_view_search);
        // Three matching banks plus the trailing row gives four adapter items.
        until(app, () -> list.isShown() && list.getAdapter().getItemCount() == 4); // 3 banks, then the row
        // the list is short: the row shows once it is scrolled to
        list.scrollToPosition(3);
        until(app, () -> list.findViewHolderForAdapterPosition(3) != null);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3).itemView.getVisibility());
    }

    @Test
    public void plaidLinkConnectedRedirectLinksTheInstitution() throws Exception {
        choose("lumen", "Lumen Direct");
        until(app, () -> app.top() instanceof PlaidLoginActivity);
        // Robolectric's WebView shadow records the last URL loaded, so the Plaid page is checked
        // without rendering it.
        String page = shadowOf(app.top().<WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://cdn.plaid.com/link/v2/stable/link.html") && page.contains("institution=ins_900101"));

        // Link's events and Back leave the page open; its exit closes it
        app.command("redirect plaidlink://event?event_name=OPEN");
        app.command("back");
        assertEquals(PlaidLoginActivity.class, app.top().getClass());
        // The exit redirect closes the page and returns to the root; the connected redirect after
        // it carries the public token that links the bank.
        app.command("redirect plaidlink://exit?status=requires_credentials");
        until(app, () -> app.top() instanceof RootActivity);

        choose("lumen", "Lumen Direct");
        until(app, () -> app.top() instanceof PlaidLoginActivity);
        app.command("redirect plaidlink://connected?public_token=public-ins_900101-x&institution_name=Lumen%20Direct");

        until(app, () -> app.top() instanceof InstitutionsLinkSuccessActivity && shownText(app).contains("Lumen Direct linked"));
        assertLinked("ins_lumen", 2);
    }

    @Test
    public void bankOAuthPageBridgeLinksTheInstitution() throws Exception {
        choose("tidewater", "Tidewater Bank");
        until(app, () -> app.top() instanceof InstitutionLoginWebViewActivity
                && shadowOf(app.top().<WebView>findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        String page = shadowOf(app.top().<WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.contains("/oauth/institutions/ins_tidewater/authorize?state="));

        // the bank's page: the user signs in there, and the page hands its answer to the app's bridge
        JsonObject login = new JsonObject();
        // indexOf plus 6, the length of "state=", takes everything after it, so state must be the
        // URL's last parameter: ".../authorize?state=abc" gives "abc".
        login.addProperty("state", page.substring(page.indexOf("state=") + 6));
        login.addProperty("username", "tide.user");
        login.addProperty("password", "Tide$2024");
        // The sign-in is posted as JSON to the same URL the WebView loaded; try-with-resources
        // closes the response body after it is read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page)
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            // The "result" member's JSON text is handed to the OAuthInterceptor bridge through the
            // js command, as the bank's page would.
            app.command("js OAuthInterceptor handleResponse " + answer.get("result"));
        }

        // This path ends on RootActivity rather than the success screen, so the test also waits
        // for both accounts to reach the server.
        until(app, () -> app.top() instanceof RootActivity && onServer(user, "accounts").size() == 2);
        assertLinked("ins_tidewater", 2);
    }

    /** searches (the search waits for a pause in typing) and taps the result once the search list shows it */
    private void choose(String query, String name) throws Exception {
        // The search waits for a pause in typing, so the result list is polled until the name
        // appears among its visible texts.
        app.command("type edit_text_search " + query);
        until(app, () -> {
            View list = app.top().findViewById(R.id.recycler_view_search);
            return list != null && list.isShown() && texts(list, new StringBuilder()).toString().contains(name);
        });
        // The top activity is recorded before the tap so the wait ends only once a different
        // activity is on top; a tap that opens nothing fails after the timeout.
        Object before = app.top();
        app.command("tap " + name);
        until(app, () -> app.top() != before);
    }

    /**
     * Scans the server's credentials for one whose plaid_institution id matches (the last match
     * wins), requires it to be valid, then counts the accounts whose plaid_credential_id equals
     * its id; e.g. one credential with two accounts passes for accounts 2.
     */
    private void assertLinked(String institutionId, int accounts) throws Exception {
        JsonObject credential = null;
        for (JsonElement e : onServer(user, "credentials")) {
            if (institutionId.equals(e.getAsJsonObject().getAsJsonObject("plaid_institution").get("id").getAsString())) credential = e.getAsJsonObject();
        }
        // credential != null is tested first, so a missing credential fails here instead of
        // throwing NullPointerException below.
        assertTrue("no credential for " + institutionId, credential != null && credential.get("is_valid").getAsBoolean());
        int found = 0;
        for (JsonElement e : onServer(user, "accounts")) {
            if (credential.get("id").getAsString().equals(e.getAsJsonObject().get("plaid_credential_id").getAsString())) found++;
        }
        assertEquals(accounts, found);
    }

    // region shared with the other tests of linked accounts

    /** taps a tab of RootActivity's bottom navigation */
    static void tab(StartApp app, int index) throws Exception {
        ViewGroup icons = app.top().findViewById(R.id.list_icons);
        // The click goes to view_button inside the tab's icon, and a second of settling lets the
        // tab's screen load.
        icons.getChildAt(index).findViewById(R.id.view_button).performClick();
        app.settle(1000);
    }

    /** lets the app run until the condition holds (the app's requests run on other threads: waits for their answer) */
    static void until(StartApp app, Callable<Boolean> condition) throws Exception {
        // Each round settles 300 ms of the app's scheduled work and then sleeps 50 ms of real
        // time, so answers from request threads can arrive; on timeout the error carries the shown
        // text.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown in time:\n" + shownText(app));
            app.settle(300);
            Thread.sleep(50);
        }
    }

    /** a list of the user's data on the stand-in (which holds it in another class loader: read as text) */
    static JsonArray onServer(SignedIn user, String name) throws Exception {
        // The list(String) method is found and called by reflection, and its text is parsed as a
        // JSON array, so callers get the app's own Gson types.
        Object list = user.onServer().getClass().getMethod("list", String.class).invoke(user.onServer(), name);
        return new JsonParser().parse(String.valueOf(list)).getAsJsonArray();
    }

    /** the texts of the dialogs and the screen */
    static String shownText(StartApp app) {
        StringBuilder out = new StringBuilder();
        // Shown dialogs are filtered by isShowing, so a dismissed dialog's text does not linger in
        // the result.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) texts(d.getWindow().getDecorView(), out);
        }
        return texts(app.top().getWindow().getDecorView(), out).toString();
    }

    static StringBuilder texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped with all its children, so text inside a hidden
        // container never matches.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    // endregion
}
