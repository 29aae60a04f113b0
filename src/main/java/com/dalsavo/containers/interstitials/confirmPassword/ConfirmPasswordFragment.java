/*
 * Interstitial screen that asks the user to re-enter a password and sends it as a new-password
 * request, with a forgot-password email flow as a second path. A valid submit posts the request
 * through the shared transformer. The outcome is one of three: the interstitial completes, the
 * stronger-password screen opens on one specific error code, or the error is shown. A forgot tap
 * posts a request for the email argument while the stored token is removed. If that request is
 * rate-limited, the user goes to a recaptcha web view, and the result returns through
 * onRecaptchaVerified, which resubmits the same request with the recaptcha token set. Both
 * in-flight requests are kept as disposables and dropped in onDestroyView.
 */
package com.dalsavo.containers.interstitials.confirmPassword;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialFragment;
import com.dalsavo.containers.interstitials.strongerPassword.StrongerPasswordFragmentBuilder;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.validation.PasswordValidator;
import com.dalsavo.model.ModelForgotPasswordRequest;
import com.dalsavo.model.diamond.ModelNewPasswordRequest;
import com.dalsavo.model.networking.ModelError;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.DalsaVoTextInput;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.intercom.android.sdk.Intercom;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Created through ConfirmPasswordFragmentBuilder, whose inject fills email from the arguments
 * bundle and throws when the key is absent.
 */
@FragmentWithArgs
public class ConfirmPasswordFragment extends InterstitialFragment {

    @BindView(R.id.button_submit) Button buttonSubmit;

    @BindView(R.id.text_input_password) DalsaVoTextInput textInputPassword;

    /**
     * Required argument, used as the address of the forgot-password request and as the format
     * argument of the reset dialog text.
     */
    @Arg
    String email;

    /**
     * The four service fields are assigned by ConfirmPasswordFragmentMembersInjector through the
     * app component call in initialize, and stay null until that call has run.
     */
    DalsaVoAPIRoutes apiRoutes;

    NetworkOnlyTransformer transformer;

    AnalyticsTracker analytics;

    SecurePrefs storage;

    /**
     * Kept so that a repeated submission can drop the earlier request, and so that onDestroyView
     * can stop callbacks that would touch a destroyed view.
     */
    private Disposable newPasswordSubscription;
    private Disposable forgotPasswordSubscription;

    @Override
    protected void initialize() {
        // Fills the service fields; every later use of analytics, apiRoutes, transformer or
        // storage depends on this having run.
        AppComponentProvider.getAppComponent(getContext()).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_confirm_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isFormValid consults this validator, so it must be set before any submit tap or text
        // event is handled.
        textInputPassword.setValidator(new PasswordValidator());
        analytics.trackEvent("display_ConfirmPassword");
        // Clears the loading indicator so the form can be used; each request turns it on again.
        hideLoading();
    }

    @OnClick
    public void submitClicked() {
        analytics.trackEvent("tap_ConfirmPassword_submit");
        // Nothing is sent when the input fails its validator, and the tap is still tracked.
        if (isFormValid()) {
            String text = textInputPassword.getText();
            // The entered text fills both constructor arguments; the request's current field is
            // later handed to the stronger-password screen.
            submitNewPassword(new ModelNewPasswordRequest(text, text));
        }
    }

    @OnClick
    public void forgotPasswordClicked() {
        analytics.trackEvent("tap_ConfirmPassword_forgot");
        //submit forgot password request
        submitForgotPassword(new ModelForgotPasswordRequest(email, null));
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops late success or error callbacks from calling hideLoading, dialogs
        // or navigation on a gone view; either field is still null when its request was never
        // made.
        AppUtils.disposeQuietly(newPasswordSubscription);
        AppUtils.disposeQuietly(forgotPasswordSubscription);
        super.onDestroyView();
    }

    @OnClick
    public void intercomClicked() {
        Intercom.client().displayMessenger();
    }

