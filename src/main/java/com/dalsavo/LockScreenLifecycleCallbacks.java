/*
 * Counts started non-splash activities to detect when the app returns from the background, and
 * then opens PinLockActivity if the user is logged in and the lock timeout has passed.
 * onActivityStopped records when a regular screen was last left, and enforcePinLock compares that
 * time with a timeout read from RemoteConfig. The locked flag in SecurePrefs is shared state:
 * while it is set, every start of a regular activity calls enforcePinLock again.
 */
package com.dalsavo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.appboy.AppboyLifecycleCallbackListener;
import com.dalsavo.containers.forgotPassword.ForgotPasswordActivity;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.containers.splash.SplashScreenActivity;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RemoteConfig;
import com.dalsavo.helpers.RemoteConfig.RemoteConfigKey;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.ui.security.PinLockActivity;

class LockScreenLifecycleCallbacks extends AppboyLifecycleCallbackListener {

    private int startedActivityCount = 0;
    private long lastStoppedTime = 0;
    private Context context;
    private SecurePrefs settings;
    private AnalyticsTracker analytics;

    LockScreenLifecycleCallbacks(Context context, SecurePrefs settings, AnalyticsTracker analytics) {
        this.context = context;
        this.settings = settings;
        this.analytics = analytics;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);

        // App came from background ...
        if (activity instanceof SplashScreenActivity) {
            analytics.trackEvent("app_enterForeground");
        } else {
            // Splash starts are not counted, while PIN and forgot-password screens are counted but
            // never trigger a lock. The count therefore reaches 1 only when the first counted
            // activity starts after all counted ones have stopped.
            ++startedActivityCount;

            if (activity instanceof PinLockActivity || activity instanceof ForgotPasswordActivity) {
                return;
            }

            if (settings.isLocked() || startedActivityCount == 1) {
                enforcePinLock();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean isSplash = activity instanceof SplashScreenActivity;
        boolean isPinLocked = activity instanceof PinLockActivity;

        if (!isSplash) {
            // This must mirror the increment in onActivityStarted, where only splash starts are
            // skipped, or the count drifts and the first-start check stops matching.
            --startedActivityCount;
        }

        // Leaving a PIN, splash or interstitial screen, or any screen while locked, leaves the
        // timestamp alone, so the timeout is measured from the last regular screen left while
        // unlocked.
        if (!settings.isLocked() && !isSplash && !isPinLocked && !(activity instanceof InterstitialActivity)) {
            lastStoppedTime = SystemClock.elapsedRealtime();
        }

        super.onActivityStopped(activity);
    }

    // Display app lock, depending on timeout from last
    // active time.
    private void enforcePinLock() {
        long timeElapsed = SystemClock.elapsedRealtime();
        // The remote value is cast to Long, so this key must hold a Long.
        long lockTimeout = (Long) RemoteConfig.get(RemoteConfigKey.SCREEN_LOCK_TIMEOUT_MS);

        // Locks when device uptime is below the timeout, or when at least the timeout has passed
        // since lastStoppedTime. With a 60000 ms timeout and a stop at 1000000 ms, a restart at
        // 1030000 ms does not lock but one at 1060000 ms does. Because lastStoppedTime starts at
        // 0, the first check made later than the timeout after boot also locks.
        if (settings.isLoggedIn() && (timeElapsed < lockTimeout ||
                (timeElapsed - lastStoppedTime) >= lockTimeout)) {
            // Lock
            settings.setLocked(true);

            Intent intent = new Intent(context, PinLockActivity.class);
            // The context is the Application passed in by DalsaVoApp, not an Activity, and
            // starting an activity from a non-Activity context on Android requires this new-task
            // flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
