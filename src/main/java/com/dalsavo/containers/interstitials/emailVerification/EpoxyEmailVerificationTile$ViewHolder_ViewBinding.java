/*
 * Butter Knife binding for the email-verification tile's view holder. The constructor finds the
 * root view, the submit button and the secondary-action text on the item view, and assigns them to
 * the holder; unbind nulls them again.
 */
package com.dalsavo.containers.interstitials.emailVerification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyEmailVerificationTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyEmailVerificationTile.ViewHolder target;

  public EpoxyEmailVerificationTile$ViewHolder_ViewBinding(EpoxyEmailVerificationTile.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the item layout.
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'btnSubmit'", Button.class);
    target.tvSecondaryAction = Utils.findRequiredViewAsType(source, R.id.tv_secondary_action, "field 'tvSecondaryAction'", TextView.class);
  }

  @Override
  public void unbind() {
    EpoxyEmailVerificationTile.ViewHolder target = this.target;
    // Calling unbind twice throws, so it must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.btnSubmit = null;
    target.tvSecondaryAction = null;
  }
}
