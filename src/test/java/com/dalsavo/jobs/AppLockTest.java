package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.view.ViewGroup;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.landing.LandingActivity;
import com.dalsavo.containers.security.LearnMoreActivity;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.ui.security.PinLockActivity;
import com.dalsavo.views.DalsaVoSettingsSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The PIN lock on a cold start, its failure count and window, and the PIN change from the security screen. */
@RunWith(ApiTestRunner.class)
public class AppLockTest {
    private final StartApp app = new StartApp();
    private final SecurePrefs prefs = ((DalsaVoApp) RuntimeEnvironment.getApplication()).preferences;

    private void enter(String pin) throws Exception {
        for (String digit : pin.split("")) app.command("tap " + digit);
    }

    /** A device that has been up longer than the lock timeout (the lock also counts the time since the boot). */
    static void launchOnDeviceUpForAWhile(StartApp app) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        app.launch();
        app.settle(5000);
    }

    /** Enters the PIN on the lock screen. The lock can open twice: on the first screen's start, and again on the
     * start of a screen that the first one opens while the lock is coming up. */
    static void unlock(StartApp app, String pin) throws Exception {
        for (int i = 0; i < 2 && app.top() instanceof PinLockActivity; i++) {
            for (String digit : pin.split("")) app.command("tap " + digit);
        }
    }

    @Test
    public void wrongPinsCountWithinTwoMinutesAndTheFifthSignsOut() throws Exception {
        SignedIn.newUser();
        prefs.savePin("1234");
        // four wrong PINs, three minutes ago: outside the window, they no longer count
        for (int i = 0; i < 4; i++) prefs.recordPinError(System.currentTimeMillis() - 3 * 60 * 1000);
        launchOnDeviceUpForAWhile(app);
        assertEquals(PinLockActivity.class, app.top().getClass());

        enter("1111");
        assertEquals(1, prefs.getPinErrorCount());
        for (int i = 0; i < 3; i++) enter("1111");
        assertEquals(4, prefs.getPinErrorCount());
        assertEquals("1234", prefs.getPin());

        enter("1111");
        assertEquals("Too many wrong PINs. For your security you have been logged out.", AuthJobsTest.dialogText());
        app.command("tap OK");
        assertEquals(LandingActivity.class, app.top().getClass());
        assertNull(prefs.getToken());
    }

    @Test
    public void fingerprintToggleFromSecurity() throws Exception {
        SignedIn.newUser().launch(app);
        FingerprintManager fingerprints = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        openSecurity();
        assertFalse(prefs.isUseFingerprint());

        app.command("tap Unlock with fingerprint");
        assertTrue(prefs.isUseFingerprint());
        app.command("tap Unlock with fingerprint");
        assertFalse(prefs.isUseFingerprint());
    }

    @Test
    public void pinRemovedAndSetUpAgainFromSecurity() throws Exception {
        SignedIn.newUser().launch(app);
        openSecurity();
        app.command("tap Lock with a passcode");
        assertEquals(PinLockActivity.class, app.top().getClass());
        enter("1234");
        assertEquals(RootActivity.class, app.top().getClass());
        assertNull(prefs.getPin());
        assertFalse(((DalsaVoSettingsSwitch) app.top().findViewById(R.id.settings_item_use_passcode)).isChecked());

        app.command("tap Lock with a passcode");
        enter("4321");
        enter("4321");
        assertEquals("4321", prefs.getPin());
    }

    /** The security screen, from the last tab of the bottom bar (Profile). */
    private void openSecurity() throws Exception {
        ViewGroup tabs = app.top().findViewById(R.id.list_icons);
        tabs.getChildAt(tabs.getChildCount() - 1).findViewById(R.id.view_button).performClick();
        app.settle(3000);
        app.command("tap Security");
    }

    @Test
    public void learnMoreFromTheSecurityFooter() throws Exception {
        SignedIn user = SignedIn.newUser();
        CreditScoreJobTest.linkCard();
        user.launch(app);
        CreditScoreJobTest.showTile(app, "EpoxyCreditScoreTileModel");
        app.command("tap button_unlock");
        app.command("tap Learn more"); // the link in the security info under the form
        assertEquals(LearnMoreActivity.class, app.top().getClass());
    }

    @Test
    public void changePinFromSecurity() throws Exception {
        SignedIn.newUser();
        launchOnDeviceUpForAWhile(app);
        // the PIN set up by the last interstitial
        enter("12341234");
        assertEquals(RootActivity.class, app.top().getClass());

        openSecurity();
        app.command("tap settings_item_change_passcode");
        assertEquals(PinLockActivity.class, app.top().getClass());
        enter("1234");
        enter("5678");
        enter("5678");
        assertEquals(RootActivity.class, app.top().getClass());
        assertEquals("5678", prefs.getPin());
    }
}
