/*
 * Drives InterstitialActivity through every step it can show for one user and checks the order in
 * which they come. Before launch the test writes profile flags on the server side so that each
 * step is due, then answers each step with text commands and checks the next fragment in the
 * activity's container. After the terms step the app must reach RootActivity, and the server-side
 * profile must record the password and terms flags as true. The two static helpers reach that
 * profile by reflection.
 */
package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragment;
import com.dalsavo.containers.interstitials.emailVerification.EmailInterstitialFragment;
import com.dalsavo.containers.interstitials.pin.PinInterstitialFragment;
import com.dalsavo.containers.interstitials.terms.TermsInterstitialFragment;
import com.dalsavo.ui.root.RootActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** InterstitialActivity's steps in their order: password, e-mail verification, PIN, terms, then the root. */
@RunWith(ApiTestRunner.class)
public class InterstitialOrderTest {
    private final StartApp app = new StartApp();

    /**
     * Casts the top activity, so if another activity is on top this throws ClassCastException
     * rather than failing an assertion.
     */
    private Fragment step() {
        return ((InterstitialActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    /** Sets flags of the user's profile on the stand-in, which only the server sets (its PUT me keeps them). */
    static void seedProfile(SignedIn user, String json) throws Exception {
        // The profile is reached by reflection through a public field named "profile" and a method
        // addProperty(String, Boolean); the boxed Boolean.class is needed for getMethod to match
        // that signature.
        Object onServer = user.onServer();
        Object profile = onServer.getClass().getField("profile").get(onServer);
        // Each top-level key of the JSON becomes one property; getAsBoolean throws if a value is
        // not a JSON boolean.
        for (Map.Entry<String, JsonElement> flag : new JsonParser().parse(json).getAsJsonObject().entrySet()) {
            profile.getClass().getMethod("addProperty", String.class, Boolean.class).invoke(profile, flag.getKey(), flag.getValue().getAsBoolean());
        }
    }

    /** The user's profile on the stand-in, as JSON (its Gson classes are the stand-in's, outside the app's sandbox). */
    static String profileOnServer(SignedIn user) throws Exception {
        Object onServer = user.onServer();
        // String.valueOf yields the profile's own text form, so callers match substrings such as
        // "\"accepted_new_terms\":true" written without spaces.
        return String.valueOf(onServer.getClass().getField("profile").get(onServer));
    }

    @Test
    public void everyPendingStepInOrder() throws Exception {
        SignedIn user = SignedIn.newUser();
        // Four flags, each set to its pending value, so the password, e-mail, PIN and terms steps
        // are all due.
        seedProfile(user, "{\"is_password_secure\":false,\"email_verified\":false,\"must_email_verify\":true,\"accepted_new_terms\":false}");
        ((DalsaVoApp) RuntimeEnvironment.getApplication()).preferences.setNewRegistration(false);
        app.launch();

        assertTrue(step() instanceof ConfirmPasswordFragment);
        app.command("tap button_forgot_password"); // a reset link to the profile's e-mail
        assertTrue(AuthJobsTest.lastLink(), AuthJobsTest.lastLink().contains("/dl/forgot?token="));
        app.command("tap OK");
        app.command("type text_input_password Start1234");
        app.command("tap button_submit");

        assertTrue(step() instanceof EmailInterstitialFragment);
        app.command("tap Resend email");
        app.command("open " + AuthJobsTest.lastLink());
        app.command("tap OK");

        assertTrue(step() instanceof PinInterstitialFragment);
        // Splitting on the empty string gives eight one-character strings, so each digit button is
        // tapped in turn, eight taps in all.
        for (String digit : "12341234".split("")) app.command("tap " + digit);

        assertTrue(step() instanceof TermsInterstitialFragment);
        app.command("tap button_submit");

        assertEquals(RootActivity.class, app.top().getClass());
        String profile = profileOnServer(user);
        assertTrue(profile, profile.contains("\"is_password_secure\":true") && profile.contains("\"accepted_new_terms\":true"));
    }
}
