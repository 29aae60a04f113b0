/*
 * Binds the LinearListView of CreditScoreDisplayPageFragment to listViewFactors after the base
 * binding runs, and clears it before the base unbind. The lookup requires the view to exist with
 * that type.
 */
package com.dalsavo.containers.creditScore.display;

import android.view.View;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.LinearListView;

public class CreditScoreDisplayPageFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private CreditScoreDisplayPageFragment target;

  public CreditScoreDisplayPageFragment_ViewBinding(CreditScoreDisplayPageFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.listViewFactors = Utils.findRequiredViewAsType(source, R.id.list_view_factors, "field 'listViewFactors'", LinearListView.class);
  }

  @Override
  public void unbind() {
    CreditScoreDisplayPageFragment target = this.target;
    // A repeated unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewFactors = null;

    super.unbind();
  }
}
