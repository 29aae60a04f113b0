/*
 * Butter Knife binding that finds the custom monthly-subscription view by id and stores it on the
 * row holder. Unbind clears the reference and throws if called twice.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoMonthlySubscription;

public class EpoxyDetailsMonthlySubscriptionsRow$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyDetailsMonthlySubscriptionsRow.ViewHolder target;

  public EpoxyDetailsMonthlySubscriptionsRow$ViewHolder_ViewBinding(
      EpoxyDetailsMonthlySubscriptionsRow.ViewHolder target, View source) {
    this.target = target;

    // The layout must contain a DalsaVoMonthlySubscription with this id, otherwise the lookup
    // throws with the quoted field name.
    target.dalsaVoMonthlySubscription = Utils.findRequiredViewAsType(source, R.id.clarity_monthly_subscription, "field 'dalsaVoMonthlySubscription'", DalsaVoMonthlySubscription.class);
  }

  @Override
  public void unbind() {
    EpoxyDetailsMonthlySubscriptionsRow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dalsaVoMonthlySubscription = null;
  }
}
