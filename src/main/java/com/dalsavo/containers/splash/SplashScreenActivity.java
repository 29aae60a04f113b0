/*
 * Decides where the app goes at launch and when a link or push notification reopens it. On a fresh
 * task it blocks rooted devices with a dialog; otherwise it fetches remote config and then routes
 * the launch intent. When the activity is not the task root, it only tries the deep link and
 * closes if nothing matched. Deep links call the API (email verification, device trust) and show a
 * result dialog, start the password reset screen, or are passed to the interstitial. Dialog
 * dismissals, error continues and the delayed launch step all end in openInterstitial, which
 * cancels the shared handler's pending call.
 */
package com.dalsavo.containers.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.appsflyer.AppsFlyerLib;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.containers.forgotPassword.ForgotPasswordActivity;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RemoteConfig;
import com.dalsavo.helpers.RootChecker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.SunsetInterstitial;
import com.dalsavo.model.account.mfa.ModelMfaVerify;
import com.dalsavo.model.networking.ModelError;
import com.dalsavo.model.profile.ModelVerifyEmailSubmit;
import com.dalsavo.network.DalsaVoFcmReceiver;
import com.dalsavo.network.errors.RetrofitException;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.ui.interstitials.SunsetInterstitialFragment;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public class SplashScreenActivity extends BaseContainerActivity {

    /**
     * Filled by SplashScreenActivityInjector during onCreate; they are null until that inject
     * call.
     */
    RealmManager sessionStore;
    SecurePrefs preferences;
    DalsaVoAPIRoutes apiRoutes;
    NetworkOnlyTransformer networkTransformer;
    SessionManager sessionManager;

    private boolean initialized = false;
    private Handler handler;
    /**
     * Holds whichever API call a verify_email or trust_device link started, so onDestroy can
     * dispose it.
     */
    private Disposable verifySubscription;

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent keeps getIntent in step with the newest link. A new intent
        // only goes through handleDeepLink, never the remote-config step.
        this.setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ButterKnife.bind(this);
        // Injection has to come before any path below, since handleDeepLink and handleLaunchIntent
        // use the injected apiRoutes, preferences and sessionStore.
        AppComponentProvider.getAppComponent(this).inject(this);

        // One handler is shared so that openInterstitial and onDestroy can cancel the delayed
        // launch step.
        handler = new Handler();

        // When other activities already sit below this one in the task, only the link is acted on.
        // An intent with no handled link closes the screen instead of running the launch checks
        // again.
        if (!isTaskRoot()) {
            if (!handleDeepLink(getIntent())) {
                finish();
            }
            return;
        }

        if (RootChecker.isRooted()) {
            // The dialog can't be cancelled, so both buttons close every activity in the task; the
            // neutral one also opens the web app URL through IntentNavigator.
            new MaterialDialog.Builder(this)
                    .title(R.string.root_dialog_title)
                    .content(Html.fromHtml(getString(R.string.root_dialog_message)))
                    .positiveText(R.string.dialog_button_ok)
                    .onPositive(this::onRootExitClicked)
                    .neutralText(R.string.open_web_app)
                    .onNeutral(this::onRootOpenWebClicked)
                    .cancelable(false)
                    .show();
        } else {
            // Remote config may be served from a cache up to 3600 seconds old. When
            // AppUtils.isEnabled() returns true, 0 is used so each launch fetches fresh values.
            long cacheExpiration = 3600;
            if (AppUtils.isEnabled()) {
                timber.log.Timber.d("DEBUG BUILD-->Setting RemoteConfig cache expiration to 0");
                cacheExpiration = 0;
            }

            final Intent intent = getIntent();
            // Routing waits for the fetch callback because handleLaunchIntent reads config keys.
            // The intent is captured now, so a later onNewIntent doesn't change what this callback
            // routes.
            RemoteConfig.fetch(cacheExpiration, () -> this.handleLaunchIntent(intent));

            // Hands this activity to the attribution SDK for deep-link data; this runs without
            // waiting for the config fetch.
            AppsFlyerLib.getInstance().sendDeepLinkData(this);
        }
    }

    private void onRootExitClicked(MaterialDialog dialog, DialogAction which) {
        finishAffinity();
    }

    private void onRootOpenWebClicked(MaterialDialog dialog, DialogAction which) {
        finishAffinity();
        IntentNavigator.openUrl((Context) this, "https://app.budgetly.example");
    }

    /**
     * Left empty so the back button can't leave the splash screen while it is routing.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Called once remote config is ready, and returns null as the Kotlin Unit the callback type
     * expects.
     */
    private Unit handleLaunchIntent(Intent intent) {
        if (!handleDeepLink(intent)) {
            // No deep link handled: continue to the interstitial after a short delay
            handler.postDelayed(this::enableSecureFlag, 1000);
        }

        // This step runs whether or not a link was handled. When preferences report a refresh is
        // needed for this config value, sessionStore runs its migrations and the value is then
        // saved through setForceRefresh.
        String localChecksumMD5 = (String) RemoteConfig.get(RemoteConfig.RemoteConfigKey.SYSTEM_FORCE_REFRESH);
        if (preferences.isForceRefreshNeeded(localChecksumMD5)) {
            sessionStore.runMigrations();
            preferences.setForceRefresh(localChecksumMD5);
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending delayed launch step so it can't open the interstitial from a destroyed
        // activity; the API call is disposed through AppUtils before the base teardown.
        handler.removeCallbacksAndMessages(null);

        AppUtils.disposeQuietly(verifySubscription);
        super.onDestroy();
    }

    /**
     * Returns true when the intent was acted on; callers then skip the delayed interstitial or,
     * off task root, keep the screen open. For the DEEPLINK action, a path like /offers goes whole
     * to the interstitial, and /dl/verify_email?token=t sends t to the verify API.
     * /dl/forgot?token=t opens the reset screen with t, while /dl or /dl/other matches no case and
     * returns false.
     */
    private boolean handleDeepLink(Intent intent) {
        Uri deepLink = intent.getData();
        if ("com.dalsavo.intent.action.DEEPLINK".equals(intent.getAction()) && deepLink != null) {
            // Links without "dl" as the first path segment go whole to the interstitial. Only "dl"
            // links are acted on here.
            if (deepLink.getPathSegments().isEmpty() || !"dl".equals(deepLink.getPathSegments().get(0))) {
                openInterstitial(intent.getDataString());
                return true;
            }

            String lastSegment = deepLink.getLastPathSegment();
            if(lastSegment == null) {
                return false;
            }

            switch (lastSegment) {
                case "verify_email":
                    // Success and failure each show a dialog whose dismissal or continue button
                    // opens the interstitial, so this link takes the place of the delayed launch
                    // step.
                    verifySubscription = apiRoutes.verifyEmailSubmit(new ModelVerifyEmailSubmit(deepLink.getQueryParameter("token")))
                            .compose(new NetworkOnlyTransformer<>())
                            .subscribe(this::showEmailVerifiedDialog, this::handleVerifyEmailError);
                    return true;
                case "trust_device":
                    // Same flow for the device-trust code, except that a lockout error logs the
                    // user out instead of continuing.
                    verifySubscription = apiRoutes.verifyMfa(new ModelMfaVerify(deepLink.getQueryParameter("code")))
                            .compose(new NetworkOnlyTransformer<>())
                            .subscribe(this::showDeviceAuthorizedDialog, this::handleMfaError);
                    return true;
                case "forgot":
                    Intent i = new Intent(this, ForgotPasswordActivity.class);
                    i.putExtra("token", deepLink.getQueryParameter("token"));
                    startActivity(i);
                    return true;
            }
        } else if (deepLink != null && intent.getAction() != null && intent.getAction().equals(DalsaVoFcmReceiver.getBrazePushOpenedString(getApplicationContext()))) {
            openInterstitial(deepLink.toString());
            return true;
        }

        return false;
    }

    /**
     * The response data is ignored. Any dismissal of the dialog, by the button or otherwise,
     * continues to the interstitial.
     */
    private void showEmailVerifiedDialog(Object data) throws Exception {
        new MaterialDialog.Builder(this)
                .title(R.string.email_verification_dialog_title)
                .content(R.string.email_verification_dialog_text)
                .positiveText(R.string.button_ok)
                .dismissListener((DialogInterface.OnDismissListener) this::onEmailDialogDismissed)
                .show();
    }

    private void onEmailDialogDismissed(DialogInterface dialogInterface) {
        enableSecureFlag();
    }

    /**
     * Shows the error with a continue action that opens the interstitial.
     */
    private void handleVerifyEmailError(Throwable error) throws Exception {
        DialogHelper.showErrorWithCancel(error, this, this::onVerifyErrorContinue, false);
    }

    private void onVerifyErrorContinue(MaterialDialog dialog, DialogAction which) {
        enableSecureFlag();
    }

    private void showDeviceAuthorizedDialog(Object data) throws Exception {
        new MaterialDialog.Builder(this)
                .title(R.string.device_authorized_dialog_title)
                .content(R.string.device_authorized_dialog_text)
                .positiveText(R.string.button_ok)
                .dismissListener((DialogInterface.OnDismissListener) this::onDeviceDialogDismissed)
                .show();
    }

    private void onDeviceDialogDismissed(DialogInterface dialogInterface) {
        enableSecureFlag();
    }

    /**
     * Chooses the continue action: a 401 whose parsed error code is TOO_MANY_MFA_FAILURES logs
     * out. Any other error, including non-HTTP ones, continues to the interstitial.
     */
    private void handleMfaError(Throwable error) throws Exception {
        MaterialDialog.SingleButtonCallback onContinue = this::onMfaErrorContinue;
        if (error instanceof RetrofitException) {
            RetrofitException retrofitError = (RetrofitException) error;
            int httpCode = retrofitError.getResponseCode();
            if (httpCode == 401) {
                ModelError modelError = ModelError.from(this, retrofitError);
                if ("TOO_MANY_MFA_FAILURES".equals(modelError.code)) {
                    onContinue = this::onMfaLockoutLogout;
                }
            }
        }
        DialogHelper.showErrorWithCancel(error, this, onContinue, false);
    }

    private void onMfaErrorContinue(MaterialDialog dialog, DialogAction which) {
        enableSecureFlag();
    }

    private void onMfaLockoutLogout(MaterialDialog dialog, DialogAction which) {
        // Force a logout
        sessionManager.logout();
    }

    /**
     * Opens the interstitial with no link.
     */
    private void enableSecureFlag() {
        openInterstitial(null);
    }

    /**
     * Clears the shared handler first, so a pending delayed call can't open a second interstitial
     * after a link already did. The INTERSTITIAL_SUNSET value is parsed as SunsetInterstitial JSON
     * on each call. A non-null result shows the sunset fragment and starts nothing; otherwise
     * InterstitialActivity starts with the logo flag and the link, which is null on the plain
     * launch path.
     */
    private void openInterstitial(String deepLink) {
        handler.removeCallbacksAndMessages(null);
        RemoteConfig.RemoteConfigKey key = RemoteConfig.RemoteConfigKey.INTERSTITIAL_SUNSET;
        SunsetInterstitial sunsetJSON = new Gson().fromJson(RemoteConfig.get(key).toString(), SunsetInterstitial.class);
        if (sunsetJSON != null) {
            disableSecureFlag();
        } else {
            Intent screenShieldIntent = new Intent(this, InterstitialActivity.class);
            screenShieldIntent.putExtra("intent_show_logo", true);
            screenShieldIntent.putExtra("deepLink", deepLink);
            startActivity(screenShieldIntent);
        }
    }

    /**
     * Swaps the sunset fragment into container_fragment with custom enter and exit animations,
     * keeping the user on this activity.
     */
    private void disableSecureFlag() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit)
                .replace(R.id.container_fragment, new SunsetInterstitialFragment())
                .commit();
    }
}
