/*
 * Drives the login form: it validates email and password, may ask the user to confirm a suggested
 * email fix, posts the login request and, on success, records the session and opens the
 * interstitial screen, sending an MFA request first when the auth result asks for it.
 * Forgot-password requests share the login disposable and are retried with a reCAPTCHA token when
 * the server rate-limits them. Dependencies are filled by LoginFragment_MembersInjector when
 * initialize() runs and views by the view binding, so both must happen before any click handler.
 * Every path after a successful login ends in openInterstitial, whether the MFA call succeeds or
 * fails.
 */
package com.dalsavo.containers.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.interstitials.InterstitialActivity;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.EmailValidator;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.helpers.validation.PasswordValidator;
import com.dalsavo.model.ModelForgotPasswordRequest;
import com.dalsavo.model.ModelLoginRequest;
import com.dalsavo.model.ModelUser;
import com.dalsavo.model.account.mfa.ModelMfaRequest;
import com.dalsavo.model.user.ModelAuth;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.dalsavo.views.DalsaVoTextInput;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for logging in
 */

public class LoginFragment extends ClarityBaseFragment {

    /**
     * Assigned by LoginFragment_MembersInjector.injectFields from initialize(); null before that.
     */
    AnalyticsTracker analytics;
    RealmTransformerBuilder realmTransformer;
    DalsaVoAPIRoutes apiRoutes;
    SessionManager session;
    NetworkOnlyTransformer networkTransformer;

    @BindView(R.id.button_submit) Button buttonSubmit;
    @BindView(R.id.text_input_email) DalsaVoTextInput textInputEmail;
    @BindView(R.id.text_input_password) DalsaVoTextInput textInputPassword;
    @BindViews({R.id.text_input_email, R.id.text_input_password}) List<DalsaVoTextInput> textInputs;

