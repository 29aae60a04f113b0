package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalsavo.containers.landing.LandingActivity;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.ui.security.PinLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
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
    public void changePinFromSecurity() throws Exception {
        SignedIn.newUser();
        launchOnDeviceUpForAWhile(app);
        // the PIN set up by the last interstitial
        enter("12341234");
        assertEquals(RootActivity.class, app.top().getClass());

        // the last tab of the bottom bar: Profile
        android.view.ViewGroup tabs = app.top().findViewById(com.dalsavo.android.prod.R.id.list_icons);
        tabs.getChildAt(tabs.getChildCount() - 1).findViewById(com.dalsavo.android.prod.R.id.view_button).performClick();
        app.settle(3000);
        app.command("tap Security");
        app.command("tap settings_item_change_passcode");
        assertEquals(PinLockActivity.class, app.top().getClass());
        enter("1234");
        enter("5678");
        enter("5678");
        assertEquals(RootActivity.class, app.top().getClass());
        assertEquals("5678", prefs.getPin());
    }
}
