/*
 * Drives a chain of post-login screens: it loads the profile bundle, works out which checks are
 * still pending (password, email, fingerprint, PIN, terms) and shows the fragment for the first
 * one, or leaves for the root screen when none remain or for landing when no profile comes back.
 * Fragments report back through InterstitialListener, and most callbacks just call loadProfile
 * again, so the pending list is recomputed from fresh server data after every step. maxSteps is
 * fixed on the first evaluation and kept in saved state and SecurePrefs, so the step counter keeps
 * the same total while the count of remaining steps shrinks.
 */
package com.dalsavo.containers.interstitials;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.containers.base.LoadingInterstitialFragment;
import com.dalsavo.containers.interstitials.confirmPassword.ConfirmPasswordFragmentBuilder;
import com.dalsavo.containers.interstitials.emailVerification.EmailInterstitialFragment;
import com.dalsavo.containers.interstitials.fingerprint.FingerprintInterstitialFragment;
import com.dalsavo.containers.interstitials.pin.PinInterstitialFragment;
import com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragmentBuilder;
import com.dalsavo.containers.interstitials.terms.TermsInterstitialFragmentBuilder;
import com.dalsavo.containers.interstitials.unrecognizedDevice.UnrecognizedDeviceInterstitialFragment;
import com.dalsavo.containers.landing.LandingActivity;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.Savings;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.networking.ModelError;
import com.dalsavo.model.profile.ModelProfile;
import com.dalsavo.ui.root.RootActivity;
import com.dalsavo.views.StepCounterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.javatuples.Triplet;

public class InterstitialActivity extends BaseContainerActivity implements InterstitialFragment.InterstitialListener {
    private static final String KEY_INSTITUTION_LINKED = "keyInstitutionLinked";

    /**
     * Read from the incoming intent and passed on unchanged to RootActivity under the same key.
     */
    private static final String DEEP_LINK = "deepLink";
    private static final String STATE_MAX_STEPS = "state_max_steps";
    /**
     * SecurePrefs key that lets a new instance of this activity resume the same step total; it is
     * removed once no step is pending.
     */
    private static final String INTERSTITIAL_MAX_STEPS = "interstitial_max_steps";

    private static final String INTENT_OLD_PASSWORD = "intent_old_password";
    private static final String INTENT_SHOW_EMAIL_VERIFICATION = "intent_show_email_verification";
    private static final String INTENT_SHOW_LOGO = "intent_show_logo";

    // Error codes after which the session is dropped and the user is sent back to landing
    private static final Set<String> sessionExpiredCodes = Collections.unmodifiableSet(new HashSet<String>(){{
        add("TOO_MANY_MFA_REQUESTS");
        add("MFA_EXPIRED");
        add("TOKEN_NOT_FOUND");
    }});

