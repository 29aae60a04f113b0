/*
 * Fills the three fields of EpoxyBalanceTileAdapter.ViewHolder from a row view and clears them on
 * unbind. The holder's constructor reaches this class through ButterKnife.bind.
 */
package com.dalsavo.containers.feed.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCurrency;

public class EpoxyBalanceTileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyBalanceTileAdapter.ViewHolder target;

  public EpoxyBalanceTileAdapter$ViewHolder_ViewBinding(EpoxyBalanceTileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the row view or the view has another
    // type; rootView is looked up without a type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", DalsaVoCurrency.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind() {
    EpoxyBalanceTileAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textCurrency = null;
    target.rootView = null;
  }
}
