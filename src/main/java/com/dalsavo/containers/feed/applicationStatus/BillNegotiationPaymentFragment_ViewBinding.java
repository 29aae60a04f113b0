/*
 * Binds the recycler view of BillNegotiationPaymentFragment after the base binding has run, and
 * clears it in unbind before the base class releases its own bindings.
 */
package com.dalsavo.containers.feed.applicationStatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class BillNegotiationPaymentFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private BillNegotiationPaymentFragment target;

  public BillNegotiationPaymentFragment_ViewBinding(BillNegotiationPaymentFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the layout lacks R.id.recycler_view or that view is not a RecyclerView,
    // so the problem shows up at bind time rather than later in setupRecyclerView.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillNegotiationPaymentFragment target = this.target;
    // A second call throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
