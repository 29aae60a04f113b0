/*
 * Connects CreditCardOffersFragment's view fields to the views with matching ids in the inflated
 * layout, and routes clicks on btn_action to onButtonApplyClicked. The constructor runs the base
 * binding first, then each lookup. unbind clears the fragment's fields and the click listener
 * before the base class clears its own. A binding can be unbound only once.
 */
package com.dalsavo.containers.feed.creditCardOffers;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class CreditCardOffersFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private CreditCardOffersFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View applyButtonView;

  public CreditCardOffersFragment_ViewBinding(final CreditCardOffersFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartnerText = Utils.findRequiredViewAsType(source, R.id.tv_partner_text, "field 'tvPartnerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onButtonApplyClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    applyButtonView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap calls onButtonApplyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonApplyClicked();
      }
    });
    target.ivCreditCard = Utils.findRequiredViewAsType(source, R.id.iv_credit_card, "field 'ivCreditCard'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.llCcOfferContainer = Utils.findRequiredViewAsType(source, R.id.ll_cc_offer_container, "field 'llCcOfferContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditCardOffersFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPartnerText = null;
    target.btnAction = null;
    target.ivCreditCard = null;
    target.webView = null;
    target.llCcOfferContainer = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;

    super.unbind();
  }
}
