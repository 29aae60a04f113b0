package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.confirmation.ConfirmationActivity;
import com.dalsavo.containers.forms.billNegotiation.BillNegotiationFragmentBuilder;
import com.dalsavo.containers.forms.subscriptionCancellation.SubscriptionCancellationActivity;
import com.dalsavo.containers.forms.updateApplication.UpdateApplicationActivity;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.form.ModelFormSubmitAlternative;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.ui.root.RootActivity;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The service's forms from the feed (subscription cancellation, an application's update) and the payment of a negotiated bill. */
@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class BillFormsJobTest {
    private final StartApp app = new StartApp();

    private String text(int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    @Test
    public void subscriptionCancelledThroughTheServiceForm() throws Exception {
        SignedIn user = SignedIn.newUser().withBank();
        user.launch(app);
        app.command("tap Take a look");
        app.command("tap button_cancel");
        assertEquals(SubscriptionCancellationActivity.class, app.top().getClass());
        assertEquals("StreamHub", text(R.id.text_header));

        // the account number that the provider needs is blank: the form won't send
        app.command("type dynamic_field_0 Samuel");
        app.command("type dynamic_field_3 5035550100");
        app.command("type dynamic_field_4 Too expensive");
        assertFalse(app.top().findViewById(R.id.button_submit).isEnabled());

        app.command("type dynamic_field_5 SH-99812");
        app.command("tap button_submit");
        assertEquals(ConfirmationActivity.class, app.top().getClass());
        String application = BillsJobTest.onServer(user, "applications");
        assertTrue(application, application.contains("\"subscription_id\":\"sub-streamhub\"")
                && application.contains("\"display_status\":\"success\"") && application.contains("\"first_name\":\"Samuel\""));

        // OK opens the root screen once
        int before = app.started.size();
        app.command("tap button_ok");
        assertEquals(java.util.Collections.singletonList(RootActivity.class), app.started.subList(before, app.started.size()));
    }

    /** The loaded form's screen stopped (another screen over it) and started again: it shows the form, not loading. */
    @Test
    public void loadedFormStaysLoadedWhenItsScreenComesBack() throws Exception {
        SignedIn.newUser().withBank().launch(app);
        app.command("tap Take a look");
        app.command("tap button_cancel");
        app.start(new android.content.Intent(app.top(), com.dalsavo.containers.security.LearnMoreActivity.class), -1);
        app.command("back");
        assertEquals(SubscriptionCancellationActivity.class, app.top().getClass());
        assertFalse(app.top().findViewById(R.id.progress_bar).isShown());
        assertTrue(app.top().findViewById(R.id.button_submit).isEnabled());
    }

    /** The form's screen closed with back: its presenter is off the app's event bus. */
    @Test
    public void closedFormsPresenterLeavesTheEventBus() throws Exception {
        SignedIn.newUser().withBank().launch(app);
        app.command("tap Take a look");
        app.command("tap button_cancel");
        Object presenter = ((MvpFragment) ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentById(R.id.container_fragment)).getPresenter();
        assertTrue(EventBus.getDefault().isRegistered(presenter));
        app.command("back");
        assertFalse(app.top() instanceof SubscriptionCancellationActivity);
        assertFalse(EventBus.getDefault().isRegistered(presenter));
    }

    /** The negotiation form for the user's phone bill. Nothing in the app opens it (the feed shows no tile for a
     * "billfixer" insight), so the test shows it in the root's container the way RootActivity's showDetail does. */
    @Test
    public void billNegotiatedThroughTheForm() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard(); // the bank with the phone bill
        user.launch(app);
        for (int i = 0; i < 50 && io.realm.Realm.getDefaultInstance().where(ModelInsightContainer.class)
                .equalTo("identifier", "billfixer-skyline-mobile").findFirst() == null; i++) app.settle(200);
        FragmentManager fragments = ((FragmentActivity) app.top()).getSupportFragmentManager();
        fragments.beginTransaction().hide(fragments.findFragmentById(R.id.container_fragment))
                .add(R.id.container_fragment, new BillNegotiationFragmentBuilder("billfixer-skyline-mobile").build())
                .addToBackStack(null).commitAllowingStateLoss();
        for (int i = 0; i < 50 && app.top().findViewById(R.id.dynamic_field_4) == null; i++) app.settle(200);
        app.command("type dynamic_field_2 5035550100");
        app.command("type dynamic_field_4 2468");

        // the account number is blank: the form won't send
        assertFalse(app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("tap button_submit");
        assertEquals(RootActivity.class, app.top().getClass());
        assertEquals("[]", BillsJobTest.onServer(user, "applications"));

        app.command("type dynamic_field_3 SK-5531");
        app.command("tap button_submit");
        assertEquals("We reached out to Skyline Mobile", text(R.id.text_title));
        String application = BillsJobTest.onServer(user, "applications");
        assertTrue(application, application.contains("\"insight_id\":\"billfixer-skyline-mobile\"")
                && application.contains("\"account_number\":\"SK-5531\""));
    }

    /** A user whose phone bill the service negotiated (asked for through the app's routes: the negotiation form has no
     * screen that opens it), with the account PIN that the provider needs (blank: it asks for it), on the feed. */
    private SignedIn negotiated(String accountPin) throws Exception {
        SignedIn user = SignedIn.newUser();
        DalsaVoAPIRoutes routes = ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes();
        CreditScoreJobTest.linkCard(); // the bank with the phone bill
        ModelFormSubmitAlternative answers = new ModelFormSubmitAlternative();
        for (FormV2Item item : routes.getNegotiateForm("billfixer-skyline-mobile").blockingFirst().body().result) {
            answers.put(item.getId(), item.getValue());
        }
        answers.put("phone_number", "5035550100");
        answers.put("account_number", "SK-5531");
        answers.put("account_pin", accountPin);
        routes.submitNegotiationForm("billfixer-skyline-mobile", answers).blockingFirst();
        user.launch(app);
        return user;
    }

    /** A negotiated bill (asked for through the app's routes: the negotiation form has no screen that opens it) awaits
     * the service's fee: its tile opens the payment, where the card stand-in declines until this test lets it pass. */
    @Test
    public void negotiatedBillIsPaidByCard() throws Exception {
        SignedIn user = negotiated("2468");
        app.command("tap text_name");
        app.command("type et_card_number 4242424242424242");
        app.command("type et_expiry_date 12/30");
        app.command("type et_cvc_number 123");
        app.command("tap checkbox_agree_payment");

        app.command("tap button_submit");
        assertEquals(app.top().getString(R.string.dialog_error_message), AuthJobsTest.dialogText());
        assertEquals("[]", BillsJobTest.onServer(user, "charges"));

        paysApproved(user, "tap OK", "tap button_submit");
    }

    /** The agreement ticked before the card is typed: the complete card is paid all the same. */
    @Test
    public void cardTypedAfterTheAgreementIsPaid() throws Exception {
        SignedIn user = negotiated("2468");
        app.command("tap text_name");
        app.command("tap checkbox_agree_payment");
        app.command("type et_card_number 4242424242424242");
        app.command("type et_expiry_date 12/30");
        app.command("type et_cvc_number 123");
        paysApproved(user, "tap button_submit");
    }

    /** These commands, with the card processor approving: the payment succeeds and the fee is charged. */
    private void paysApproved(SignedIn user, String... commands) throws Exception {
        com.stripe.android.Stripe.setApproving(true);
        try {
            for (String command : commands) app.command(command);
        } finally {
            com.stripe.android.Stripe.setApproving(false);
        }
        assertEquals(app.top().getString(R.string.text_payment_successful), AuthJobsTest.dialogText());
        assertTrue(BillsJobTest.onServer(user, "charges"), BillsJobTest.onServer(user, "charges").contains("\"amount\":62.4"));
    }

    @Test
    public void incompleteNegotiationAsksForWhatTheProviderNeeds() throws Exception {
        SignedIn user = negotiated("");
        app.command("tap text_action");
        assertEquals(UpdateApplicationActivity.class, app.top().getClass());
        app.command("tap button_submit");
        assertEquals(UpdateApplicationActivity.class, app.top().getClass());

        app.command("type dynamic_field_0 2468");
        app.command("tap button_submit");
        assertEquals(ConfirmationActivity.class, app.top().getClass());
        assertTrue(BillsJobTest.onServer(user, "applications").contains("\"display_status\":\"success\""));
    }
}
