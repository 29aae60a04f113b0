package com.dalsavo;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.acorns.details.AcornsDetailsFragment;
import com.dalsavo.containers.acorns.registration.AcornsRegistrationActivity;
import com.dalsavo.containers.webview.acorns.AcornsLoginWebViewActivity;
import com.dalsavo.containers.webview.acorns.AcornsWebViewActivity;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.ui.root.RootActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(ApiTestRunner.class)
public class AcornsJobTest {
    private final StartApp app = new StartApp();
    private SignedIn user;

    /** From the feed's investment tile through the registration's missing fields and checking account to the partner's page. */
    private void register() throws Exception {
        user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        user.launch(app);
        CreditScoreJobTest.showTile(app, "EpoxyAcornsTileModel").findViewById(R.id.btn_primary).performClick();
        app.settle(3000);
        assertEquals(AcornsRegistrationActivity.class, app.top().getClass());
        // the review's missing fields
        for (String line : new String[]{"type dynamic_field_0 5551234567", "type dynamic_field_1 14 May 1990", "type dynamic_field_2 12 Elm Street",
                "type dynamic_field_3 Springfield", "type dynamic_field_4 IL", "type dynamic_field_5 62701", "type dynamic_field_6 123-45-6789"}) {
            app.command(line);
        }
        app.command("tap button_submit");
        // the missing fields' submit kept the SSN apart from the profile (PUT me/ssn)
        assertTrue(String.valueOf(((Map<?, ?>) user.onServer().docs).get("identity")).contains("123456789"));
        // the verified checking accounts (GET me/account/verified): a row of their list
        app.command("tap Share Checking");
        assertEquals(AcornsWebViewActivity.class, app.top().getClass());
    }

    /** The partner's page: what the user enters there goes to it, and the page hands its answer to the app's bridge. */
    private void onPage(String entered, boolean toBridge) throws Exception {
        String page = shadowOf(app.top().<WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        JsonObject form = new JsonParser().parse(entered).getAsJsonObject();
        form.addProperty("state", page.substring(page.indexOf("state=") + 6));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page)
                .post(RequestBody.create(MediaType.parse("application/json"), form.toString())).build()).execute()) {
            String answer = new JsonParser().parse(response.body().string()).getAsJsonObject().get("result").toString();
            if (toBridge) app.command("js OAuthInterceptor handleResponse " + answer);
        }
        for (int i = 0; i < 20 && !(app.top() instanceof RootActivity); i++) app.settle(500);
    }

    /** The linked account's balance, as the investment tile and its details show it. */
    private void assertBalanceShown() throws Exception {
        Object account = ((Iterable<?>) user.onServer().getClass().getMethod("list", String.class).invoke(user.onServer(), "accounts")).toString();
        assertTrue(account.toString().contains("\"institution_type\":\"acorns\""));
        String balance = AppUtils.formatCurrencyWithCents(Double.parseDouble(account.toString().replaceAll(".*\"balance_meta\":\\{\"balance\":([0-9.]+).*", "$1")));
        View tile = CreditScoreJobTest.showTile(app, "EpoxyAcornsTileModel");
        assertEquals(balance, ((TextView) tile.findViewById(R.id.tv_acorns_value)).getText().toString());
        // the last 30 days' round-ups, as invested in that time
        double roundUps = Double.parseDouble(account.toString().replaceAll(".*\"total_round_ups\":([0-9.]+).*", "$1"));
        assertTrue(roundUps > 0);
        assertEquals(app.top().getString(R.string.acorns_tile_value_message, roundUps), ((TextView) tile.findViewById(R.id.tv_acorns_message)).getText().toString());
        tile.findViewById(R.id.view_root).performClick();
        app.settle(3000);
        Fragment details = ((RootActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertTrue(details instanceof AcornsDetailsFragment);
        assertEquals(balance, ((TextView) details.getView().findViewById(R.id.tv_acorns_value)).getText().toString());
    }

    @Test
    public void newAccountTileRegistersLinksAndShowsTheBalance() throws Exception {
        register();
        onPage("{\"password\":\"Invest#2024\"}", true);
        assertBalanceShown();
    }

    @Test
    public void existingCustomerLinksThroughTheSignInPage() throws Exception {
        // a customer of the partner (signed up on its page) who left without linking
        register();
        onPage("{\"password\":\"Invest#2024\"}", false);
        app.command("back");
        for (int i = 0; i < 10 && !(app.top() instanceof RootActivity); i++) app.command("back");
        CreditScoreJobTest.showTile(app, "EpoxyAcornsTileModel").findViewById(R.id.tv_secondary_action).performClick();
        app.settle(3000);
        assertEquals(AcornsLoginWebViewActivity.class, app.top().getClass());
        // a page that answers with no success shows the error, and its button closes the page
        app.command("js OAuthInterceptor handleResponse {\"success\":false}");
        assertEquals("Connection failed", ((TextView) app.top().findViewById(R.id.tv_error_title)).getText().toString());
        app.command("tap btn_ok");
        CreditScoreJobTest.showTile(app, "EpoxyAcornsTileModel").findViewById(R.id.tv_secondary_action).performClick();
        app.settle(3000);
        onPage("{\"email\":\"" + user.user.getEmail() + "\",\"password\":\"Invest#2024\"}", true);
        assertBalanceShown();
    }

    /** A user who gave every detail before: the review asks for nothing, and its submit (no SSN sent) goes on to the accounts. */
    @Test
    public void nothingMissingGoesStraightToTheCheckingAccounts() throws Exception {
        register();
        for (int i = 0; i < 10 && !(app.top() instanceof RootActivity); i++) app.command("back");
        CreditScoreJobTest.showTile(app, "EpoxyAcornsTileModel").findViewById(R.id.btn_primary).performClick();
        app.settle(3000);
        assertEquals(0, ((android.view.ViewGroup) app.top().findViewById(R.id.list_view)).getChildCount());
        app.command("tap button_submit");
        app.command("tap Share Checking");
        assertEquals(AcornsWebViewActivity.class, app.top().getClass());
    }
}
