package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.institutionsLink.mfa.InstitutionsMFAActivity;
import com.dalsavo.containers.institutionsLink.success.InstitutionsLinkSuccessActivity;
import com.dalsavo.containers.plaid.PlaidLoginActivity;
import com.dalsavo.containers.webview.institution.InstitutionLoginWebViewActivity;
import com.dalsavo.ui.root.RootActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Linking a bank from the Get started tab: choose it, sign in (credentials, MFA, Plaid Link or the bank's page), the result. */
@RunWith(ApiTestRunner.class)
public class LinkInstitutionJobTest {
    private final StartApp app = new StartApp();
    private SignedIn user;

    @Before
    public void signIn() throws Exception {
        user = SignedIn.newUser();
        app.launch();
        for (String digit : "12341234".split("")) app.command("tap " + digit);
        // the bottom navigation's second tab: Get started, the institution picker
        ViewGroup icons = app.top().findViewById(R.id.list_icons);
        icons.getChildAt(1).findViewById(R.id.view_button).performClick();
        app.settle(3000);
    }

    @Test
    public void searchAndLinkWithCredentialsThenDone() throws Exception {
        choose("harbor", "Harborview Bank");
        app.command("type text_input_username harbor.user");
        app.command("type text_input_password wrong");
        app.command("tap button_submit");
        assertTrue(shownText().contains("The login details you entered for Harborview Bank are incorrect."));
        app.command("tap OK");

        app.command("type text_input_password Harbor#2024");
        app.command("tap button_submit");
        app.settle(7000);
        assertEquals(InstitutionsLinkSuccessActivity.class, app.top().getClass());
        assertEquals("Harborview Bank linked", ((TextView) app.top().findViewById(R.id.text_title)).getText().toString());
        assertLinked("ins_harborview", 2);

        app.command("tap Done");
        assertEquals(RootActivity.class, app.top().getClass());
    }

    @Test
    public void plaidLinkConnectedRedirectLinksTheInstitution() throws Exception {
        choose("lumen", "Lumen Direct");
        assertEquals(PlaidLoginActivity.class, app.top().getClass());
        String page = shadowOf(app.top().<WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://cdn.plaid.com/link/v2/stable/link.html") && page.contains("institution=ins_900101"));

        app.command("redirect plaidlink://event?event_name=OPEN");
        assertEquals(PlaidLoginActivity.class, app.top().getClass());
        app.command("redirect plaidlink://connected?public_token=public-ins_900101-x&institution_name=Lumen%20Direct");
        app.settle(7000);

        assertEquals(InstitutionsLinkSuccessActivity.class, app.top().getClass());
        assertEquals("Lumen Direct linked", text(R.id.text_title));
        assertLinked("ins_lumen", 2);
    }

    @Test
    public void bankOAuthPageBridgeLinksTheInstitution() throws Exception {
        choose("tidewater", "Tidewater Bank");
        assertEquals(InstitutionLoginWebViewActivity.class, app.top().getClass());
        String page = shadowOf(app.top().<WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.contains("/oauth/institutions/ins_tidewater/authorize?state="));

        // the bank's page: the user signs in there, and the page hands its answer to the app's bridge
        JsonObject login = new JsonObject();
        login.addProperty("state", page.substring(page.indexOf("state=") + 6));
        login.addProperty("username", "tide.user");
        login.addProperty("password", "Tide$2024");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page)
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            app.command("js OAuthInterceptor handleResponse " + answer.get("result"));
        }
        app.settle(5000);

        assertEquals(RootActivity.class, app.top().getClass());
        assertLinked("ins_tidewater", 2);
    }

    /** searches (the search waits for a pause in typing) and taps the result */
    private void choose(String query, String name) throws Exception {
        app.command("type edit_text_search " + query);
        for (int i = 0; i < 40 && !shownText().contains(name); i++) {
            Thread.sleep(300);
            app.settle(1000);
        }
        app.command("tap " + name);
    }

    private void assertLinked(String institutionId, int accounts) throws Exception {
        JsonObject credential = null;
        for (JsonElement e : onServer("credentials")) {
            if (institutionId.equals(e.getAsJsonObject().getAsJsonObject("plaid_institution").get("id").getAsString())) credential = e.getAsJsonObject();
        }
        assertTrue("no credential for " + institutionId, credential != null && credential.get("is_valid").getAsBoolean());
        int found = 0;
        for (JsonElement e : onServer("accounts")) {
            if (credential.get("id").getAsString().equals(e.getAsJsonObject().get("plaid_credential_id").getAsString())) found++;
        }
        assertEquals(accounts, found);
    }

    /** a list of the user's data on the stand-in (which holds it in another class loader: read as text) */
    private com.google.gson.JsonArray onServer(String name) throws Exception {
        Object list = user.onServer().getClass().getMethod("list", String.class).invoke(user.onServer(), name);
        return new JsonParser().parse(String.valueOf(list)).getAsJsonArray();
    }

    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /** the texts of the dialogs and the screen */
    private String shownText() {
        StringBuilder out = new StringBuilder();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        }
        collect(app.top().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
