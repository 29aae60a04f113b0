/*
 * Connects four views of the inflated tile to its ViewHolder as soon as the binding is
 * constructed, and unbind afterwards clears only the holder reference.
 */
package com.dalsavo.ui.feed.nextpaycheck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.ui.feed.nextpaycheck.widget.PaycheckCountdownView;

/**
 * Fills the four ViewHolder fields from the item view, as ButterKnife binds the @BindView fields.
 */
public class EpoxyNextPaycheckTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyNextPaycheckTile.ViewHolder target;

  public EpoxyNextPaycheckTile$ViewHolder_ViewBinding(EpoxyNextPaycheckTile.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source, so a layout without any one of
    // these views fails at construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.paycheckCountdown = Utils.findRequiredViewAsType(source, R.id.paycheck_countdown, "field 'paycheckCountdown'", PaycheckCountdownView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws here. The holder's view fields stay assigned, because only the target
    // reference is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
