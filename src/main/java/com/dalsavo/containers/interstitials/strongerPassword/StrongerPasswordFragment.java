/*
 * Runs the stronger-password interstitial. The PasswordInputView reports validity through
 * applyContainerState(), which enables or disables submit. Submitting sends the old password,
 * taken from the fragment arguments, together with the new one to the newPassword route. The
 * interstitial completes only after that request succeeds; on failure the loading state is hidden
 * and the error is shown. The pending request's Disposable is kept so that a resubmit or view
 * destruction cancels it.
 */
package com.dalsavo.containers.interstitials.strongerPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialFragment;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.diamond.ModelNewPasswordRequest;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.PasswordInputView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class StrongerPasswordFragment extends InterstitialFragment implements
        PasswordInputView.PasswordValidityListener {

    @BindView(R.id.button_submit)
    Button buttonSubmit;
    @BindView(R.id.password_check_view) PasswordInputView passwordInputView;

    DalsaVoAPIRoutes routes;
    NetworkOnlyTransformer networkTransformer;
    SessionManager passwordHelper;
    AnalyticsTracker analytics;

    /**
     * Required argument stored under the key "oldPassword";
     * StrongerPasswordFragmentBuilder.injectArguments throws if it is missing.
     */
    @Arg String oldPassword;

    private io.reactivex.disposables.Disposable disposable;

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getContext()).inject(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideLoading();
        analytics.trackEvent("display_StrengthenPassword");
        passwordInputView.setListener(this);
    }

    @Override
    public void onDestroyView() {
        // Disposing first means onPasswordSaved and handleError are not delivered after the view
        // is destroyed.
        AppUtils.disposeQuietly(disposable);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stronger_password;
    }

    @Override
    public void applyContainerState(boolean isValid) {
        buttonSubmit.setEnabled(isValid);
    }

    @OnClick
    public void submitClicked() {
        analytics.trackEvent("tap_StrengthenPassword_submit");

        String newPassword = passwordInputView.getPassword();
        ModelNewPasswordRequest activateRequest = new ModelNewPasswordRequest(oldPassword, newPassword);

        submitNewPassword(activateRequest);
    }

    private void submitNewPassword(ModelNewPasswordRequest model) {
        showLoading();

        // Any earlier request is disposed first, so after repeated taps only the latest request
        // can complete.
        AppUtils.disposeQuietly(disposable);
        // ignoreElements() turns the response into a completion signal, so success depends on the
        // request finishing and the response body is never read.
        disposable = routes.newPassword(model)
                .compose(networkTransformer)
                .ignoreElements()
                .subscribe(this::onPasswordSaved, this::handleError);
    }

    private void onPasswordSaved() throws Exception {
        hideLoading();
        completeInterstitial();
    }

    private void handleError(Throwable throwable) throws Exception {
        hideLoading();
        showError(throwable, null);
    }
}
