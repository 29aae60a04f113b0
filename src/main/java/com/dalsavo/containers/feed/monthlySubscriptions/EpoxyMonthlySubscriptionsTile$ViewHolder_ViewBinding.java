/*
 * Butter Knife binding for the subscriptions feed tile's holder. It finds the list view, the root
 * view and the take-a-look button by id, and unbind nulls all three.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.LinearListView;

public class EpoxyMonthlySubscriptionsTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyMonthlySubscriptionsTile.ViewHolder target;

  public EpoxyMonthlySubscriptionsTile$ViewHolder_ViewBinding(
      EpoxyMonthlySubscriptionsTile.ViewHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_transactions, "field 'listView'", LinearListView.class);
    // findRequiredView applies no type check, since the field is a plain View.
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    // Throws, naming the field, if the button is missing or not a Button.
    target.buttonTakeALook = Utils.findRequiredViewAsType(source, R.id.button_take_a_look, "field 'buttonTakeALook'", Button.class);
  }

  @Override
  public void unbind() {
    EpoxyMonthlySubscriptionsTile.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.viewRoot = null;
    target.buttonTakeALook = null;
  }
}
