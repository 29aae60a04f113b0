package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.ui.feed.savings.activities.SavingsActivity;
import com.dalsavo.ui.feed.savings.fragments.SavingsFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Savings: SavingsActivity as the feed's savings tile opens it (IntentNavigator.startSavings), routed by the account's status. */
@RunWith(ApiTestRunner.class)
public class SavingsJobTest {
    private final StartApp app = new StartApp();

    @Test
    public void aNewUserWithAVerifiedAccountIsOfferedTheAccountAtThePartnersRate() throws Exception {
        signIn(true);
        IntentNavigator.startSavings(app.top(), null);
        app.settle(3000);

        assertEquals(SavingsActivity.class, app.top().getClass());
        Fragment shown = ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertTrue(shown instanceof SavingsFragment2);
        TextView rate = shown.getView().findViewById(R.id.tv_interest_rate);
        assertEquals("Earn new with marcus: 1.70", rate.getText().toString());
    }

    @Test
    public void withoutAVerifiableAccountTheStatusIsHiddenAndTheScreenCloses() throws Exception {
        signIn(false);
        IntentNavigator.startSavings(app.top(), null);
        app.settle(3000);

        assertTrue(app.started.contains(SavingsActivity.class));
        assertTrue(app.top() + " is open", !(app.top() instanceof SavingsActivity));
    }

    private void signIn(boolean withBank) throws Exception {
        SignedIn.newUser();
        if (withBank) {
            DalsaVoApp application = (DalsaVoApp) RuntimeEnvironment.getApplication();
            ((ClarityAppComponent) application.getAppComponent()).provideApiRoutes()
                    .institutionsLogin(new ModelInstitutionCredentials("harbor.user", "Harbor#2024", "harborview", "", null)).blockingFirst();
        }
        app.launch();
        for (String digit : "12341234".split("")) app.command("tap " + digit);
    }
}
