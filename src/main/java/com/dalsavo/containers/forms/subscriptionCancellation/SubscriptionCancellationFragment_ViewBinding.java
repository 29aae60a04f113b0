/*
 * Looks up the disclosure ViewStub in the fragment's layout and assigns it to the fragment after
 * the base binding has bound the shared form views, then clears it again on unbind. The lookup is
 * required, so a layout without stub_disclosure fails at binding time.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormFragment_ViewBinding;

public class SubscriptionCancellationFragment_ViewBinding extends BaseFormFragment_ViewBinding {
  private SubscriptionCancellationFragment target;

  public SubscriptionCancellationFragment_ViewBinding(SubscriptionCancellationFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.stubView = Utils.findRequiredViewAsType(source, R.id.stub_disclosure, "field 'stubView'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SubscriptionCancellationFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stubView = null;

    // The subclass field is cleared before the base binding releases its own views.
    super.unbind();
  }
}
