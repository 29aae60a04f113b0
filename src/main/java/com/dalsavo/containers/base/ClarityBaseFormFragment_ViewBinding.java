/*
 * Binds the form fragment's views on top of the parent binding. The superclass constructor runs
 * first and binds progressBar and the optional buttonSubmit; every field here is then required, so
 * a layout missing one of these ids makes construction throw. unbind clears these fields and the
 * submit click listener before delegating to the parent, and a second unbind throws.
 */
package com.dalsavo.containers.base;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.forms.base.BaseFormLayout;

public class ClarityBaseFormFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private ClarityBaseFormFragment target;

  private View submitView;

  public ClarityBaseFormFragment_ViewBinding(ClarityBaseFormFragment target, View source) {
    super(target, source);

    this.target = target;

    target.baseFormLayout = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'baseFormLayout'", BaseFormLayout.class);
    View view;
    // The same view backs both the buttonSubmit field and the submitClicked handler, so it is
    // looked up once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    submitView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap calls submitClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitClicked();
      }
    });
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.text_header, "field 'textHeader'", TextView.class);
    target.textSubHeader = Utils.findRequiredViewAsType(source, R.id.text_sub_header, "field 'textSubHeader'", TextView.class);
    target.textFillAllFields = Utils.findRequiredViewAsType(source, R.id.text_fill_all_fields, "field 'textFillAllFields'", TextView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.llFragmentFormContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_form_container, "field 'llFragmentFormContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClarityBaseFormFragment target = this.target;
    // Clearing target first makes any later unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseFormLayout = null;
    target.buttonSubmit = null;
    target.textHeader = null;
    target.textSubHeader = null;
    target.textFillAllFields = null;
    target.textMessage = null;
    target.llFragmentFormContainer = null;

    submitView.setOnClickListener(null);
    submitView = null;

    // Called last, so the parent binding clears its own fields after this level is done.
    super.unbind();
  }
}