    @BindView(R.id.logo_view)
    View logoView;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.step_counter)
    StepCounterView stepCounterView;

    private Unbinder unbinder;
    private Disposable subscription;

    SessionManager sessionManager;

    SecurePrefs preferences;

    AnalyticsTracker profileManager;

    private ModelProfile profile;
    private List<ModelAccount> accounts;
    private LoadingInterstitialFragment loadingFragment;
    /**
     * onActivityResult runs before onResume, so this flag makes the following onResume skip one
     * profile reload.
     */
    private boolean returningFromChild;

    private String oldPassword;
    private boolean showEmailVerification;
    private boolean showLogo;

    /**
     * -1 means the total is not fixed yet; evaluateState fixes it from the first remaining-step
     * count.
     */
    private int maxSteps = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial);
        AppComponentProvider.getAppComponent(this).inject(this);
        unbinder = ButterKnife.bind(this, this);
        loadingFragment = new LoadingInterstitialFragment();
        // First guess at visibility; applyMaxSteps below sets the final value once a total is
        // known.
        stepCounterView.setVisibility(preferences.isNewRegistration() ? View.GONE : View.VISIBLE);

        // Saved state wins over prefs; on a fresh start a total stored by an earlier instance
        // still lets the counter continue where it stopped.
        if (savedInstanceState != null) {
            applyMaxSteps(savedInstanceState.getInt(STATE_MAX_STEPS, -1));
        } else {
            applyMaxSteps(preferences.getInt(INTERSTITIAL_MAX_STEPS, -1));
        }

        showEmailVerification = getIntent().getBooleanExtra(INTENT_SHOW_EMAIL_VERIFICATION, false);
        showLogo = getIntent().getBooleanExtra(INTENT_SHOW_LOGO, false);
        oldPassword = getIntent().getStringExtra(INTENT_OLD_PASSWORD);

        if (showLogo) {
            logoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!returningFromChild) {
            loadProfile();
        }
        returningFromChild = false;

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onPause() {
        // Disposing here means no result arrives while paused; onResume starts a new load.
        AppUtils.disposeQuietly(subscription);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both overloads store maxSteps, so the value is saved whichever one the framework calls.
        outState.putInt(STATE_MAX_STEPS, maxSteps);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putInt(STATE_MAX_STEPS, maxSteps);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        returningFromChild = true;
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void unlockInput() {
        super.unlockInput();
        // A logo shown because of INTENT_SHOW_LOGO therefore stays only until the first step
        // fragment or error screen is unlocked.
        logoView.setVisibility(View.GONE);
    }

    @Override
    public void lockInput() {
        super.lockInput();
        // Locking input means swapping the loading fragment into the container, which loadProfile
        // relies on to cover the screen during each request.
        showFragment(loadingFragment, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void enableSecureFlag() {
        // Here the flag only toggles the progress bar; fragments reach this through showLoading
        // and hideLoading.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableSecureFlag() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        loadProfile();
    }

    @Override
    public void onSkipEmailVerification() {
        // With the flag cleared, the email step only stays pending when the profile itself has
        // mustEmailVerify set.
        showEmailVerification = false;
        loadProfile();
    }

    @Override
    public void onDismissRequested() {
        loadProfile();
    }

    @Override
    public void onCancelRequested() {
        loadProfile();
    }

    @Override
    public void showFragment(Fragment fragment) {
        showFragment(fragment, R.anim.fragment_enter, R.anim.fragment_exit);
    }

    private void showFragment(Fragment fragment, int animEnter, int animExit) {
        AppUtils.hideKeyboard(this);

        // commitAllowingStateLoss lets a load that finishes after state was saved still replace
        // the fragment, instead of throwing.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(animEnter, animExit)
                .replace(R.id.container_fragment, fragment)
                .commitAllowingStateLoss();
    }

    private void loadProfile() {
        // Each call disposes the earlier request before replacing the subscription field, so
        // onPause disposes the only live one.
        lockInput();
        AppUtils.disposeQuietly(subscription);
        subscription = sessionManager.loadProfileBundle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded, this::onError);
    }

    private void onProfileLoaded(Triplet<ModelProfile, List<ModelAccount>, Savings> bundle) throws Exception {
        // profile is null only until a first load succeeds in this instance, so identifyUser runs
        // once per instance.
        if (profile == null) {
            profileManager.identifyUser();
        }

        InterstitialStep step = evaluateState(bundle.getValue0(), bundle.getValue1());
        // A null step means no profile was returned; a step with no fragment means nothing is
        // pending.
        if (step == null) {
            navigateToLanding();
        } else if (step.fragment != null) {
            showFragment(step.fragment);
            unlockInput();
        } else {
            // Clearing the stored total makes a later run count its steps afresh.
            preferences.remove(INTERSTITIAL_MAX_STEPS);
            navigateToRoot();
        }
    }

    private void onError(Throwable throwable) throws Exception {
        ModelError error = ModelError.from(this, throwable);
        // An unconfirmed device is shown as its own screen instead of an error.
        if ("MFA_NOT_CONFIRMED".equals(error.code)) {
            showFragment(new UnrecognizedDeviceInterstitialFragment());
            unlockInput();
        } else if (sessionExpiredCodes.contains(error.code)) {
            // The session is dropped before the dialog, and dismissing it sends the user to
            // landing.
            sessionManager.logoutUser(true, false);
            DialogHelper.showDialog(getString(R.string.session_expired_title),
                    getString(R.string.session_expired_description),
                    this,
                    this::onSessionExpiredDismissed, false, false);
            timber.log.Timber.e(throwable);
        } else {
            // Any other error ends this activity when its dialog is dismissed.
            DialogHelper.showErrorWithCancel(throwable, this, this::onErrorDismissed, false);
            timber.log.Timber.e(throwable);
        }
    }

    private void onSessionExpiredDismissed(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        navigateToLanding();
    }

    private void onErrorDismissed(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        finish();
    }

    private void applyMaxSteps(int sessionSteps) {
        // The total is persisted only when it is first fixed and positive: from -1 with 4
        // remaining, 4 is stored; a restored -1 or 0 stores nothing.
        if (maxSteps == -1 && sessionSteps > 0) {
            preferences.setInt(INTERSTITIAL_MAX_STEPS, sessionSteps);
        }
        maxSteps = sessionSteps;
        stepCounterView.setMaxSteps(maxSteps);
        // New registrations never see the counter; totals below 3 keep its space but hide it.
        stepCounterView.setVisibility(preferences.isNewRegistration() ? View.GONE : maxSteps < 3 ? View.INVISIBLE : View.VISIBLE);
    }

    private InterstitialStep evaluateState(ModelProfile profile, List<ModelAccount> accounts) {
        // Both fields are stored before the null check so later navigation reads the latest
        // accounts.
        this.profile = profile;
        this.accounts = accounts;

        if (this.profile == null) {
            return null;
        }

        InterstitialStep step = buildInterstitial(this.profile, accounts);

        // Example: the first evaluation finds 4 steps, fixing maxSteps at 4 on step 1; after one
        // step is done 3 remain, and the counter animates to 4 - 3 + 1 = 2.
        if (maxSteps == -1) {
            applyMaxSteps(step.remainingSteps);
            stepCounterView.setCurrentStep(1);
        } else {
            stepCounterView.animateToStep(maxSteps - step.remainingSteps + 1);
        }
        return step;
    }

    // Counts the pending steps; the first pending one provides the fragment to show
    private InterstitialStep buildInterstitial(ModelProfile profile, List<ModelAccount> accounts) {
        int remainingSteps = 0;
        InterstitialFragment fragment = null;

        // With an old password in the intent the user picks a stronger one; otherwise they confirm
        // the current one for their email.
        if (!profile.realmGet$isPasswordSecure()) {
            fragment =
                    oldPassword != null ? new StrongerPasswordFragmentBuilder(oldPassword).build() : new ConfirmPasswordFragmentBuilder(profile.realmGet$email()).build();
            remainingSteps++;
        }

        // The email step counts when unverified and either required by the profile or offered to a
        // new registration that has not skipped it.
        if (!profile.realmGet$isEmailVerified()
                && (profile.realmGet$mustEmailVerify()
                || (preferences.isNewRegistration() && showEmailVerification))) {
            remainingSteps++;
            if (fragment == null) {
                fragment = EmailInterstitialFragment.Companion.newInstance(profile.realmGet$identifier());
            }
        }

        // Only when not logged in are device steps pending: fingerprint only if the device
        // supports it and it is not already in use, PIN always.
        if (!preferences.isLoggedIn()) {
            if (isFingerprintAvailable() && !preferences.isUseFingerprint()) {
                remainingSteps++;
                if (fragment == null) {
                    fragment = new FingerprintInterstitialFragment();
                }
            }
            remainingSteps++;
            if (fragment == null) {
                fragment = new PinInterstitialFragment();
            }
        }

        boolean newTerms = !profile.realmGet$acceptedNewTerms();
        if (newTerms) {
            remainingSteps++;
            if (fragment == null) {
                // The terms screen is told whether any accounts are linked.
                fragment = new TermsInterstitialFragmentBuilder(!accounts.isEmpty()).build();
            }
        }

        // remainingSteps is above zero exactly when fragment is set, since every increment also
        // fills fragment if empty; e.g. insecure password plus unaccepted terms gives 2 and the
        // password fragment.
        return new InterstitialStep(remainingSteps, fragment);
    }

    private void navigateToLanding() {
        Intent intent = new Intent(this, LandingActivity.class);
        // Clearing the task and finishAffinity leave landing as the only screen, so back cannot
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void navigateToRoot() {
        navigateToRootWithExtra(null, null);
    }

    private void navigateToRootWithExtra(String key, String value) {
        Intent intent = new Intent(this, RootActivity.class);
        // RootActivity learns whether any accounts are linked and receives any deep link this
        // activity was started with.
        intent.putExtra(KEY_INSTITUTION_LINKED, !AppUtils.isNullOrEmpty(accounts));
        intent.putExtra(DEEP_LINK, getIntent().getStringExtra(DEEP_LINK));
        if (key != null) {
            intent.putExtra(key, value);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private boolean isFingerprintAvailable() {
        // Fingerprint counts as available only on API 23+, with a secure lock screen, detected
        // hardware and at least one enrolled finger.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                    return fingerprintManager.hasEnrolledFingerprints();
                }
            }
        }
        return false;
    }

    /**
     * Result of one evaluation: how many checks are still pending and the fragment for the first,
     * or null when none.
     */
    private static class InterstitialStep {
        final int remainingSteps;
        final InterstitialFragment fragment;

        InterstitialStep(int remainingSteps, InterstitialFragment fragment) {
            this.remainingSteps = remainingSteps;
            this.fragment = fragment;
        }
    }
}
