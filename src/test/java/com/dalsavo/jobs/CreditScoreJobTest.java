package com.dalsavo;

import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.model.institution.ModelMFASubmitData;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;

import com.dalsavo.containers.creditScore.display.CreditScoreDisplayActivity;
import com.dalsavo.containers.creditScore.enrollment.CreditScoreEnrollmentActivity;
import com.dalsavo.containers.creditScore.questions.CreditScoreQuestionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(ApiTestRunner.class)
public class CreditScoreJobTest {
    private final StartApp app = new StartApp();

    static DalsaVoAPIRoutes routes() {
        return ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes();
    }

    /** Links the bank with a checking account and a card (two MFA questions) through the app's own routes. */
    static void linkCard() {
        ModelPlaidCredential credential = routes().institutionsLogin(
                new ModelInstitutionCredentials("cobalt.member", "Ridge!pass1", "cobaltridge", "", null)).blockingFirst().body().result;
        for (String answer : new String[]{"Biscuit", "Duluth"}) {
            ModelMFASubmitData data = new ModelMFASubmitData();
            data.mfaResponse.add(answer);
            routes().submitMFA(credential.realmGet$identifier(), data).blockingFirst();
        }
    }

    /** The feed's tiles (their models), in order. */
    static java.util.List<?> tiles(StartApp app) throws Exception {
        java.lang.reflect.Field models = com.airbnb.epoxy.EpoxyAdapter.class.getDeclaredField("models");
        models.setAccessible(true);
        return (java.util.List<?>) models.get(app.top().<android.support.v7.widget.RecyclerView>findViewById(com.dalsavo.android.prod.R.id.recycler_view).getAdapter());
    }

    /** The feed's tile of this model class. */
    static Object tile(StartApp app, String model) throws Exception {
        for (Object tile : tiles(app)) if (tile.getClass().getSimpleName().equals(model)) return tile;
        throw new AssertionError("no tile " + model);
    }

    /** Scrolls the feed to its tile of this model class, so that the tile is bound and shown; the tile's view. */
    static android.view.View showTile(StartApp app, String model) throws Exception {
        android.support.v7.widget.RecyclerView list = app.top().findViewById(com.dalsavo.android.prod.R.id.recycler_view);
        int position = tiles(app).indexOf(tile(app, model));
        list.scrollToPosition(position);
        app.settle(2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user's credit bureau record on the stand-in (read across the test's class loader). */
    static com.google.gson.JsonObject experian(SignedIn user) {
        Object doc = ((java.util.Map<?, ?>) user.onServer().docs).get("experian");
        return new com.google.gson.JsonParser().parse(String.valueOf(doc)).getAsJsonObject();
    }

    /** Taps the right (or a wrong) choice of each question the stand-in asked, then submits. */
    static void answer(StartApp app, SignedIn user, int wrongOnes) throws Exception {
        com.google.gson.JsonArray asked = experian(user).getAsJsonArray("questions");
        for (int i = 0; i < asked.size(); i++) {
            com.google.gson.JsonObject q = asked.get(i).getAsJsonObject();
            int choice = q.get("correct").getAsInt();
            if (i < wrongOnes) choice = (choice + 1) % q.getAsJsonArray("answer_choices").size();
            android.view.ViewGroup rows = app.top().findViewById(com.dalsavo.android.prod.R.id.list_view);
            android.view.ViewGroup group = rows.getChildAt(i).findViewById(com.dalsavo.android.prod.R.id.radio_group_choices);
            ((android.widget.RadioButton) group.getChildAt(choice)).setChecked(true);
        }
        app.command("tap button_submit");
    }

    /** From the feed's locked tile through the enrolment form (with a short SSN first) to the identity questions. */
    static SignedIn enrol(StartApp app) throws Exception {
        SignedIn user = SignedIn.newUser();
        linkCard();
        user.launch(app);
        showTile(app, "EpoxyCreditScoreTileModel");
        app.command("tap button_unlock");
        assertEquals(CreditScoreEnrollmentActivity.class, app.top().getClass());
        String[] lines = {"type dynamic_field_2 14 May 1990", "type dynamic_field_3 12 Elm Street", "type dynamic_field_4 Springfield",
                "type dynamic_field_5 IL", "type dynamic_field_6 62701", "type dynamic_field_7 123-45"};
        for (String line : lines) app.command(line);
        // the dynamic form's check: a short SSN keeps the submit off
        assertFalse(app.top().findViewById(com.dalsavo.android.prod.R.id.button_submit).isEnabled());
        app.command("type dynamic_field_7 123-45-6789");
        assertTrue(app.top().findViewById(com.dalsavo.android.prod.R.id.button_submit).isEnabled());
        app.command("tap button_submit");
        assertEquals(CreditScoreQuestionsActivity.class, app.top().getClass());
        return user;
    }

    @Test
    public void lockedTileEnrollsThroughFormAndQuestionsToTheScore() throws Exception {
        SignedIn user = enrol(app);
        // the routing by the product's state: a pending enrolment goes on with its questions
        app.command("back");
        app.command("tap button_unlock");
        assertEquals(CreditScoreQuestionsActivity.class, app.top().getClass());

        // the question loop: one wrong answer asks a second round, in a new questions screen
        answer(app, user, 1);
        assertEquals(CreditScoreQuestionsActivity.class, app.top().getClass());
        assertEquals(2, experian(user).get("round").getAsInt());
        answer(app, user, 0);
        assertEquals(CreditScoreDisplayActivity.class, app.top().getClass());
        assertEquals("enrolled", experian(user).get("status").getAsString());
        // the score the stand-in computed today (GET me/experian/creditScore), and its factors
        String score = experian(user).getAsJsonObject("history").get(java.time.LocalDate.now().toString()).getAsString();
        assertEquals(score, ((android.widget.TextView) app.top().findViewById(com.dalsavo.android.prod.R.id.text_credit_score_value)).getText().toString());
        assertEquals("Payment history", ((android.widget.TextView) app.top().findViewById(com.dalsavo.android.prod.R.id.text_view_credit_factor_description)).getText().toString());
        // back on the feed, the tile that was locked shows the score's date at once
        app.command("back");
        android.widget.TextView updatedOn = showTile(app, "EpoxyCreditScoreTileModel").findViewById(com.dalsavo.android.prod.R.id.text_updated_on);
        assertTrue(updatedOn.isShown() && updatedOn.getText().toString().startsWith("Updated on "));
    }

    /** The question loop's end: two wrong answers fail the enrolment, so the tile leads to the form again. */
    @Test
    public void failedQuestionsStartTheEnrolmentOver() throws Exception {
        SignedIn user = enrol(app);
        answer(app, user, 2);
        assertEquals("none", experian(user).get("status").getAsString());
        android.app.Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TextView) error.findViewById(com.afollestad.materialdialogs.R.id.md_content)).getText().toString().startsWith("We couldn't verify your identity"));
        app.command("tap OK");
        app.command("back");
        app.command("tap button_unlock");
        assertEquals(CreditScoreEnrollmentActivity.class, app.top().getClass());
        assertTrue(app.top().findViewById(com.dalsavo.android.prod.R.id.dynamic_field_7) != null);
    }
}
