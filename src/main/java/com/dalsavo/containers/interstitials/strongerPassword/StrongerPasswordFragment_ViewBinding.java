package com.dalsavo.containers.interstitials.strongerPassword;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.PasswordInputView;

public class StrongerPasswordFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private StrongerPasswordFragment target;

  private View submitButtonView;

  public StrongerPasswordFragment_ViewBinding(final StrongerPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One view backs both the buttonSubmit field and the click method. It is kept so unbind() can
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submitClicked();
      }
    });
    // passwordInputView is bound to the fragment field here and cleared again in unbind().
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.password_check_view, "field 'passwordInputView'", PasswordInputView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is nulled. Any second call throws
    // below.
    StrongerPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.buttonSubmit = null;
    target.passwordInputView = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
