/*
 * Lets the user change their password. The submit button, enabled through applyContainerState,
 * builds an update from the password input and sends it through the API routes. A rate-limit
 * failure stores that update in a Bundle and opens a recaptcha web view. Once onRecaptchaVerified
 * gets the text, it sets it on the same update and sends it again. Success posts a sticky snackbar
 * message and finishes the activity; other failures hide the spinner and show the error.
 */
package com.dalsavo.containers.profile.changePassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.events.RangeHolders;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.ModelPasswordUpdate;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.PasswordInputView;

public class ChangePasswordFragment extends ClarityBaseFragment implements PasswordInputView.PasswordValidityListener {
    DalsaVoAPIRoutes apiRoutes;
    NetworkOnlyTransformer networkTransformer;

    @BindView(R.id.password_input_view)
    PasswordInputView passwordInputView;

    @BindView(R.id.button_submit)
    Button buttonSubmit;

    @BindView(R.id.progress_bar)
    View progressBar;

    private Disposable updateDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onDestroyView() {
        AppUtils.disposeQuietly(updateDisposable);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar.setVisibility(View.GONE);

        passwordInputView.setListener(this);
    }

    @Override
    public void applyContainerState(boolean containerState) {
        buttonSubmit.setEnabled(containerState);
    }

    @OnClick(R.id.button_submit)
    public void submitClicked() {
        // The third argument starts as null; a retry after recaptcha reuses this same object after
        // calling setRecaptcha on it.
        ModelPasswordUpdate newPassword = new ModelPasswordUpdate(passwordInputView.getCurrentPassword(), passwordInputView.getPassword(), null);
        submitPasswordUpdate(newPassword);
    }

    public void showSuccessAndFinish() {
        // Posted sticky so the snackbar text is still delivered to a subscriber that registers
        // after this activity finishes.
        EventBus.getDefault().postSticky(new RangeHolders.RangeHolder(R.string.snackbar_password_changed));
        getActivity().finish();
    }

    public void submitPasswordUpdate(ModelPasswordUpdate newPassword) {
        showLoading();

        // Disposing any earlier subscription first leaves at most one pending request whose
        // callbacks can touch the views.
        AppUtils.disposeQuietly(updateDisposable);
        // ignoreElements drops any response body, so success is plain completion, which is why
        // onSubmitSuccess takes no arguments.
        updateDisposable = apiRoutes.updatePassword(newPassword)
                .compose(networkTransformer)
                .ignoreElements()
                .subscribe(this::onSubmitSuccess,
                        throwable -> handleUpdateError(newPassword, throwable));
    }

    private void onSubmitSuccess() throws Exception {
        hideLoading();
        showSuccessAndFinish();
    }

    private void handleUpdateError(ModelPasswordUpdate newPassword, Throwable throwable) throws Exception{
        // The spinner is not hidden on this branch because the request is resent from
        // onRecaptchaVerified after verification.
        if (isRateLimited(throwable)) {
            Bundle extras = new Bundle();
            // This key must match the one read back in onRecaptchaVerified.
            extras.putParcelable("modelPasswordUpdate", newPassword);
            IntentNavigator.startRecaptchaWebView(getActivity(), extras);
        } else {
            hideLoading();

            showError(throwable, null);
        }
    }

    @Override
    protected void onRecaptchaVerified(Bundle extras, String recaptchaText) {
        ModelPasswordUpdate modelPasswordUpdate = extras.getParcelable("modelPasswordUpdate");

        // A missing or differently keyed Parcelable gives null, and then nothing is resent.
        if (modelPasswordUpdate != null)  {
            modelPasswordUpdate.setRecaptcha(recaptchaText);
            submitPasswordUpdate(modelPasswordUpdate);
        }
    }
}
