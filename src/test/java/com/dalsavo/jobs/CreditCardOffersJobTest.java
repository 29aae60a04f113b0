/*
 * Tests the feed's credit card offer tile end to end. Each test signs up a new user, links the
 * bank, and launches the app. One test follows the tile to the offer's screen and its apply page;
 * the other dismisses the offer. Expected names, URLs and identifiers are read from the tile's own
 * model before acting, so the checks follow whatever data the app loaded.
 */
package com.dalsavo;

import com.dalsavo.containers.feed.creditCardOffers.EpoxyCreditCardOffersTile;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.webview.institution.CreditCardOfferWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(ApiTestRunner.class)
public class CreditCardOffersJobTest {
    private final StartApp app = new StartApp();

    @Test
    public void offerTileOpensTheOfferAndApplyOpensItsPage() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        user.launch(app);
        // the offer the tile shows (GET me/offers/cc, kept in Realm)
        ModelCreditCardOffer offer = ((EpoxyCreditCardOffersTile) CreditScoreJobTest.tile(app, "EpoxyCreditCardOffersTileModel")).getCreditCardOffer();
        // Name and URL are captured before any tap, because the offer's screen and its web page
        // are checked against them afterwards.
        String name = offer.realmGet$creditCardDetail().realmGet$name();
        String url = offer.realmGet$creditCardDetail().realmGet$applicationUrl();
        // showTile scrolls to the tile so it is bound, and returns its view; the button is clicked
        // on that view, then settle lets the offer's screen open.
        CreditScoreJobTest.showTile(app, "EpoxyCreditCardOffersTileModel").findViewById(R.id.btn_tile_action).performClick();
        app.settle(3000);
        assertEquals(name, ((TextView) app.top().findViewById(R.id.tv_title)).getText().toString());
        app.command("tap btn_action");
        assertEquals(CreditCardOfferWebViewActivity.class, app.top().getClass());
        WebView page = app.top().findViewById(R.id.web_view);
        // Robolectric's shadow of the web view reports the last URL it loaded, which must be the
        // offer's application URL.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void dismissingTheCardDropsItAndTheTileShowsTheNextOffer() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        user.launch(app);
        EpoxyCreditCardOffersTile tile = (EpoxyCreditCardOffersTile) CreditScoreJobTest.tile(app, "EpoxyCreditCardOffersTileModel");
        // The identifier is kept because the same tile object is read again after dismissal.
        String first = tile.getCreditCardOffer().realmGet$identifier();
        CreditScoreJobTest.showTile(app, "EpoxyCreditCardOffersTileModel").findViewById(R.id.button_dismiss).performClick();
        app.settle(1000);
        app.command("tap Hide this card");
        // POST me/offers/cc/{id}/dismiss, then the offers again
        assertTrue(String.valueOf(((java.util.Map<?, ?>) user.onServer().docs).get("offers")).contains(first));
        // The same tile instance must now hold a different offer.
        assertNotEquals(first, tile.getCreditCardOffer().realmGet$identifier());
    }
}
