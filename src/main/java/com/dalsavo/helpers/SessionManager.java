/*
 * Holds the signed-in session. It loads the profile, accounts and savings together, pushes the
 * user's identity to Intercom, Appboy and Crashlytics, and tears the session down on logout. The
 * token in SecurePrefs decides whether a session exists. identifyUser saves the auth and
 * updateProfile saves the profile there, and logout clears them through clearPreferences.
 */
package com.dalsavo.helpers;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.appboy.Appboy;
import com.dalsavo.containers.splash.SplashScreenActivity;
import com.dalsavo.model.ModelUser;
import com.dalsavo.model.Savings;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.model.user.ModelAuth;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

public class SessionManager {
    private AccountsManager accountRepository;
    private DalsaVoAPIRoutes apiRoutes;
    private Application application;
    private SecurePrefs preferences;
    private RealmManager store;
    private NotificationRegistrar tracker;
    private RealmTransformerBuilder transformerBuilder;
    private AnalyticsTracker sessionCache;

    public SessionManager(SecurePrefs preferences, RealmManager store, Application application, NotificationRegistrar tracker, DalsaVoAPIRoutes apiRoutes, RealmTransformerBuilder transformerBuilder, AccountsManager accountRepository, AnalyticsTracker sessionCache) {
        this.preferences = preferences;
        this.store = store;
        this.application = application;
        this.tracker = tracker;
        this.transformerBuilder = transformerBuilder;
        this.apiRoutes = apiRoutes;
        this.accountRepository = accountRepository;
        this.sessionCache = sessionCache;
    }

    /**
     * Without a token, emits one Triplet of three nulls, so subscribers must handle a null
     * profile, null accounts and null savings.
     */
    public io.reactivex.Observable<org.javatuples.Triplet<ModelProfile, List<ModelAccount>, Savings>> loadProfileBundle() {
        if (AppUtils.isBlank(this.preferences.getToken())) {
            return io.reactivex.Observable.just(new org.javatuples.Triplet(null, null, null));
        }
        // combineLatest emits only after the profile, accounts and savings have each emitted, then
        // again whenever any of them emits. A savings failure is replaced by an empty Savings and
        // does not end the stream, but a profile or account error still ends it.
        return io.reactivex.Observable.combineLatest(this.apiRoutes.profile().compose(this.transformerBuilder.getNewTransformer(ModelProfile.class)), this.accountRepository.loadAccounts(), this.apiRoutes.getSavingsAccount()
                .compose(this.transformerBuilder.getNewTransformer(Savings.class))
                .onErrorResumeNext(io.reactivex.Observable.just(new Savings())), com.pacoworks.rxtuples2.RxTuples.toTriplet());
    }

    public void logout() {
        logoutUser(false, false);
    }

    /**
     * Passing both flags throws. The logout and unsubscribe requests start before the preferences
     * are cleared, their results are ignored, and the Intercom identity is reset. Unless
     * skipNavigation is set, the app restarts at the splash screen in a fresh task.
     */
    public void logoutUser(boolean skipNavigation, boolean exitApp) {
        if (skipNavigation && exitApp) {
            throw new RuntimeException("You cannot have both");
        }

        this.apiRoutes.logout().subscribe(SessionManager::onLogoutSuccess, SessionManager::onLogoutError).dispose();

        // unsubscribe from push notifications
        this.apiRoutes.unsubscribeFromNotifications().subscribe(SessionManager::onUnsubscribeSuccess, SessionManager::onUnsubscribeError).dispose();

        Intercom.client().reset();

        this.clearPreferences();

        if (!skipNavigation) {
            // Creates a new activity stack and clears the existing one
            Intent intent = new Intent(this.application.getBaseContext(), SplashScreenActivity.class);
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops every existing activity so that Back cannot return to the signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            this.application.startActivity(intent);

            if (exitApp) {
                // Reached only when skipNavigation is false, which the check above guarantees
                // whenever exitApp is true. The process stops right after the splash activity is
                // requested.
                Runtime.getRuntime().exit(0);
            }
        }
    }

