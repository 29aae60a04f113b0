/*
 * Wires AboutMeFragment's view fields and its three click handlers by id, and unbind clears them
 * again. Clicks on submit, delete and the income explanation go through DebouncingOnClickListener,
 * which drops rapid repeat taps. The views that carry listeners are kept in fields so that unbind
 * can detach those listeners after the fragment's fields are nulled.
 */
package com.dalsavo.containers.profile.aboutMe;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoCurrencyInput;
import com.dalsavo.views.DalsaVoTextInput;

public class AboutMeFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private AboutMeFragment target;

  /**
   * These references let unbind remove the listeners even after the fragment's own fields have
   * been nulled.
   */
  private View submitButtonView;
  private View deleteButtonView;
  private View incomeExplanationView;

  public AboutMeFragment_ViewBinding(final AboutMeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fields typed only as View use the untyped lookup, which still throws if the id is missing.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.textInputFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_first_name, "field 'textInputFirstName'", DalsaVoTextInput.class);
    target.textInputMiddleName = Utils.findRequiredViewAsType(source, R.id.text_input_middle_name, "field 'textInputMiddleName'", DalsaVoTextInput.class);
    target.textInputLastName = Utils.findRequiredViewAsType(source, R.id.text_input_last_name, "field 'textInputLastName'", DalsaVoTextInput.class);
    target.textInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_input_phone_number, "field 'textInputPhoneNumber'", DalsaVoTextInput.class);
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", DalsaVoTextInput.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_about_me_container, "field 'llContainer'", LinearLayout.class);
    target.currencyInputIncome = Utils.findRequiredViewAsType(source, R.id.text_input_income, "field 'currencyInputIncome'", DalsaVoCurrencyInput.class);
    // The description names both the field and the method, so a missing id reports both in its
    // error; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    submitButtonView = view;
    // target is final so the anonymous listener can capture it, and each accepted click calls back
    // into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_delete, "field 'buttonDelete' and method 'deleteClicked'");
    target.buttonDelete = Utils.castView(view, R.id.button_delete, "field 'buttonDelete'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteClicked();
      }
    });
    target.tvExplanationExpanded = Utils.findRequiredView(source, R.id.tv_explanation_expanded, "field 'tvExplanationExpanded'");
    // The explanation view has a click method but no field, so it is looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_income_explanation, "method 'onIncomeExplanationClicked'");
    incomeExplanationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIncomeExplanationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeFragment target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.textInputFirstName = null;
    target.textInputMiddleName = null;
    target.textInputLastName = null;
    target.textInputPhoneNumber = null;
    target.textInputEmail = null;
    target.llContainer = null;
    target.currencyInputIncome = null;
    target.buttonSubmit = null;
    target.buttonDelete = null;
    target.tvExplanationExpanded = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through
    // them.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    incomeExplanationView.setOnClickListener(null);
    incomeExplanationView = null;

    // The base class is unbound last, after this class has cleared its fields and listeners.
    super.unbind();
  }
}
