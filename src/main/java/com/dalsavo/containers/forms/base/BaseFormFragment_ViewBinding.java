/*
 * Binds the six BaseFormFragment view fields to views found by id in the inflated form layout, and
 * routes submit-button clicks to submitClicked. unbind clears those fields and the click listener.
 */
package com.dalsavo.containers.forms.base;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class BaseFormFragment_ViewBinding implements Unbinder {
  private BaseFormFragment target;

  private View buttonSubmitView;

  public BaseFormFragment_ViewBinding(final BaseFormFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the layout lacks that id, so
    // every form layout must contain all six views.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.baseFormLayout = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'baseFormLayout'", BaseFormLayout.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'submitClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // Repeat taps are ignored until the listener re-enables itself on the next main-thread
    // message, so one tap validates and submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitClicked();
      }
    });
    target.textHeader = Utils.findRequiredViewAsType(source, R.id.text_header, "field 'textHeader'", TextView.class);
    target.textSubHeader = Utils.findRequiredViewAsType(source, R.id.text_sub_header, "field 'textSubHeader'", TextView.class);
    target.textFillAllFields = Utils.findRequiredViewAsType(source, R.id.text_fill_all_fields, "field 'textFillAllFields'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseFormFragment target = this.target;
    // A second call throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.baseFormLayout = null;
    target.buttonSubmit = null;
    target.textHeader = null;
    target.textSubHeader = null;
    target.textFillAllFields = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
