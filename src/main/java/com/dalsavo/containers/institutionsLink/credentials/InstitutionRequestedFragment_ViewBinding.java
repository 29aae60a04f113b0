/*
 * Connects InstitutionRequestedFragment's view fields and click handler to the inflated layout,
 * and disconnects them again. The constructor lets the base binding run first, then looks up the
 * name, icon and explanation views by id, failing when one is missing or of the wrong type. Clicks
 * on the email button go to onButtonClicked through a debouncing listener. unbind nulls those
 * fields, removes the listener and then unbinds the base part.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class InstitutionRequestedFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private InstitutionRequestedFragment target;

  private View viewButtonEmail;

  public InstitutionRequestedFragment_ViewBinding(final InstitutionRequestedFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.institution_name, "field 'txtInstitutionName'", TextView.class);
    target.imgInstitutionIcon = Utils.findRequiredViewAsType(source, R.id.institution_icon, "field 'imgInstitutionIcon'", ImageView.class);
    target.txtExplanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'txtExplanation'", TextView.class);
    // The button view is kept in viewButtonEmail only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_email, "method 'onButtonClicked'");
    viewButtonEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstitutionRequestedFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInstitutionName = null;
    target.imgInstitutionIcon = null;
    target.txtExplanation = null;

    viewButtonEmail.setOnClickListener(null);
    viewButtonEmail = null;

    super.unbind();
  }
}