    /**
     * Holds whichever login or forgot-password call is in flight; each new call disposes the
     * previous one first, so at most one of them runs at a time.
     */
    private Disposable loginSubscription;
    /**
     * MFA request started after a successful login; tracked apart from loginSubscription and
     * disposed separately in onDestroyView.
     */
    private Disposable mfaSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getContext()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textInputPassword.setValidator(new PasswordValidator());
        // Starts with loading hidden so the form is usable until a request begins.
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops the callbacks, which touch views and getActivity(), from running
        // after the view is gone.
        AppUtils.disposeQuietly(loginSubscription);
        AppUtils.disposeQuietly(mfaSubscription);
        super.onDestroyView();
    }

    @OnClick(R.id.button_submit)
    public void submitClicked() {
        // Validate inputs then call endpoint
        if (allInputsValid()) {
            // The device's ANDROID_ID is sent along with the typed email and password.
            final ModelLoginRequest request = new ModelLoginRequest(textInputEmail.getText(),
                    textInputPassword.getText(),
                    Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));

            // A non-null suggestion means the email looks mistyped, so the user is asked first;
            // null logs in straight away.
            final EmailValidator.EmailSuggestion suggestedEmail = EmailValidator.suggestEmailFix(request.getEmail());
            if (suggestedEmail != null) {
                // Yes submits the request unchanged with the email as typed; No leaves the form
                // and refocuses the email field for correction.
                DialogHelper.showConfirmDialog(getContext(),
                        getString(R.string.email_suggestion_title),
                        Html.fromHtml(getString(R.string.email_suggestion_text, request.getEmail())),
                        getString(R.string.dialog_button_yes),
                        (f, b) -> onEmailSuggestionConfirmed(request, f, b),
                        getString(R.string.dialog_button_no),
                        (f, b) -> onEmailSuggestionDeclined(f, b));
            } else {
                performLogin(request);
            }
        }
        // Tracked on every tap, even when validation fails and no request is sent.
        analytics.trackEvent("tap_loginLoginScreen");
    }

    private void onEmailSuggestionConfirmed(ModelLoginRequest request, MaterialDialog dialog, DialogAction which) {
        performLogin(request);
    }

    private void onEmailSuggestionDeclined(MaterialDialog dialog, DialogAction which) {
        // Delayed 300 ms so the focus and keyboard request run after the dialog has gone.
        new Handler().postDelayed(() -> focusEmailField(), 300);
    }

    private void focusEmailField() {
        textInputEmail.editText.requestFocus();
        AppUtils.showKeyboard(getContext(), textInputEmail.editText);
    }

    @OnClick(R.id.button_forgot_password)
    public void forgotPasswordClicked() {
        // In this MaterialDialog input call, 0 means no prefill and false disallows empty input,
        // so onInput receives non-empty text.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.forgot_password_dialog_title)
                .content(R.string.forgot_password_dialog_text)
                .input(R.string.hint_email, 0, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // The first attempt carries no reCAPTCHA token; onRecaptchaVerified adds
                        // one with setRecaptcha before retrying.
                        sendForgotPasswordRequest(new ModelForgotPasswordRequest(input.toString(), null));
                    }
                })
                .positiveText(R.string.button_ok).show();
    }

    private void sendForgotPasswordRequest(ModelForgotPasswordRequest request) {
        showLoading();
        // Reuses loginSubscription, so starting a forgot-password request cancels a pending login
        // and the reverse.
        AppUtils.disposeQuietly(loginSubscription);
        loginSubscription = apiRoutes.forgotPassword(request)
                .compose(new NetworkOnlyTransformer<>())
                .subscribe(this::ignore, e -> onForgotPasswordError(request, e));
    }

    /**
     * Success handler for forgot-password: the response body is unused; it hides loading and
     * confirms with a snackbar.
     */
    private void ignore(Object o) throws Exception {
        hideLoading();
        showForgotPasswordSnackbar();
    }

    private void onForgotPasswordError(ModelForgotPasswordRequest request, Throwable e) throws Exception {
        // When rate-limited, loading stays shown and the request is parcelled under
        // "forgotPasswordRequest", the same key onRecaptchaVerified reads back, before opening the
        // reCAPTCHA web view.
        if (isRateLimited(e)) {
            Bundle b = new Bundle();
            b.putParcelable("forgotPasswordRequest", request);
            IntentNavigator.startRecaptchaWebView(getActivity(), b);
        } else {
            hideLoading();
            showError(e, null);
        }
    }


    @Override
    protected void onRecaptchaVerified(Bundle b, String token) {
        // A bundle without that request retries nothing.
        ModelForgotPasswordRequest request = b.getParcelable("forgotPasswordRequest");
        if (request != null) {
            request.setRecaptcha(token);
            sendForgotPasswordRequest(request);
        }
    }

    private void showForgotPasswordSnackbar() {
        DialogHelper.showSnackbarResId(getView(), R.string.snackbar_forgot_password);
    }

    /**
     * Runs on the main thread for each posted WeekRangeOption event and re-evaluates both inputs
     * to enable or disable submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textChanged(RangeHolders.WeekRangeOption e) {
        if (allInputsValid()) {
            buttonSubmit.setEnabled(true);
        } else {
            buttonSubmit.setEnabled(false);
        }
    }

    private boolean allInputsValid() {
        boolean allValid = true;
        for (DalsaVoTextInput t : textInputs) {
            // Uses &= rather than short-circuit && so validate runs on every input, not just up to
            // the first failure.
            allValid &= t.validate(false);
        }
        return allValid;
    }

    @Override
    public void showError(Throwable error, MaterialDialog.SingleButtonCallback callback) {
        super.showError(error, callback);
        // Adds an analytics event with the error message after the base dialog; reached from both
        // login and forgot-password errors.
        analytics.trackEvent("errorOnLogin", error.getMessage());
    }

    private void performLogin(final ModelLoginRequest request) {
        // Clears stored preferences before each login attempt so no earlier session data remains.
        session.clearPreferences();
        showLoading();
        AppUtils.disposeQuietly(loginSubscription);
        loginSubscription = apiRoutes.login(request)
                .compose(new NetworkOnlyTransformer<>())
                .subscribe(response -> onLoginResponse(request, response), e -> handleError(e));
    }

    private void onLoginResponse(ModelLoginRequest request, APIResponse<ModelAuth> response) throws Exception {
        hideLoading();
        // The user model is built from the request; only the auth result comes from the server
        // response.
        ModelUser user = new ModelUser(request);
        onLoginSuccess(user, response.result);
    }

    private void handleError(Throwable error) throws Exception {
        hideLoading();
        showError(error, null);
    }

    private void onLoginSuccess(ModelUser user, ModelAuth auth) {
        session.identifyUser(user, auth);
        analytics.identifyUser();
        analytics.trackEvent("login", "SUCCESS");
        // auth.mfa decides whether an MFA request runs before the interstitial.
        if (auth.mfa) {
            requestMfa(user);
        } else {
            openInterstitial(user);
        }
    }

    private void requestMfa(final ModelUser user) {
        showLoading();
        AppUtils.disposeQuietly(mfaSubscription);
        mfaSubscription = apiRoutes.requestMfa(new ModelMfaRequest())
                .compose(networkTransformer)
                .subscribe(response -> onMfaResponse(user, response), error -> onMfaError(user, error));
    }

    /**
     * Both MFA outcomes open the interstitial; neither the response nor the error is inspected.
     */
    private void onMfaResponse(ModelUser user, Object response) throws Exception {
        openInterstitial(user);
    }

    private void onMfaError(ModelUser user, Object error) throws Exception {
        openInterstitial(user);
    }

    private void openInterstitial(ModelUser user) {
        Intent intent = new Intent(getActivity(), InterstitialActivity.class);
        intent.putExtra("intent_old_password", user.getPassword());
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task, so back does not
        // return to login.
        getActivity().finishAffinity();
    }
}