    /**
     * Re-runs the validator on every event of this type and enables submit only while the input
     * passes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textChanged(RangeHolders.WeekRangeOption event) {
        buttonSubmit.setEnabled(isFormValid());
    }

    @Override
    protected void onRecaptchaVerified(Bundle extras, String recaptchaToken) {
        // The request comes back in the extras under the key onForgotPasswordError stored it with;
        // if that entry is missing, nothing is resent.
        ModelForgotPasswordRequest forgotPasswordRequest = extras.getParcelable("forgotPasswordRequest");
        if (forgotPasswordRequest != null) {
            forgotPasswordRequest.setRecaptcha(recaptchaToken);
            submitForgotPassword(forgotPasswordRequest);
        }
    }

    private boolean isFormValid() {
        return textInputPassword.validate(false);
    }

    private void submitNewPassword(ModelNewPasswordRequest newPasswordRequest) {
        showLoading();
        // Drops an earlier new-password request so only the latest one can report back.
        AppUtils.disposeQuietly(newPasswordSubscription);
        // ignoreElements reduces the call to a completion signal, so no response body is read; the
        // error lambda keeps the request so its password can be reused.
        newPasswordSubscription = apiRoutes.newPassword(newPasswordRequest)
                .compose(transformer)
                .ignoreElements()
                .subscribe(this::onNewPasswordSuccess, (t) -> onNewPasswordError(newPasswordRequest, t));
    }

    private void onNewPasswordSuccess() throws Exception {
        hideLoading();
        completeInterstitial();
    }

    private void onNewPasswordError(ModelNewPasswordRequest newPasswordRequest, Throwable throwable) throws Exception {
        hideLoading();
        ModelError error = ModelError.from(getContext(), throwable);
        // Only this exact code leads to the stronger-password screen, which gets the entered
        // password; any other failure, including one with a null code, goes to showError.
        if ("FAILED_PASSWORD_REQUIREMENTS:UPDATED".equals(error.code)) {
            showFragment(new StrongerPasswordFragmentBuilder(newPasswordRequest.current).build());
        } else {
            showError(throwable, null);
        }
    }


    /**
     * Shows loading until an outcome arrives; success, error and dispose each write the captured
     * token back under the same key.
     */
    private void submitForgotPassword(ModelForgotPasswordRequest forgotPasswordRequest) {
        showLoading();
        // An earlier request still in flight is dropped first; its dispose puts the token back.
        AppUtils.disposeQuietly(forgotPasswordSubscription);
        // Captured before removal so that both outcomes, and a dispose, can write it back.
        final String token = storage.getToken();
        // the request goes out without the stored token; it is put back when the request ends
        storage.remove("token");
        // Example: with a token stored, a rate-limited failure puts the token back before the
        // recaptcha view opens, and the retry from onRecaptchaVerified removes it again around the
        // second call.
        forgotPasswordSubscription = apiRoutes.forgotPassword(forgotPasswordRequest)
                .compose(transformer)
                .ignoreElements()
                .doOnDispose(() -> storage.setString("token", token))
                .subscribe(() -> onForgotPasswordSuccess(token), (t) -> onForgotPasswordError(token, forgotPasswordRequest, t));
    }

    private void onForgotPasswordSuccess(String token) throws Exception {
        // Restores the token before any UI work, the same as the error path does.
        storage.setString("token", token);
        hideLoading();
        // The dialog content is an HTML string formatted with the email argument; only the OK tap
        // is tracked.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.forgot_password_dialog_title)
                .content(Html.fromHtml(getString(R.string.text_reset_password, email)))
                .positiveText(R.string.button_ok)
                .onPositive(this::onForgotPopupOkay)
                .show();
    }

    private void onForgotPopupOkay(MaterialDialog dialog, DialogAction which) {
        analytics.trackEvent("tap_forgotpasswordpopup_okay");
    }

    private void onForgotPasswordError(String token, ModelForgotPasswordRequest forgotPasswordRequest, Throwable throwable) throws Exception {
        // The token goes back before branching, so storage is restored whichever branch runs.
        storage.setString("token", token);

        // On rate limiting the loading indicator stays shown and the request travels in a bundle
        // to the recaptcha web view; the verified token returns through onRecaptchaVerified.
        if (isRateLimited(throwable)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("forgotPasswordRequest", forgotPasswordRequest);
            IntentNavigator.startRecaptchaWebView(getActivity(), bundle);
        } else {
            hideLoading();
            showError(throwable, null);
        }
    }
}
