/*
 * Binds the recycler view, ViewPager and page indicator of CreditScoreDisplayFragment to its
 * fields and later clears them. The constructor runs the base binding first and then looks each
 * view up in source as required and of the stated type. unbind clears these fields before calling
 * the base unbind.
 */
package com.dalsavo.containers.creditScore.display;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.rd.PageIndicatorView;

public class CreditScoreDisplayFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private CreditScoreDisplayFragment target;

  public CreditScoreDisplayFragment_ViewBinding(CreditScoreDisplayFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_credit_card_score_factors, "field 'viewPager'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator_view_credit_score_factors, "field 'indicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    CreditScoreDisplayFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewPager = null;
    target.indicatorView = null;

    super.unbind();
  }
}
