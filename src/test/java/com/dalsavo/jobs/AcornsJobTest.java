package com.dalsavo;

import com.dalsavo.containers.acorns.registration.AcornsRegistrationActivity;
import com.dalsavo.containers.webview.acorns.AcornsWebViewActivity;
import com.dalsavo.events.FeedHolders;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(ApiTestRunner.class)
public class AcornsJobTest {
    private final StartApp app = new StartApp();

    @Test
    public void newAccountTileRegistersWithTheMissingFieldsAndAChosenCheckingAccount() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        CreditScoreJobTest.toFeed(app);
        // the investment tile's new-account button, as EpoxyAcornsTile posts it
        EventBus.getDefault().post(new FeedHolders.FeedErrorTile());
        app.settle(3000);
        assertEquals(AcornsRegistrationActivity.class, app.top().getClass());
        // the review's missing fields
        for (String line : new String[]{"type dynamic_field_0 5551234567", "type dynamic_field_1 14 May 1990", "type dynamic_field_2 12 Elm Street",
                "type dynamic_field_3 Springfield", "type dynamic_field_4 IL", "type dynamic_field_5 62701", "type dynamic_field_6 123-45-6789"}) {
            app.command(line);
        }
        app.command("tap button_submit");
        // the verified checking accounts (GET me/account/verified)
        android.widget.ListView accounts = app.top().findViewById(com.dalsavo.android.prod.R.id.lv_accounts);
        accounts.performItemClick(accounts.getChildAt(0), 0, accounts.getItemIdAtPosition(0));
        app.settle(3000);
        assertEquals(AcornsWebViewActivity.class, app.top().getClass());
        // the missing fields' submit kept the SSN apart from the profile (PUT me/ssn)
        Object identity = ((java.util.Map<?, ?>) user.onServer().docs).get("identity");
        assertTrue(String.valueOf(identity).contains("123456789"));
    }
}
