/*
 * Butter Knife binding for the subscriptions header holder. The constructor finds the title
 * TextView in the source view and stores it on the holder. Unbind clears it and forbids a second
 * unbind.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class EpoxyDetailsMonthlySubscriptionsHeader$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder target;

  public EpoxyDetailsMonthlySubscriptionsHeader$ViewHolder_ViewBinding(
      EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if text_title is missing from the source view or is not a
    // TextView.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder target = this.target;
    // The target is nulled first, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
