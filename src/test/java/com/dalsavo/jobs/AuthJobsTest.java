/*
 * These tests drive the signed-out flows with text commands on StartApp, such as sign-up, sign-in,
 * new-device confirmation, password reset and the stronger-password steps. They check the top
 * activity, dialogs and the API server's store. Before each test, device sets a new Android id.
 * Most tests then clear stored preferences except the kept keys and launch, so the app starts
 * without a session. dialogText, lastLink and step read the latest dialog message, the last
 * e-mailed link and the current interstitial fragment.
 */
package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.apistub.ApiStore;
import com.dalsavo.containers.forgotPassword.ForgotPasswordActivity;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragment;
import com.dalsavo.containers.interstitials.emailVerification.EmailInterstitialFragment;
import com.dalsavo.containers.interstitials.pin.PinInterstitialFragment;
import com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragment;
import com.dalsavo.containers.interstitials.unrecognizedDevice.UnrecognizedDeviceInterstitialFragment;
import com.dalsavo.containers.landing.LandingActivity;
import com.dalsavo.containers.login.LoginActivity;
import com.dalsavo.containers.register.RegisterActivity;
import com.dalsavo.containers.webview.recaptcha.RecaptchaWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.List;

/** Landing, register, sign in and reset password, from the app's start without a session. */
@RunWith(ApiTestRunner.class)
public class AuthJobsTest {
    private final StartApp app = new StartApp();
    private DalsaVoApp application;

    @Before
    public void device() {
        // The cast gives the tests access to the app's preferences, which the tests clear before
        // launching.
        application = (DalsaVoApp) RuntimeEnvironment.getApplication();
        // a device has its own id, which the app sends with sign-up and sign-in
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-" + System.nanoTime());
    }

