/*
 * Application entry point that, in onCreate, sets up logging, the dependency graph, Realm, Fabric,
 * Branch, Intercom and analytics, then installs the activity callbacks that drive the PIN lock.
 * appComponent.inject fills the package-private helper fields, and every later step in onCreate
 * reads those fields, so the injection has to come first. getAppComponent exposes the same graph
 * to the rest of the app, and consumeFirstRun offers a one-shot flag for the process lifetime.
 */
package com.dalsavo;

import com.dalsavo.core.analytics.Analytics;
import com.dalsavo.di.AppComponent;
import com.dalsavo.di.AppModule;
import com.dalsavo.di.ClarityAppComponent;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.NotificationRegistrar;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.SecurePrefs;
import com.facebook.stetho.Stetho;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;
import io.realm.RealmConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public class DalsaVoApp extends android.support.multidex.MultiDexApplication {

    public static boolean debugMode = false;
    NotificationRegistrar sessionManager;
    SecurePrefs preferences;
    ApiConfig analyticsTracker;
    RealmConfiguration realm;
    RealmManager realmHelper;
    AnalyticsTracker eventTracker;
    private AppComponent appComponent;
    private AppModule applicationModule = new AppModule(this);
    private AtomicBoolean firstRun = new AtomicBoolean(true);

    @Override
    public void onCreate() {
        super.onCreate();

        // Logging and Stetho inspection
        if (AppUtils.isEnabled()) {
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());

            Stetho.initialize(
                    Stetho.newInitializerBuilder(this)
                            .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                            .enableWebKitInspector(RealmInspectorModulesProvider
                                    .builder(this)
                                    .build())
                            .build());
        }

        com.jakewharton.threetenabp.AndroidThreeTen.init(this);

        // The component is built from the single AppModule created from this Application in a
        // field initializer, so the module already exists when onCreate runs.
        appComponent = ClarityAppComponent.builder()
                .appModule(applicationModule)
                .build();

        // This call must come before initRealm, initializeIntercom, Analytics.initialize and the
        // token check, because all of them dereference injected fields that stay null until it
        // runs.
        appComponent.inject(this);

        initRealm();

        io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics(), new com.crashlytics.android.answers.Answers());

        net.danlew.android.joda.JodaTimeAndroid.init(this);

        io.branch.referral.Branch.enableLogging();
        io.branch.referral.Branch.getAutoInstance(this);

        initializeIntercom();

        // Setup dependencies to the analytics helpers
        Analytics.initialize(this, eventTracker, preferences);

        // Notification registration runs only when a stored token is non-blank; with no token,
        // this launch skips it.
        if (!AppUtils.isBlank(preferences.getToken())) {
            // Notifications
            sessionManager.registerForNotifications();
        }

        // Register the life cycle callbacks that handle the pin lock screen
        registerActivityLifecycleCallbacks(new LockScreenLifecycleCallbacks(this, preferences, eventTracker));

        // Analytics
        eventTracker.trackEvent("app_coldLaunch");
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Hands the injected RealmConfiguration to the injected RealmManager; both come from
     * injection, so calling this before inject would pass null references.
     */
    private void initRealm() {
        // Initialize Realm.
        realmHelper.initializeRealm(realm);
    }

    // Intercom
    private void initializeIntercom() {
        // Init the client
        Intercom.initialize(this,
                "android_sdk-YOUR_INTERCOM_API_KEY",
                "YOUR_INTERCOM_APP_ID");

        // Register the current user with their User ID and their email, if present
        Registration registration = Registration.create();

        // Each identifier is added only when non-blank, so a user with no stored ID or email is
        // registered with a bare Registration.
        if (!AppUtils.isBlank(preferences.getUserId())) {
            registration.withUserId(preferences.getUserId());
        }

        if (!AppUtils.isBlank(preferences.getUserEmail())) {
            registration.withEmail(preferences.getUserEmail());
        }

        // The hash from preferences is set on the client before the registration call below, so
        // that call is made with it already in place.
        Intercom.client().setUserHash(preferences.getIntercomToken());

        // Register with Intercom SDK
        Intercom.client().registerIdentifiedUser(registration);

    }

    /**
     * getAndSet is atomic, so only the first caller in the process gets true and every later call,
     * from any thread, gets false. For example, two activities calling it in turn see true and
     * then false.
     */
    public boolean consumeFirstRun() {
        return firstRun.getAndSet(false);
    }
}