    /**
     * The four handlers below do nothing, so neither the result nor the error of these calls
     * reaches the caller.
     */
    private static void onLogoutSuccess(Void result) throws Exception {
    }

    private static void onLogoutError(Throwable error) throws Exception {
    }

    private static void onUnsubscribeSuccess(Response response) throws Exception {
    }

    private static void onUnsubscribeError(Throwable error) throws Exception {
    }

    /**
     * The environment is stored as an enum ordinal, so reordering ApiConfig.Environment
     * changes which environment saved values refer to. If none is stored, DEV is used.
     */
    public void clearPreferences() {
        // When enabled, the selected environment survives the reset
        if (AppUtils.isEnabled()) {
            // Read before clearing, because clearExceptKeptKeys would otherwise drop the value,
            // and written back right after.
            int environment = this.preferences.getInt("environment", ApiConfig.Environment.DEV.ordinal());
            this.preferences.clearExceptKeptKeys();
            this.preferences.setInt("environment", environment);
            return;
        }
        this.preferences.clearExceptKeptKeys();
    }

    /**
     * Registers the user with Intercom by user id and email, signed with the auth's Intercom hash,
     * then sets attributes. The full name is sent only when both first and last names are
     * non-blank, and blank names are left out of the custom attributes. The auth is saved and
     * notification registration starts only after the Intercom calls.
     */
    public void identifyUser(ModelUser user, ModelAuth auth) {
        Registration registration = Registration.create().withUserId(auth.userId).withEmail(user.getEmail());
        Intercom.client().setUserHash(auth.intercomToken);
        Intercom.client().registerIdentifiedUser(registration);

        Map<String, Object> intercomAttributes = new HashMap();

        if (!AppUtils.isBlank(user.getFirstName())) {
            intercomAttributes.put("firstName", user.getFirstName());
        }

        if (!AppUtils.isBlank(user.getLastName())) {
            intercomAttributes.put("lastName", user.getLastName());
        }

        intercomAttributes.put("language", Locale.getDefault().getLanguage());
        intercomAttributes.put("region", Locale.getDefault().getCountry());

        UserAttributes.Builder builder = new UserAttributes.Builder().withEmail(user.getEmail()).withCustomAttributes(intercomAttributes);

        if (AppUtils.isBlank(user.getFirstName()) || AppUtils.isBlank(user.getLastName())) {
            Intercom.client().updateUser(builder.build());
        } else {
            Intercom.client().updateUser(builder.withName(user.getName()).build());
        }

        this.preferences.saveAuth(user, auth);
        this.tracker.registerForNotifications();
    }

    /**
     * Unlike identifyUser, this sends the first and last names even when they are blank. Appboy
     * changeUser runs before the attribute setters so that the email and names land on the user
     * with this identifier.
     */
    public void updateProfile(ModelProfile profile) {
        com.crashlytics.android.Crashlytics.setUserIdentifier(profile.realmGet$identifier());
        this.preferences.saveProfile(profile);

        Map<String, Object> intercomAttributes = new HashMap();
        intercomAttributes.put("firstName", profile.realmGet$firstName());
        intercomAttributes.put("lastName", profile.realmGet$lastName());
        intercomAttributes.put("language", Locale.getDefault().getLanguage());
        intercomAttributes.put("region", Locale.getDefault().getCountry());
        Intercom.client().updateUser(new UserAttributes.Builder().withName(profile.realmGet$firstName() + " " + profile.realmGet$lastName()).withEmail(profile.realmGet$email()).withCustomAttributes(intercomAttributes).build());

        Appboy.getInstance(this.application).changeUser(profile.realmGet$identifier());
        Appboy.getInstance(this.application).getCurrentUser().setEmail(profile.realmGet$email());
        Appboy.getInstance(this.application).getCurrentUser().setFirstName(profile.realmGet$firstName());
        Appboy.getInstance(this.application).getCurrentUser().setLastName(profile.realmGet$lastName());
    }

    /**
     * A session exists whenever the stored token is non-empty, and the same token gates
     * loadProfileBundle.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(this.preferences.getToken());
    }
}
