/*
 * Base class for the interstitial step screens: while attached it keeps the host as an
 * InterstitialListener and forwards loading, navigation and completion requests to it. Every
 * helper does nothing when detached or when the host does not implement the listener, so a late
 * call after onDetach is dropped rather than failing.
 */
package com.dalsavo.containers.interstitials;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dalsavo.containers.base.ClarityBaseFragment;

public abstract class InterstitialFragment extends ClarityBaseFragment {

    private InterstitialListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is only kept if it implements the listener, so a fragment placed elsewhere runs
        // without callbacks.
        if (context instanceof InterstitialListener) {
            listener = (InterstitialListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before detach completes so no callback reaches a host the fragment has left.
        listener = null;
        super.onDetach();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if (listener != null) {
            // Showing loading also asks the host for its progress indicator, paired with
            // disableSecureFlag in hideLoading.
            listener.enableSecureFlag();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (listener != null) {
            listener.disableSecureFlag();
        }
    }

    protected void refresh() {
        if (listener != null) {
            listener.refresh();
        }
    }

    protected void skipEmailVerification() {
        if (listener != null) {
            listener.onSkipEmailVerification();
        }
    }

    protected void showFragment(Fragment fragment) {
        if (listener != null) {
            listener.showFragment(fragment);
        }
    }

    /**
     * The step is done: the host moves on to the next one.
     */
    protected void completeInterstitial() {
        // Completion is the same host refresh call: the host reloads the profile and, with this
        // check now passed, shows the next pending step.
        if (listener != null) {
            listener.refresh();
        }
    }

    protected void dismissInterstitial() {
        if (listener != null) {
            listener.onDismissRequested();
        }
    }

    public interface InterstitialListener {
        void enableSecureFlag();
        void disableSecureFlag();
        void refresh();
        void showFragment(Fragment fragment);
        void onSkipEmailVerification();
        void onDismissRequested();
        void onCancelRequested();
    }

}
