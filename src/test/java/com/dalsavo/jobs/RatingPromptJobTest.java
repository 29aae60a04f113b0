package com.dalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.ui.root.RootActivity;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Iterator;
import java.util.Map;

/** The rate-the-app prompt that RootActivity tries on its creation at the stored transaction counts it names. */
@RunWith(ApiTestRunner.class)
public class RatingPromptJobTest {
    private final StartApp app = new StartApp();

    /** A user with Harborview linked, its transactions on the stand-in cut to this count; the first start syncs them
     * into Realm (the in-memory Realm outlives a test's app, so it starts empty). */
    private SignedIn syncedUser(int transactions) throws Exception {
        clearStored();
        SignedIn user = SignedIn.newUser().withBank();
        Iterator<?> stored = onServer(user).iterator();
        for (int i = 0; stored.hasNext(); i++) {
            stored.next();
            if (i >= transactions) stored.remove();
        }
        user.launch(app);
        for (int i = 0; i < 80 && stored() < transactions; i++) app.settle(250);
        assertEquals(transactions, stored());
        return user;
    }

    /** No stored count of this test's is left for the next test's start to prompt at. */
    @After
    public void clearStored() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.delete(ModelTransaction.class));
        }
    }

    /** The user's transactions on the stand-in (its classes are outside the sandbox: its list is an Iterable here). */
    private static Iterable<?> onServer(SignedIn user) {
        return (Iterable<?>) ((Map<String, ?>) user.onServer().lists).get("transactions");
    }

    private static long stored() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ModelTransaction.class).count();
        }
    }

    /** The stand-in's rating record of the user, as JSON ("null" while it has none). */
    private static String rating(SignedIn user) {
        return String.valueOf(((Map<String, ?>) user.onServer().docs).get("rating"));
    }

    /** The app started again, past the lock timeout (so the PIN lock comes up steadily): RootActivity's next creation. */
    private void restart() throws Exception {
        app.close();
        AppLockTest.launchOnDeviceUpForAWhile(app);
        AppLockTest.unlock(app, "1234");
        assertTrue(app.top() instanceof RootActivity);
    }

    /** The rating dialog once the app has settled, else null. */
    private MaterialDialog ratingDialog() throws Exception {
        app.settle(3000);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof MaterialDialog && dialog.isShowing()
                && ((MaterialDialog) dialog).getTitleView().getText().toString().equals("Your feedback") ? (MaterialDialog) dialog : null;
    }

    @Test
    public void fifteenthTransactionAsksForARatingAndRateOpensTheStore() throws Exception {
        SignedIn user = syncedUser(15);
        restart();

        MaterialDialog dialog = ratingDialog();
        assertTrue("the rating dialog shows", dialog != null);
        assertTrue(rating(user).contains("asked_at"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
    }

    /** Only the named counts ask the server; at one, the server says no within 90 days of the last time it asked. */
    @Test
    public void otherCountsAndARecentAskShowNoDialog() throws Exception {
        SignedIn user = syncedUser(16);
        restart();
        assertNull(ratingDialog());
        assertEquals("null", rating(user));

        // 15 stored (one gone here and on the stand-in, so that no sync brings it back), and the server asked a moment ago
        Iterator<?> transactions = onServer(user).iterator();
        Object last = null;
        while (transactions.hasNext()) last = transactions.next();
        transactions.remove();
        String id = last.toString().replaceAll(".*?\"id\":\"([^\"]+)\".*", "$1");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> io.realm.RealmObject.deleteFromRealm(r.where(ModelTransaction.class).equalTo("identifier", id).findFirst()));
        }
        assertEquals(15, stored());
        ((ClarityAppComponent) ((DalsaVoApp) RuntimeEnvironment.getApplication()).getAppComponent()).provideApiRoutes()
                .getRating().blockingFirst();
        String asked = rating(user);
        assertTrue(asked.contains("asked_at"));
        restart();
        assertNull(ratingDialog());
        assertEquals(asked, rating(user));
    }
}