    /**
     * This returns null when there is no dialog or the latest one has been dismissed, so an
     * assertEquals after a tap on OK cannot match old text.
     */
    static String dialogText() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.md_content)).getText().toString() : null;
    }

    /**
     * The outbox is read in order of sending, so the last entry belongs to the most recent mail.
     * An empty outbox makes get(-1) throw.
     */
    static String lastLink() {
        List<ApiStore.Mail> mails = ApiTestRunner.server().store().outbox();
        return mails.get(mails.size() - 1).link;
    }

    /**
     * This is only valid while an InterstitialActivity is on top; any other screen makes the cast
     * throw.
     */
    private Fragment step() {
        return ((InterstitialActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    @Test
    public void registerFromLandingWithChecksTypoDialogAndRecaptchaThenEditsEmail() throws Exception {
        // The newly created account exists on the server, and its e-mail is reused below to
        // trigger the "already exists" error.
        SignedIn taken = SignedIn.newUser();
        // Clearing the preferences drops the session that newUser left, so the launch lands on the
        // landing screen.
        application.preferences.clearExceptKeptKeys();
        app.launch();
        assertEquals(LandingActivity.class, app.top().getClass());
        app.command("tap Sign up");
        assertEquals(RegisterActivity.class, app.top().getClass());
        app.command("tap Terms of Use"); // the link in the terms' line opens the document
        assertEquals("https://company.example/terms#section-9", app.top().getIntent().getStringExtra("extraUrl"));
        app.command("back");
        app.command("type text_input_first_name Sam");
        app.command("type text_input_last_name Lee");
        app.command("type text_input_email sam@gmial.com");
        app.command("type text_input_password_new abcdefg1");
        app.command("tap chb_agree");
        // Trace of the terms box: the first tap ticked it, but a password with no upper-case
        // letter still keeps submit off. The second tap unticks it, so fixing the password is not
        // enough. The third tap ticks it again, and submit turns on.
        assertFalse("a password without an upper-case letter", app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_password_new Abcdefg1");
        app.command("tap chb_agree");
        assertFalse("the terms box is unticked", app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("tap chb_agree");
        assertTrue(app.top().findViewById(R.id.button_submit).isEnabled());
        // the fields' own checks: a name of one letter, an address with no domain
        app.command("type text_input_first_name S");
        assertFalse("a one-letter name", app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_first_name Sam");
        app.command("type text_input_email sam");
        assertFalse("an address with no domain", app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_email sam@gmial.com");

        app.command("tap button_submit");
        // The misspelled domain triggers a confirmation dialog that repeats the address. Tapping
        // No keeps the user on the form to correct it.
        assertTrue(dialogText(), dialogText().contains("sam@gmial.com"));
        app.command("tap No");
        assertEquals(RegisterActivity.class, app.top().getClass());

        // an address that is taken: the server's error, and after three failures the server asks for a reCAPTCHA
        app.command("type text_input_email " + taken.user.getEmail());
        // Each of the three submits with the taken address shows the server's error. The fourth
        // submit, even with a fresh address, opens the reCAPTCHA page instead.
        for (int i = 0; i < 3; i++) {
            app.command("tap button_submit");
            assertEquals("An account with this e-mail already exists.", dialogText());
            app.command("tap OK");
        }
        // nanoTime makes the address new for each run, so it cannot clash with an account already
        // in the store.
        String email = "sam" + System.nanoTime() + "@example.com";
        app.command("type text_input_email " + email);
        app.command("tap button_submit");
        assertEquals(RecaptchaWebViewActivity.class, app.top().getClass());
        // the page answers through the app's JavaScript bridge
        Object bridge = Shadows.shadowOf((WebView) app.top().findViewById(R.id.web_view)).getJavascriptInterface("AndroidWebViewInterceptor");
        // getMethod finds only public methods. setAccessible lets the call go through even when
        // the bridge's class itself is not public.
        Method yo = bridge.getClass().getMethod("yo", String.class);
        yo.setAccessible(true);
        yo.invoke(bridge, "{\"success\":true,\"code\":\"answer-1\"}");
        // Settling lets the sign-up that the answer starts finish before the store and screen are
        // checked.
        app.settle(3000);

        assertNotNull(ApiTestRunner.server().store().user(email));
        assertEquals(InterstitialActivity.class, app.top().getClass());
        assertTrue(step() instanceof EmailInterstitialFragment);

        // the e-mail step refuses an address with no domain and stays usable for a good one
        app.command("tap email_interstitial_edit_button");
        app.command("type email_interstitial_email_edit_text wren.abernathy@");
        app.command("tap email_interstitial_main_action");
        assertEquals("Please enter a valid e-mail address.", dialogText());
        app.command("tap OK");
        // Prefixing "wren" gives a new address. The store then holding a user under it shows the
        // edit reached the server.
        app.command("type email_interstitial_email_edit_text wren" + email);
        app.command("tap email_interstitial_main_action");
        assertNotNull(ApiTestRunner.server().store().user("wren" + email));
    }

    @Test
    public void signInShowsServerErrorThenConfirmsNewDeviceByLink() throws Exception {
        SignedIn user = SignedIn.newUser();
        application.preferences.clearExceptKeptKeys();
        app.launch();
        app.command("tap Sign in");
        app.command("type text_input_email " + user.user.getEmail());
        app.command("type text_input_password wrong-password");
        app.command("tap button_submit");
        // The wrong password gets the server's message in a dialog, and after OK the same form is
        // reused with the right password.
        assertEquals("The e-mail or password you entered is incorrect.", dialogText());
        app.command("tap OK");

        app.command("type text_input_password Start1234");
        app.command("tap button_submit");
        // signed in: the push token is registered (POST me/notification/subscribe)
        assertTrue(user.onServer().docs.containsKey("push"));
        // this device is new to the account: POST me/mfa/request sent the confirmation e-mail
        assertTrue(step() instanceof UnrecognizedDeviceInterstitialFragment);
        // The confirmation mail is the last one sent, and its link goes to the device-trust path.
        String link = lastLink();
        assertTrue(link, link.contains("/dl/trust_device?"));

        app.command("open " + link);
        assertEquals("This device is now authorized. You can keep using the app.", dialogText());
        app.command("tap OK");
        // Once the device is trusted, the interstitials move on to the PIN step.
        assertTrue(step() instanceof PinInterstitialFragment);
    }

    @Test
    public void resetPasswordByEmailedLinkThenSignIn() throws Exception {
        SignedIn user = SignedIn.newUser();
        application.preferences.clearExceptKeptKeys();
        app.launch();
        app.command("tap Sign in");
        app.command("tap button_forgot_password");
        app.command("type Email " + user.user.getEmail());
        app.command("tap OK");
        // The reset request sends a mail whose link carries a token, and opening it goes to the
        // new-password screen.
        String link = lastLink();
        assertTrue(link, link.contains("/dl/forgot?token="));

        app.command("open " + link);
        assertEquals(ForgotPasswordActivity.class, app.top().getClass());
        app.command("type text_input_password_new Changed123");
        app.command("type text_input_password_new_confirm Changed124");
        // The confirmation differs from the new password in its last digit, and that alone keeps
        // submit off.
        assertFalse("the confirmation doesn't match", app.top().findViewById(R.id.button_submit).isEnabled());
        app.command("type text_input_password_new_confirm Changed123");
        app.command("tap button_submit");
        assertEquals(LoginActivity.class, app.top().getClass());
        // The store keeps the password as entered, so it can be compared directly with the new
        // text.
        assertEquals("Changed123", ApiTestRunner.server().store().user(user.user.getEmail()).password);

        app.command("type text_input_email " + user.user.getEmail());
        app.command("type text_input_password Changed123");
        app.command("tap button_submit");
        assertEquals(InterstitialActivity.class, app.top().getClass());
    }

    @Test
    public void signInWithPasswordFromBeforeTheRulesAsksForStrongerOneThenConfirmsAfterRestart() throws Exception {
        // No account is created here; the sign-in uses an account that already exists in the
        // server's data.
        application.preferences.clearExceptKeptKeys();
        app.launch();
        app.command("device robins-phone"); // an existing user of the stand-in (apistub/users.json), on the phone it trusts
        app.command("tap Sign in");
        app.command("type text_input_email robin.hale@example.com");
        app.command("type text_input_password maple2016");
        app.command("tap button_submit");
        // The old password passes sign-in but not the current rules, so the stronger-password step
        // comes first.
        assertTrue(step() instanceof StrongerPasswordFragment);

        // started again, the app no longer holds the password: the user confirms it, which fails the rules
        app.command("restart");
        assertTrue(step() instanceof ConfirmPasswordFragment);
        app.command("type text_input_password maple2016");
        app.command("tap button_submit");
        assertTrue(step() instanceof StrongerPasswordFragment);
        // The new password has an upper-case letter and digits, so it passes the rules. The flow
        // then goes on to the PIN step, and the store holds the new password.
        app.command("type text_input_password_new Maple2026");
        app.command("tap button_submit");
        assertTrue(step() instanceof PinInterstitialFragment);
        assertEquals("Maple2026", ApiTestRunner.server().store().user("robin.hale@example.com").password);
    }
}
