/*
 * Binds the header and sub-header TextViews of UpdateApplicationFragment on top of the base form
 * bindings, and clears them again in unbind.
 */
package com.dalsavo.containers.forms.updateApplication;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormFragment_ViewBinding;

public class UpdateApplicationFragment_ViewBinding extends BaseFormFragment_ViewBinding {
  private UpdateApplicationFragment target;

  public UpdateApplicationFragment_ViewBinding(UpdateApplicationFragment target, View source) {
    // The base class binds its own views before these two fields are set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.text_header, "field 'textHeader'", TextView.class);
    target.textSavings = Utils.findRequiredViewAsType(source, R.id.text_sub_header, "field 'textSavings'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateApplicationFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeader = null;
    target.textSavings = null;

    // These fields are cleared before the base class clears its own bindings.
    super.unbind();
  }
}
