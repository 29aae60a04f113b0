package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.feed.referFriend.ReferFriendFragment;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.ModelInstitutionCredentials;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.ui.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The feed, its tile actions and refer a friend, from the app's start with a linked bank (Harborview). */
@RunWith(ApiTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class FeedJobTest {
    private final StartApp app = new StartApp();
    private DalsaVoAPIRoutes routes;
    private SignedIn user;

    /** A user with Harborview linked, on the feed (the first tab) once the PIN is set. */
    private void openFeed() throws Exception {
        user = SignedIn.newUser();
        routes = ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes();
        routes.institutionsLogin(new ModelInstitutionCredentials("harbor.user", "Harbor#2024", "harborview", "", null)).blockingFirst();
        // the monthly charges make the subscriptions tile, whose rows can't bind yet (see the report of issue 13)
        Object server = user.onServer();
        Iterator<?> rows = ((Iterable<?>) server.getClass().getMethod("list", String.class).invoke(server, "transactions")).iterator();
        while (rows.hasNext()) {
            String row = rows.next().toString();
            if (row.contains("Lakeside") || row.contains("Brightline") || row.contains("StreamHub")) rows.remove();
        }
        app.launch();
        for (String digit : "12341234".split("")) app.command("tap " + digit);
        app.settle(5000);
        assertTrue(app.top() instanceof RootActivity);
    }

    /** Closes the screens this test opened, as the start command does when it quits, so that the next test's feed is
     * the only one on the EventBus. */
    @org.junit.After
    public void closeApp() throws Exception {
        java.lang.reflect.Field stack = StartApp.class.getDeclaredField("stack");
        stack.setAccessible(true);
        java.util.Deque<?> entries = (java.util.Deque<?>) stack.get(app);
        while (!entries.isEmpty()) {
            Object entry = entries.pop();
            java.lang.reflect.Field controller = entry.getClass().getDeclaredField("controller");
            controller.setAccessible(true);
            ((org.robolectric.android.controller.ActivityController<?>) controller.get(entry)).pause().stop().destroy();
        }
    }

    private List<String> feedTypes() {
        List<String> types = new ArrayList<>();
        for (Object tile : routes.feed().blockingFirst().body().result) types.add(((ModelFeed) tile).getType());
        return types;
    }

    private View shown(String text) {
        return find(app.top().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The tile (the feed list's child) that shows this text. */
    private View tileOf(String text) {
        View view = shown(text);
        assertNotNull("no tile shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The feed list's shown tiles, by class. */
    private List<String> tiles() throws Exception {
        RecyclerView list = app.top().findViewById(R.id.recycler_view);
        java.lang.reflect.Field models = com.airbnb.epoxy.EpoxyAdapter.class.getDeclaredField("models");
        models.setAccessible(true);
        List<String> shown = new ArrayList<>();
        for (Object model : (List<?>) models.get(list.getAdapter())) {
            if (((com.airbnb.epoxy.EpoxyModel<?>) model).isShown()) shown.add(model.getClass().getSimpleName());
        }
        return shown;
    }

    @Test
    public void feedShowsTheTilesOfTheLinkedBank() throws Exception {
        openFeed();

        assertNotNull(shown("Cash"));
        assertNotNull(shown("Confirm your income"));
        assertNotNull(shown("about $3,986.67 a month from Orchard Labs Payroll"));
        assertNotNull(shown("Paycheck got paid $1,840.00!"));
        assertNotNull(shown("Invite your friends to take charge of their money."));
    }

    @Test
    public void tileActionsDismissAndVerifyIncome() throws Exception {
        openFeed();
        assertTrue(feedTypes().contains("refer_friend"));

        tileOf("Invite your friends").findViewById(R.id.button_dismiss).performClick();
        app.settle(3000);
        assertFalse(feedTypes().contains("refer_friend"));

        assertTrue(routes.getIncome().blockingFirst().body().result.isEstimated);
        tileOf("Confirm your income").findViewById(R.id.button_confirm).performClick();
        app.settle(3000);
        assertEquals(false, routes.getIncome().blockingFirst().body().result.isEstimated);

        // the feed's refresh: both tiles stay away
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.dalsavo.events.RangeHolders.YearRangeOption());
        app.settle(5000);
        List<String> tiles = tiles();
        assertFalse(tiles.contains("EpoxyReferFriendTileModel"));
        assertFalse(tiles.contains("EpoxyIncomeVerificationTileModel_"));
        assertTrue(tiles.contains("NextPaycheckTileModel"));
    }

    /** Rules of FeedAdapter.updateFeed: a dismissed tile, an unknown type and a second pie-chart type build no tile;
     * the others come in the answer's order. */
    @Test
    public void feedAnswerDecidesTheTilesAndTheirOrder() throws Exception {
        openFeed();
        RecyclerView list = app.top().findViewById(R.id.recycler_view);
        List<ModelFeed> answer = java.util.Arrays.asList(new com.google.gson.Gson().fromJson("["
                + "{type:'refer_friend', meta:{id:'refer_friend', is_dismissable:true, is_dismissed:true}},"
                + "{type:'how_it_works', meta:{id:'how_it_works', is_dismissable:true, is_dismissed:false}},"
                + "{type:'no_such_tile', meta:{id:'x'}}, {type:'safe_to_spend', meta:{id:'safe_to_spend'}},"
                + "{type:'monthly_budget', meta:{id:'monthly_budget'}}, {type:'thank_you', meta:{id:'thank_you'}}]", ModelFeed[].class));
        ((com.dalsavo.containers.feed.FeedAdapter) list.getAdapter()).updateFeed(answer);
        app.settle(3000);

        assertEquals(java.util.Arrays.asList("HowItWorksTileModel", "EpoxyPieChartAndLTSModel", "ThankYouTile"), tiles());
    }

    @Test
    public void referFriendSharesTheReferralMessage() throws Exception {
        openFeed();

        app.command("tap Invite friends");
        Fragment shown = ((RootActivity) app.top()).getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        assertTrue(shown instanceof ReferFriendFragment);
        assertNotNull(shown("Share with friends"));

        shown.getView().findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Sam here, I use this app"));
    }
}
