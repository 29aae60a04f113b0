/*
 * Lets a user set a new password with a reset token. The password view reports validity, which
 * enables the submit button, and a tap sends the token and password through the API routes. While
 * a request runs, the stored session token is removed; it is written back if the request fails or
 * is disposed. Success logs the user out and restarts the task at the login screen. A rate-limited
 * failure sends the request to a reCAPTCHA web view, whose result comes back through
 * onRecaptchaVerified and is resubmitted.
 */
package com.dalsavo.containers.forgotPassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.login.LoginActivity;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.ModelForgotPasswordSubmit;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.PasswordInputView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.disposables.Disposable;

@FragmentWithArgs
public class ForgotPasswordFragment extends ClarityBaseFragment implements PasswordInputView.PasswordValidityListener {

    DalsaVoAPIRoutes apiRoutes;
    NetworkOnlyTransformer networkOnlyTransformer;
    SessionManager progressHandler;
    AnalyticsTracker analytics;
    SecurePrefs sessionStore;

    /**
     * Read from the "token" fragment argument that ForgotPasswordFragmentBuilder puts in the
     * Bundle.
     */
    @Arg
    String token;

    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.password_check_view)
    PasswordInputView passwordInputView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    private Disposable disposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    protected void initialize() {
        // Fills the five service fields from the app component; they stay null until this runs,
        // and the analytics and session calls below depend on them.
        AppComponentProvider.getAppComponent(getContext()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideLoading();
        analytics.trackEvent("display_ForgotPassword");
        // From here on, the password view calls applyContainerState whenever its validity changes,
        // so the submit button follows it.
        passwordInputView.setListener(this);
    }

    @Override
    public void applyContainerState(boolean isValid) {
        buttonSubmit.setEnabled(isValid);
    }

    @OnClick(R.id.button_submit)
    public void submitClicked() {
        analytics.trackEvent("tap_ForgotPassword_submit");

        String password = passwordInputView.getPassword();
        // The same password is passed as both of the first two arguments.
        ModelForgotPasswordSubmit submit = new ModelForgotPasswordSubmit(password, password, token, null);
        submitForgotPassword(submit);
    }

    private void submitForgotPassword(ModelForgotPasswordSubmit submit) {
        showLoading();
        // Disposing the earlier request comes before reading the token, so a token that request's
        // doOnDispose writes back is the one cached here.
        AppUtils.disposeQuietly(disposable);

        String cachedToken = sessionStore.getToken();

        // Cleared here and restored if the request fails
        sessionStore.remove("token");

        // ignoreElements turns the call into a Completable, so success arrives as one callback
        // with no response value. Disposing an unfinished request, from onDestroyView or a new
        // submit, writes the cached token back just as a failure does.
        disposable = apiRoutes.forgotPasswordSubmit(submit)
                .compose(networkOnlyTransformer)
                .ignoreElements()
                .doOnDispose(() -> sessionStore.setString("token", cachedToken))
                .subscribe(this::onSubmitSuccess, t -> handleSubmitError(cachedToken, submit, t));
    }

    @Override
    public void onDestroyView() {
        AppUtils.disposeQuietly(disposable);
        super.onDestroyView();
    }

    private void onSubmitSuccess() throws Exception {
        // Only reached after the request completes; the session is logged out before the login
        // screen opens.
        progressHandler.logoutUser(true, false);
        hideLoading();
        navigateToLogin();
    }

    private void handleSubmitError(String cachedToken, ModelForgotPasswordSubmit submit, Throwable t) throws Exception {
        sessionStore.setString("token", cachedToken);
        // A rate-limited failure keeps the loading state and puts the submit under
        // "forgotPasswordSubmit", the key onRecaptchaVerified reads back after verification.
        if (isRateLimited(t)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("forgotPasswordSubmit", submit);
            IntentNavigator.startRecaptchaWebView(getActivity(), bundle);
        } else {
            hideLoading();
            showError(t, null);
        }
    }

    private void navigateToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so back from the login screen cannot
        // return to this reset screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("intent_show_password_reset", true);
        startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    protected void onRecaptchaVerified(Bundle bundle, String recaptchaToken) {
        // A bundle without the parcel is ignored. Otherwise the same submit, now carrying the
        // reCAPTCHA token, goes through submitForgotPassword again, which clears and caches the
        // session token anew.
        ModelForgotPasswordSubmit submit = bundle.getParcelable("forgotPasswordSubmit");
        if (submit != null) {
            submit.setRecaptcha(recaptchaToken);
            submitForgotPassword(submit);
        }
    }
}
