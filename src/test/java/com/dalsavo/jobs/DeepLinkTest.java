package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalsavo.containers.feed.pieChartAndLTS.PieChartAndLTSFragment;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.containers.splash.SplashScreenActivity;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.ui.deep.DeepLinkActivity;
import com.dalsavo.ui.root.RootActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Links and pushes: DeepLinkActivity and the push receiver hand them to the splash, which acts on /dl/ links. */
@RunWith(ApiTestRunner.class)
public class DeepLinkTest {
    private final StartApp app = new StartApp();
    private final DalsaVoApp application = (DalsaVoApp) RuntimeEnvironment.getApplication();

    @Test
    public void verifyEmailLinkAndOpenedPushGoThroughTheSplash() throws Exception {
        SignedIn user = SignedIn.newUser();
        ((ClarityAppComponent) application.getAppComponent()).provideApiRoutes().verifyEmailRequest(false).blockingFirst();
        InterstitialOrderTest.seedProfile(user, "{\"email_verified\":false}");
        user.launch(app);

        app.command("open " + AuthJobsTest.lastLink());
        assertEquals(SplashScreenActivity.class, app.top().getClass());
        assertEquals("Your email address is verified.", AuthJobsTest.dialogText());
        assertTrue(InterstitialOrderTest.profileOnServer(user).contains("\"email_verified\":true"));

        // a push opened: the receiver starts the splash with the push's link, which travels on to the interstitial
        int before = app.started.size();
        application.sendBroadcast(new Intent(application.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED")
                .putExtra("uri", "https://deeplinks.example/feed"));
        app.settle(3000);
        assertEquals(SplashScreenActivity.class, app.started.get(before));
        assertEquals(InterstitialActivity.class, app.started.get(before + 1));
    }

    @Test
    public void linksRouting() throws Exception {
        SignedIn.newUser();
        AppLockTest.launchOnDeviceUpForAWhile(app);
        for (String digit : "12341234".split("")) app.command("tap " + digit);
        // another host is not the app's
        int before = app.started.size();
        app.command("open https://elsewhere.example/dl/forgot?token=x");
        assertEquals(before, app.started.size());

        // a link outside /dl/ travels through the splash and the interstitial to the root
        app.command("open https://deeplinks.example/feed");
        assertEquals(DeepLinkActivity.class, app.started.get(before));
        assertEquals(SplashScreenActivity.class, app.started.get(before + 1));
        AppLockTest.unlock(app, "1234");
        assertEquals(RootActivity.class, app.top().getClass());
        assertEquals("https://deeplinks.example/feed", app.top().getIntent().getStringExtra("deepLink"));

        // an unknown /dl/ link falls back to the ordinary start, without a link
        app.command("open https://deeplinks.example/dl/unknown");
        AppLockTest.unlock(app, "1234");
        assertEquals(RootActivity.class, app.top().getClass());
        assertEquals(null, app.top().getIntent().getStringExtra("deepLink"));
    }

    /** A feed tile link with args (feed/{type}?{args}) opens the tile's screen when a feed load completes with the tile
     * in the feed and the feed on screen; a first load that missed that (ended under the lock screen) leaves the tile
     * pending for the next load, the feed's refresh. */
    @Test
    public void aFeedTileLinkWithArgsOpensTheTilesScreen() throws Exception {
        SignedIn.newUser().withBank().launch(app);
        FeedLoads loads = new FeedLoads();
        EventBus.getDefault().register(loads);
        try {
            int ended = loads.ended;
            app.command("open https://deeplinks.example/feed/safe_to_spend?source=push");
            AppLockTest.unlock(app, "1234");
            for (int round = 0; round < 4 && !(shown() instanceof PieChartAndLTSFragment); round++) {
                if (round > 0) {
                    ended = loads.ended;
                    EventBus.getDefault().post(new RangeHolders.YearRangeOption());
                }
                for (int i = 0; i < 80 && loads.ended == ended && !(shown() instanceof PieChartAndLTSFragment); i++) app.settle(250);
                app.settle(1000);
            }
            assertEquals(PieChartAndLTSFragment.class, shown().getClass());
        } finally {
            EventBus.getDefault().unregister(loads);
        }
    }

    private android.support.v4.app.Fragment shown() {
        return ((RootActivity) app.top()).getSupportFragmentManager().findFragmentById(com.dalsavo.android.prod.R.id.container_fragment);
    }

    /** Counts the feed's ended loads (FeedFragment posts a FeedDividerTile as each one ends). */
    public static class FeedLoads {
        int ended;

        @Subscribe
        public void onLoadEnded(FeedHolders.FeedDividerTile divider) {
            ended++;
        }
    }
}
