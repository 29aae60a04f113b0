/*
 * Shows the fingerprint opt-in interstitial. initialize() takes its dependencies from the app
 * component, a display event is logged once the view exists, and tapping submit logs the tap,
 * turns fingerprint use on and completes the interstitial.
 */
package com.dalsavo.containers.interstitials.fingerprint;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialFragment;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.SecurePrefs;

import java.util.Collections;

public class FingerprintInterstitialFragment extends InterstitialFragment {

    SecurePrefs biometricHelper;
    AnalyticsTracker analytics;

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getContext()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.trackEvent("display_NewUser_Biometric", Collections.<String, Object>singletonMap("info", "fingerprint"));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_fingerprint_interstitial;
    }

    @OnClick
    public void submitClicked() {
        analytics.trackEvent("tap_NewUser_Biometric_enable");
        // Saved before completeInterstitial() so the setting is already stored when the
        // interstitial finishes.
        biometricHelper.setUseFingerprint(true);
        completeInterstitial();
    }
}
