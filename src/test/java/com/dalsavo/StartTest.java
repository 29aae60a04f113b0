package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.containers.landing.LandingActivity;
import com.dalsavo.containers.splash.SplashScreenActivity;
import com.dalsavo.ui.root.HomeTab;
import com.dalsavo.ui.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The app's start, from its launcher as the manifest declares it, driven the way the start command drives it. */
@RunWith(ApiTestRunner.class)
public class StartTest {
    private final StartApp app = new StartApp();

    @Test
    public void withoutSessionSplashGoesThroughInterstitialToLanding() throws Exception {
        app.launch();

        assertEquals(Arrays.asList(SplashScreenActivity.class, InterstitialActivity.class, LandingActivity.class), app.started);
        assertTrue(app.command("tap Sign in"));
        assertEquals("com.dalsavo.containers.login.LoginActivity", app.top().getClass().getName());
    }

    @Test
    public void signedInUserGoesThroughInterstitialsToRootAndEachTabOpens() throws Exception {
        // registered on the stand-in, the session stored as SessionManager stores it, the e-mail verified
        SignedIn.newUser();

        app.launch();
        assertEquals(InterstitialActivity.class, app.top().getClass());
        // the last step: a new PIN, entered twice
        for (String digit : "12341234".split("")) app.command("tap " + digit);

        assertEquals(Arrays.asList(SplashScreenActivity.class, InterstitialActivity.class, RootActivity.class), app.started);
        RootActivity root = (RootActivity) app.top();
        assertTab(root, HomeTab.FEED);
        // the tabs are icons, each with a view_button (the Nth of them): get started, transactions, profile, then the feed again
        HomeTab[] tabs = {HomeTab.FEED, HomeTab.GET_STARTED, HomeTab.TRANSACTIONS, HomeTab.PROFILE};
        for (int position : new int[]{1, 2, 3, 0}) {
            tapTab(position);
            assertTab(root, tabs[position]);
        }

        // with a linked institution, as InterstitialActivity passes it, the second tab is the institutions
        app.start(new Intent(RuntimeEnvironment.getApplication(), RootActivity.class).putExtra("keyInstitutionLinked", true), -1);
        app.settle(3000);
        tapTab(1);
        assertTab((RootActivity) app.top(), HomeTab.INSTITUTIONS);
    }

    private void tapTab(int position) throws Exception {
        app.command("tap view_button#" + (position + 1));
    }

    private static void assertTab(RootActivity root, HomeTab tab) {
        Fragment shown = root.getSupportFragmentManager().findFragmentByTag(tab.tabKey());
        assertNotNull(tab + " is not open", shown);
        assertTrue(tab + " has no view", shown.getView() != null && shown.getView().isShown());
    }
}
