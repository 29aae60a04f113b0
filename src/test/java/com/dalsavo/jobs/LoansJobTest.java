package com.dalsavo;

import android.app.Activity;
import android.widget.EditText;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormLayout;
import com.dalsavo.core.data.model.FormV2Item;
import com.dalsavo.core.data.model.Option;
import com.dalsavo.features.loans.activities.LoansActivity;
import com.dalsavo.features.loans.form.LoanOffersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class LoansJobTest {
    private final StartApp app = new StartApp();

    @Test
    public void loansTileLeadsThroughAmountAndFormToPolledOffers() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        user.launch(app);
        // the tile's advertiser disclosure opens the lenders' disclosure over the feed
        CreditScoreJobTest.showTile(app, "LoansTileModel").findViewById(R.id.tv_advertiser_disclosure).performClick();
        android.app.Dialog disclosure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(app.top().getString(R.string.loans_advertiser_disclosure_text), ((android.widget.TextView) disclosure.findViewById(R.id.md_content)).getText().toString());
        disclosure.dismiss();
        app.command("tap btn_action");
        assertEquals(LoansActivity.class, app.top().getClass());
        app.command("tap btn_action");

        // the amount's bounds: under 3,000 the next step is off, over 40,000 it is held at 40,000
        app.command("type et_amount 2000");
        assertFalse(app.top().findViewById(R.id.btn_action).isEnabled());
        app.command("type et_amount 41000");
        assertEquals("40000", ((EditText) app.top().findViewById(R.id.et_amount)).getText().toString());
        app.command("type et_amount 5000");
        assertTrue(app.top().findViewById(R.id.btn_action).isEnabled());
        app.command("tap btn_action");

        // the review form (GET me/offers/personal_loan/review), filled in
        fillTheForm();
        app.command("tap btn_action");
        // the offers are pending at first; the app polls (every 5 s) until they are there
        for (int i = 0; i < 25 && !(((LoansActivity) app.top()).getCurrentFragment() instanceof LoanOffersFragment); i++) {
            Thread.sleep(1000);
            app.settle(500);
        }
        assertTrue(((LoansActivity) app.top()).getCurrentFragment() instanceof LoanOffersFragment);
        Object loans = ((java.util.Map<?, ?>) user.onServer().docs).get("loans");
        assertTrue(String.valueOf(loans).contains("\"status\":\"offered\""));
        assertTrue(String.valueOf(loans).contains("\"amount\":5000"));
        // an offer whose lender takes an origination fee shows it, in percent
        android.support.v7.widget.RecyclerView list = app.top().findViewById(R.id.recycler_view);
        StringBuilder fees = new StringBuilder();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.settle(300);
            android.widget.TextView fee = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_origination_fee);
            if (fee != null) fees.append(fee.getText()).append('\n');
        }
        assertTrue(fees.toString(), fees.toString().matches("(?s).*Origination fee: up to [1-9]\\.0%.*"));

        // an offer opens its lender's page, and the loan's status
        app.top().<android.support.v7.widget.RecyclerView>findViewById(R.id.recycler_view).scrollToPosition(1);
        app.settle(1000);
        app.command("tap btn_apply");
        assertEquals(com.dalsavo.containers.webview.WebViewActivity.class, app.top().getClass());
        String page = org.robolectric.Shadows.shadowOf(app.top().<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/apply") && String.valueOf(loans).contains("\"offer_url\":\"" + page + "\""));
        app.command("back");
        assertTrue(((LoansActivity) app.top()).getCurrentFragment() instanceof com.dalsavo.features.loans.form.LoanStatusFragment);
        app.command("tap btn_action");
        // the loan's targets (GET .../targets) turn the tile to the offers, which it opens directly
        android.view.View tile = CreditScoreJobTest.showTile(app, "LoansTileModel");
        assertEquals(app.top().getString(R.string.loans_tile_title_delayed), ((android.widget.TextView) tile.findViewById(R.id.tv_title)).getText().toString());
        tile.findViewById(R.id.btn_action).performClick();
        app.settle(3000);
        assertTrue(((LoansActivity) app.top()).getCurrentFragment() instanceof LoanOffersFragment);

        // "See more offers" lists the lender it held back
        assertFalse(LinkInstitutionJobTest.shownText(app).contains("Northgate Credit"));
        app.command("tap See more offers");
        assertTrue(LinkInstitutionJobTest.shownText(app).contains("Northgate Credit"));

        // "Get new offers" for another amount ends on the offers screen with the new offers
        app.command("tap Get new offers");
        app.command("type et_amount 15000");
        app.command("tap btn_action");
        app.command("type dynamic_field_9 123-45-6789");
        app.command("tap chb_terms");
        app.command("tap btn_action");
        LinkInstitutionJobTest.until(app, () -> LinkInstitutionJobTest.shownText(app).contains("$15,000"));
        assertTrue(((LoansActivity) app.top()).getCurrentFragment() instanceof LoanOffersFragment);
        assertTrue(LinkInstitutionJobTest.shownText(app).contains("$15,000"));
    }

    /** A long press on the filled form's submit button, as on the start screen, does nothing in the released app:
     * no offers screen, and no loan asked of the server. */
    @Test
    public void aLongPressOnTheFormsSubmitButtonSubmitsNothing() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        user.launch(app);
        CreditScoreJobTest.showTile(app, "LoansTileModel").findViewById(R.id.btn_action).performClick();
        app.settle(1000);
        app.command("tap btn_action");
        app.command("type et_amount 5000");
        app.command("tap btn_action");
        fillTheForm();
        assertTrue(app.top().findViewById(R.id.btn_action).isEnabled());
        app.top().findViewById(R.id.btn_action).performLongClick();
        app.settle(3000);
        assertTrue(((LoansActivity) app.top()).getCurrentFragment() instanceof com.dalsavo.features.loans.form.LoansFormFragment);
        Object loans = ((java.util.Map<?, ?>) user.onServer().docs).get("loans");
        assertFalse(String.valueOf(loans), String.valueOf(loans).contains("\"status\":\"offered\""));
    }

    /** A preset answer that asks a follow-up (citizenship "other": the visa's type), in the row that the citizenship
     * shares with the SSN: the follow-up is shown. */
    @Test
    public void presetCitizenshipShowsItsFollowUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        BaseFormLayout form = new BaseFormLayout(activity);
        FormV2Item visa = new FormV2Item();
        visa.setId("visa_type");
        FormV2Item citizenship = new FormV2Item();
        citizenship.setId("citizenship");
        citizenship.setValue("other");
        citizenship.setValues(Arrays.asList(new Option("us", "US citizen", new ArrayList<>()), new Option("other", "Other", new ArrayList<>(Arrays.asList(visa)))));
        FormV2Item ssn = new FormV2Item();
        ssn.setId("ssn");
        ssn.setValue("123-45-6789");
        form.populateItems(Arrays.asList(citizenship, ssn));
        assertTrue(form.findViewWithTag("visa_type") != null);
    }

    @Test
    public void anOfferedLoanAsTheApiSendsItTurnsTheTileToTheOffers() {
        com.dalsavo.features.loans.models.LoanTargetObject target = new com.google.gson.Gson().fromJson(
                "{\"identifier\":\"current\",\"loan\":{\"type\":\"personal_loan\",\"status\":\"offered\"}}",
                com.dalsavo.features.loans.models.LoanTargetObject.class);
        assertEquals(com.dalsavo.features.loans.models.LoanStatusEnum.offered,
                com.dalsavo.features.loans.LoansViewModel.LoanTileMapper.INSTANCE.toTileUiModel(target).getStatus());
    }

    /** Fills the review form (GET me/offers/personal_loan/review) and agrees to its terms. */
    private void fillTheForm() throws Exception {
        for (String line : new String[]{"type dynamic_field_3 5551234567", "type dynamic_field_4 14 May 1990", "type dynamic_field_5 12 Elm Street",
                "type dynamic_field_6 Springfield", "type dynamic_field_7 IL", "type dynamic_field_8 62701", "type dynamic_field_9 123-45-6789", "type dynamic_field_10 5200000"}) {
            app.command(line);
        }
        app.command("tap dynamic_field_11");
        app.command("tap Employed");
        app.command("tap dynamic_field_12");
        app.command("tap I rent");
        app.command("tap chb_terms");
    }
}
