/*
 * Interstitial step that shows the new-terms text and sends the acceptance. initialize injects the
 * services and reads hasAccounts from the arguments, which chooses between two texts. A tap on
 * accept shows loading, disposes any earlier request and subscribes again. Success hides loading
 * and calls completeInterstitial; failure hides loading and shows the error.
 */
package com.dalsavo.containers.interstitials.terms;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.interstitials.InterstitialFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.disposables.Disposable;

/**
 * Interstitial step shown while the profile has not accepted the new terms. Accepting sends
 * POST me/terms/accept, then the host moves on to the next step.
 */
public class TermsInterstitialFragment extends InterstitialFragment {

    DalsaVoAPIRoutes apiRoutes;

    NetworkOnlyTransformer transformer;

    /**
     * Set from the arguments by TermsInterstitialFragmentBuilder.injectArguments, so a fragment
     * created without the builder fails in initialize.
     */
    boolean hasAccounts;

    private Disposable acceptSubscription;

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getContext()).inject(this);
        TermsInterstitialFragmentBuilder.injectArguments(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_terms_interstitial;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView text = view.findViewById(R.id.text_terms);
        setHtmlText(text, hasAccounts ? R.string.text_new_terms_accounts : R.string.text_new_terms);
        Button accept = view.findViewById(R.id.button_submit);
        accept.setOnClickListener(v -> acceptTerms());
        analytics.trackEvent("display_NewTerms");
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view goes away, so no accept callback runs after the view is
        // destroyed.
        AppUtils.disposeQuietly(acceptSubscription);
        super.onDestroyView();
    }

    private void acceptTerms() {
        analytics.trackEvent("tap_NewTerms_accept");
        showLoading();
        // A second tap cancels the request still in flight, so at most one acceptance request is
        // subscribed at a time.
        AppUtils.disposeQuietly(acceptSubscription);
        acceptSubscription = apiRoutes.acceptNewTerms()
                .compose(transformer)
                .ignoreElements()
                .subscribe(this::onTermsAccepted, throwable -> {
                    hideLoading();
                    showError(throwable, null);
                });
    }

    private void onTermsAccepted() {
        hideLoading();
        completeInterstitial();
    }
}
