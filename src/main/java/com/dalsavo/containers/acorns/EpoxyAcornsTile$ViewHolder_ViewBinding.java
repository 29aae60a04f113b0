/*
 * Fills the view fields of an EpoxyAcornsTile.ViewHolder from views inside a given root, and later
 * clears them. The constructor sets every field at once, and unbind nulls them and may run only
 * once per binding.
 */
package com.dalsavo.containers.acorns;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyAcornsTile$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the same holder's fields can be cleared; null afterwards.
   */
  private EpoxyAcornsTile.ViewHolder target;

  public EpoxyAcornsTile$ViewHolder_ViewBinding(EpoxyAcornsTile.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws if the view is missing or, for the typed
    // lookups, is of the wrong class; the quoted text names the field in that error.
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_acorns_value_title, "field 'tvValueTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_acorns_value, "field 'tvValue'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_acorns_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_acorns_message, "field 'tvMessage'", TextView.class);
    target.btnPrimary = Utils.findRequiredViewAsType(source, R.id.btn_primary, "field 'btnPrimary'", Button.class);
    target.tvSecondaryAction = Utils.findRequiredViewAsType(source, R.id.tv_secondary_action, "field 'tvSecondaryAction'", TextView.class);
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.button_dismiss, "field 'ivDismiss'", ImageView.class);
    target.tvAdvertiserDisclosure = Utils.findRequiredViewAsType(source, R.id.tv_acorns_ad_disclosure, "field 'tvAdvertiserDisclosure'", TextView.class);
    target.tvNotFdicInsured = Utils.findRequiredViewAsType(source, R.id.tv_not_fdic_insured, "field 'tvNotFdicInsured'", TextView.class);
  }

  @Override
  public void unbind() {
    EpoxyAcornsTile.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the views alive.
    target.viewRoot = null;
    target.ivBackground = null;
    target.tvValueTitle = null;
    target.tvValue = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.btnPrimary = null;
    target.tvSecondaryAction = null;
    target.ivDismiss = null;
    target.tvAdvertiserDisclosure = null;
    target.tvNotFdicInsured = null;
  }
}
