/*
 * Connects the eight view fields of EpoxyCreditCardOffersTile.ViewHolder to the views with
 * matching ids in a tile layout, and clears them again on unbind. No listeners are attached here;
 * the tile sets them on each bind.
 */
package com.dalsavo.containers.feed.creditCardOffers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyCreditCardOffersTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyCreditCardOffersTile.ViewHolder target;

  public EpoxyCreditCardOffersTile$ViewHolder_ViewBinding(EpoxyCreditCardOffersTile.ViewHolder target, View source) {
    this.target = target;

    // viewRoot is found as a plain View with no type check, unlike the other fields, which are
    // checked and cast to TextView, Button or ImageView.
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    target.tvTileTitle = Utils.findRequiredViewAsType(source, R.id.tv_tile_title, "field 'tvTileTitle'", TextView.class);
    target.tvTileText = Utils.findRequiredViewAsType(source, R.id.tv_tile_text, "field 'tvTileText'", TextView.class);
    target.tvAdvertiserDisclosure = Utils.findRequiredViewAsType(source, R.id.tv_advertiser_disclosure, "field 'tvAdvertiserDisclosure'", TextView.class);
    target.tvPartnerText = Utils.findRequiredViewAsType(source, R.id.tv_partner_text, "field 'tvPartnerText'", TextView.class);
    target.btnTileAction = Utils.findRequiredViewAsType(source, R.id.btn_tile_action, "field 'btnTileAction'", Button.class);
    target.ivCreditCard = Utils.findRequiredViewAsType(source, R.id.iv_credit_card, "field 'ivCreditCard'", ImageView.class);
    // The dismiss field is an ImageView bound to the id button_dismiss, so the layout must declare
    // that id on an ImageView or the lookup throws.
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.button_dismiss, "field 'ivDismiss'", ImageView.class);
  }

  @Override
  public void unbind() {
    EpoxyCreditCardOffersTile.ViewHolder target = this.target;
    // A null target marks the binding as already cleared, so a repeated unbind throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvTileTitle = null;
    target.tvTileText = null;
    target.tvAdvertiserDisclosure = null;
    target.tvPartnerText = null;
    target.btnTileAction = null;
    target.ivCreditCard = null;
    target.ivDismiss = null;
  }
}
