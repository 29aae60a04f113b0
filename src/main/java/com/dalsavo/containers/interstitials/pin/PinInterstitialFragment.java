/*
 * Interstitial screen that hosts a PIN lock fragment in change-PIN mode inside its container, and
 * completes the interstitial when the PIN callback reports success.
 */
package com.dalsavo.containers.interstitials.pin;

import android.os.Bundle;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialFragment;
import com.dalsavo.ui.security.PinFragment;
import com.dalsavo.ui.security.PinLockFragmentBuilder;

public class PinInterstitialFragment extends InterstitialFragment implements PinFragment.PinCallback {

    @Override
    protected void initialize() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_with_status_bar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideLoading();
        // replace removes any fragment already in the container, so the PIN fragment is not
        // stacked on top of an earlier one.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container_fragment,
                        new PinLockFragmentBuilder(PinFragment.PinMode.CHANGE_PIN, R.style.Theme_DalsaVo_PinLight)
                                .setTitle(getString(R.string.pin_interstitial_title))
                                .setMessage(getString(R.string.pin_interstitial_enter_passcode))
                                .build())
                .commit();
        // analytics is inherited, because this class declares no field of that name.
        analytics.trackEvent("display_passcode_screen", "set");
    }

    @Override
    public void onPinSuccess() {
        completeInterstitial();
    }

}
