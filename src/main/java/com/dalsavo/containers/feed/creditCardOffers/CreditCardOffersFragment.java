/*
 * Shows the detail screen for one credit card offer. onCreate looks the offer up through helper by
 * creditCardOfferId. onViewCreated then fills the title, the card image and the optional partner
 * text, and loads the offer's detail page into a WebView with JavaScript enabled. Taps in that
 * page are checked when the finger lifts: a link ending in "#advertiser-disclosure" opens the
 * disclosure text in a dialog, and a link ending in "#terms-details" is only tracked. The apply
 * button tracks the tap and opens the application URL. creditCardOfferId and helper must be set
 * before onCreate runs, and analyticsTracker before any tap.
 */
package com.dalsavo.containers.feed.creditCardOffers;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.squareup.picasso.Picasso;

@FragmentWithArgs
public class CreditCardOffersFragment extends ClarityBaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_partner_text)
    TextView tvPartnerText;

    @BindView(R.id.btn_action)
    Button btnAction;

    @BindView(R.id.iv_credit_card)
    ImageView ivCreditCard;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.ll_cc_offer_container)
    LinearLayout llCcOfferContainer;

    /**
     * Filled from the arguments Bundle, under the key "creditCardOfferId", by
     * CreditCardOffersFragmentBuilder.injectArguments.
     */
    @Arg
    String creditCardOfferId;

    /**
     * Set by CreditCardOffersFragment_MembersInjector from its tracker provider; every tracked tap
     * on this screen goes through it.
     */
    AnalyticsTracker analyticsTracker;

    RealmQueries helper;

    /**
     * Loaded once in onCreate and read by every later method, which all dereference it directly,
     * so the id is expected to match a stored offer.
     */
    private ModelCreditCardOffer creditCardOffer;

    @Override
    protected void initialize() {
        // Component injection fills analyticsTracker and helper through the members injector.
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    protected View getContainerView() {
        return llCcOfferContainer;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Looks the offer up before any view exists, so onViewCreated can read it right away.
        creditCardOffer = helper.findByIdentifier(ModelCreditCardOffer.class, creditCardOfferId);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Settings and the touch listener are applied before loadUrl below, so the page loads with
        // JavaScript on and its first taps are already inspected.
        setupWebView();

        tvTitle.setText(creditCardOffer.realmGet$creditCardDetail().realmGet$name());
        Picasso.with(getContext())
                .load(creditCardOffer.realmGet$creditCardDetail().realmGet$imageUrl())
                .into(ivCreditCard);

        // Partner text is optional: when it is null the view is set to GONE, so it takes no space,
        // rather than showing empty.
        if (creditCardOffer.realmGet$creditCardDetail().realmGet$partnerText() != null) {
            tvPartnerText.setText(creditCardOffer.realmGet$creditCardDetail().realmGet$partnerText());
            tvPartnerText.setVisibility(View.VISIBLE);
        } else {
            tvPartnerText.setVisibility(View.GONE);
        }

        webView.loadUrl(creditCardOffer.realmGet$creditCardDetail().realmGet$detailUrl());
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // The listener sees each touch event before the WebView does; its return value decides
        // whether the WebView also handles the event.
        webView.setOnTouchListener((view, event) -> onWebViewTouch(view, event));
    }

    /**
     * Handles a tap on a link in the web view: the advertiser disclosure link
     * shows the disclosure, a tap on the terms and details link is tracked.
     * Returns true only when the tap was consumed.
     */
    private boolean onWebViewTouch(View view, MotionEvent event) {
        // Only the finger-up event is checked, so one tap is handled once rather than for each of
        // its down, move and up events.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit test result describes what was last touched; for a link its extra holds the
            // URL, and for other content it can be null, which the check below skips.
            WebView.HitTestResult result = ((WebView) view).getHitTestResult();
            String url = result.getExtra();
            if (url != null) {
                if (url.endsWith("#advertiser-disclosure")) {
                    showAdvertiserDisclosure();
                    // Consuming the event keeps the WebView from acting on the tap, so the dialog
                    // shows instead of the page following the disclosure link.
                    return true;
                }
                else if (url.endsWith("#terms-details")) {
                    // The event is not consumed: after tracking, control falls through to return
                    // false, so the WebView still follows the terms link.
                    analyticsTracker.trackEvent("tap_cco_detail_rates_and_fees",
                            url,
                            analyticsTracker.creditCardOfferProperties(creditCardOffer));
                }
            }
        }
        return false;
    }

    @OnClick(R.id.btn_action)
    public void onButtonApplyClicked() {
        analyticsTracker.trackEvent("tap_cco_detail_apply_now",
                analyticsTracker.creditCardOfferProperties(creditCardOffer));
        // Opens the offer's application URL and passes the card name and institution along with
        // it.
        IntentNavigator.openCreditCardOfferWebView(getContext(),
                creditCardOffer.realmGet$creditCardDetail().realmGet$applicationUrl(),
                creditCardOffer.realmGet$creditCardDetail().realmGet$name(),
                creditCardOffer.realmGet$creditCardDetail().realmGet$institution());
    }

    private void showAdvertiserDisclosure() {
        analyticsTracker.trackEvent("tap_cco_detail_ad_disclosure",
                analyticsTracker.creditCardOfferProperties(creditCardOffer));

        DialogHelper.showMessage(
                creditCardOffer.realmGet$creditCardDetail().realmGet$advertiserDisclosure(),
                getContext()
        );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_credit_card_offers;
    }
}
