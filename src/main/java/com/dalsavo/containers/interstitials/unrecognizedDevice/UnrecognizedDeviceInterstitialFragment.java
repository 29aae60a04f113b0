package com.dalsavo.containers.interstitials.unrecognizedDevice;

import android.os.Bundle;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.model.account.mfa.ModelMfaRequest;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.disposables.Disposable;

/**
 * Shown when the profile load fails with MFA_NOT_CONFIRMED: this device must be confirmed from the
 * link in the email that POST me/mfa/request sends. The link (trust_device) comes back through the
 * splash screen; "I confirmed" reloads the steps, "resend" asks for a new email, and logging out
 * leaves the flow.
 */
public class UnrecognizedDeviceInterstitialFragment extends InterstitialFragment {

    DalsaVoAPIRoutes apiRoutes;

    NetworkOnlyTransformer transformer;

    SessionManager sessionManager;

    private Disposable resendSubscription;

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getContext()).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_unrecognized_device_interstitial;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.button_submit).setOnClickListener(v -> refresh());
        view.findViewById(R.id.button_resend).setOnClickListener(v -> resendEmail());
        view.findViewById(R.id.button_logout).setOnClickListener(v -> sessionManager.logout());
        analytics.trackEvent("display_UnrecognizedDevice");
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        AppUtils.disposeQuietly(resendSubscription);
        super.onDestroyView();
    }

    private void resendEmail() {
        analytics.trackEvent("tap_UnrecognizedDevice_resend");
        showLoading();
        AppUtils.disposeQuietly(resendSubscription);
        resendSubscription = apiRoutes.requestMfa(new ModelMfaRequest())
                .compose(transformer)
                .ignoreElements()
                .subscribe(() -> {
                    hideLoading();
                    DialogHelper.showMessage(getString(R.string.text_unrecognized_device_sent), getContext());
                }, throwable -> {
                    hideLoading();
                    showError(throwable, null);
                });
    }
}
