/*
 * Connects InstitutionsCredentialsFragment's view fields and click handlers to the inflated
 * layout, and disconnects them again. After the base binding, each view is looked up by id and
 * must exist with the expected type. The submit button and the forgot-password text are bound both
 * as fields and as click targets, and the help view only as a click target, each through a
 * debouncing listener. The three inputs are also gathered into textInputs. unbind clears every
 * field and listener before unbinding the base part.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoTextInput;

public class InstitutionsCredentialsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private InstitutionsCredentialsFragment target;

  private View viewButtonSubmit;
  private View viewForgotPassword;
  private View viewHelp;

  public InstitutionsCredentialsFragment_ViewBinding(final InstitutionsCredentialsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The progress bar is bound as a plain View, with no type check.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.imgInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'imgInstitutionLogo'", ImageView.class);
    target.institutionName = Utils.findRequiredViewAsType(source, R.id.institution_name, "field 'institutionName'", TextView.class);
    target.textInputUsername = Utils.findRequiredViewAsType(source, R.id.text_input_username, "field 'textInputUsername'", DalsaVoTextInput.class);
    target.textInputPassword = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputPassword'", DalsaVoTextInput.class);
    target.textInputPin = Utils.findRequiredViewAsType(source, R.id.text_input_pin, "field 'textInputPin'", DalsaVoTextInput.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'forgotPassword'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onHelpClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked();
      }
    });
    // The list holds the same three input views, in the order username, password, PIN, and is what
    // allInputsValid iterates.
    target.textInputs = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.text_input_username, "field 'textInputs'", DalsaVoTextInput.class),
        Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputs'", DalsaVoTextInput.class),
        Utils.findRequiredViewAsType(source, R.id.text_input_pin, "field 'textInputs'", DalsaVoTextInput.class));
  }

  @Override
  public void unbind() {
    InstitutionsCredentialsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imgInstitutionLogo = null;
    target.institutionName = null;
    target.textInputUsername = null;
    target.textInputPassword = null;
    target.textInputPin = null;
    target.buttonSubmit = null;
    target.tvForgotPassword = null;
    target.textInputs = null;

    // Each stored click view has its listener removed, so a late click can no longer reach the
    // fragment.
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;

    super.unbind();
  }
}
