/*
 * Binds InstitutionsMFAInputFragment's prompt text, submit button and answer input from the
 * inflated layout, and routes debounced submit taps to submitClicked. The constructor looks up
 * each view as required. unbind clears those fields and the click listener, and it works only
 * once.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoTextInput;

public class InstitutionsMFAInputFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  /**
   * Kept so that unbind can clear the fragment's fields; it is set to null by unbind.
   */
  private InstitutionsMFAInputFragment target;

  /**
   * Kept so that unbind can remove the click listener from the submit button.
   */
  private View viewSubmit;

  public InstitutionsMFAInputFragment_ViewBinding(final InstitutionsMFAInputFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.textPrompt = Utils.findRequiredViewAsType(source, R.id.text_prompt, "field 'textPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores taps that arrive in quick succession, which limits duplicate
    // submitClicked calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitClicked();
      }
    });
    target.textInputAnswer = Utils.findRequiredViewAsType(source, R.id.text_input_answer, "field 'textInputAnswer'", DalsaVoTextInput.class);
  }

  @Override
  public void unbind() {
    InstitutionsMFAInputFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPrompt = null;
    target.buttonSubmit = null;
    target.textInputAnswer = null;

    // Removing the listener drops the button's reference to the fragment through the click
    // callback.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    super.unbind();
  }
}
