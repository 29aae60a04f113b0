/*
 * Wires three views of the fragment's layout to its handlers. The checked state of the rb_yes
 * CompoundButton goes to onYesChecked, and clicks on button_submit and btn_intercom go to
 * onAgreeClicked and contactSupport. The constructor keeps each view so that unbind can detach the
 * same listeners, then clear the target and the views, and only then delegate to the base binding.
 */
package com.dalsavo.ui.interstitials;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public final class BackupTaxWithHoldingInterstitialFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private BackupTaxWithHoldingInterstitialFragment target;

  private View yesView;

  private View intercomView;

  private View submitView;

  public BackupTaxWithHoldingInterstitialFragment_ViewBinding(final BackupTaxWithHoldingInterstitialFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted method if the id is missing from
    // source, so a layout without this view breaks binding at construction.
    view = Utils.findRequiredView(source, R.id.rb_yes, "method 'onYesChecked'");
    yesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onYesChecked(checked);
      }
    });

    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onAgreeClicked'");
    submitView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap calls onAgreeClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAgreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_intercom, "method 'contactSupport'");
    intercomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactSupport();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) yesView).setOnCheckedChangeListener(null);
    yesView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    intercomView.setOnClickListener(null);
    intercomView = null;

    super.unbind();
  }
}
