/*
 * Binds the selection fragment's RecyclerView from the layout when constructed and clears it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class InstitutionsMFASelectionFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private InstitutionsMFASelectionFragment target;

  public InstitutionsMFASelectionFragment_ViewBinding(InstitutionsMFASelectionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if recycler_view_mfa_list is missing from the layout or is not a RecyclerView.
    target.recyclerViewMFAList = Utils.findRequiredViewAsType(source, R.id.recycler_view_mfa_list, "field 'recyclerViewMFAList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstitutionsMFASelectionFragment target = this.target;
    // A target of null means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMFAList = null;

    super.unbind();
  }
}
