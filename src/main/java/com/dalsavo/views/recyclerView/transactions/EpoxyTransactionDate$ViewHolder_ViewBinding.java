/*
 * Binds the single text_title view into an EpoxyTransactionDate.ViewHolder and releases it.
 * Construction performs the lookup and fails if the view is absent or not a TextView; unbind
 * clears the field and throws if called twice.
 */
package com.dalsavo.views.recyclerView.transactions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyTransactionDate$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyTransactionDate.ViewHolder target;

  public EpoxyTransactionDate$ViewHolder_ViewBinding(EpoxyTransactionDate.ViewHolder target, View source) {
    this.target = target;

    this.target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EpoxyTransactionDate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field marks this binding as released.
    this.target = null;

    target.textTitle = null;
  }
}
