package com.dalsavo;

import com.dalsavo.events.FeedHolders;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.webview.institution.CreditCardOfferWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(ApiTestRunner.class)
public class CreditCardOffersJobTest {
    private final StartApp app = new StartApp();

    @Test
    public void offerTileOpensTheOfferAndApplyOpensItsPage() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        CreditScoreJobTest.toFeed(app);
        // the offers the feed loaded (GET me/offers/cc), as the offer tile holds them
        ModelCreditCardOffer offer = Realm.getDefaultInstance().where(ModelCreditCardOffer.class).findFirst();
        assertNotNull(offer);
        String name = offer.realmGet$creditCardDetail().realmGet$name();
        String url = offer.realmGet$creditCardDetail().realmGet$applicationUrl();
        // the offer tile's tap, as EpoxyCreditCardOffersTile posts it
        EventBus.getDefault().post(new FeedHolders.CreditCardOfferTileHolder(offer));
        app.settle(3000);
        assertEquals(name, ((TextView) app.top().findViewById(R.id.tv_title)).getText().toString());
        app.command("tap btn_action");
        assertEquals(CreditCardOfferWebViewActivity.class, app.top().getClass());
        WebView page = app.top().findViewById(R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }
}
