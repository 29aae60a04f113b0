/*
 * Connects EpoxyBalanceTile.ViewHolder to its view: the constructor stores the holder and fills
 * listView from the source view, and unbind clears that field. Each binding can be unbound once,
 * since a second unbind throws.
 */
package com.dalsavo.containers.feed.balance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.LinearListView;

public class EpoxyBalanceTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyBalanceTile.ViewHolder target;

  public EpoxyBalanceTile$ViewHolder_ViewBinding(EpoxyBalanceTile.ViewHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", LinearListView.class);
  }

  @Override
  public void unbind() {
    EpoxyBalanceTile.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
