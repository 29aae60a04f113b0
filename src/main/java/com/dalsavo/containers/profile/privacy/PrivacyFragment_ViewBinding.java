/*
 * Connects PrivacyFragment to its inflated view with ButterKnife. The constructor looks up the
 * root layout and the four clickable rows and wires each row's click to one handler on the
 * fragment. unbind undoes all of it in reverse. The row views are kept in fields only so that
 * unbind can remove their listeners later.
 */
package com.dalsavo.containers.profile.privacy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class PrivacyFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. A null value marks bindings that were already
   * cleared.
   */
  private PrivacyFragment target;

  private View termsView;

  private View privacyView;

  private View openSourceView;

  private View privacyNoticeView;

  public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // LinearLayout, so a layout change fails at bind time and not later.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_privacy, "field 'linearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_terms, "method 'onTermsClicked'");
    termsView = view;
    // ButterKnife's DebouncingOnClickListener drops a quick second click, so a double tap opens
    // the page once. The anonymous listener holds the fragment until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_privacy, "method 'onPrivacyClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_source, "method 'onOpenSourceClicked'");
    openSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenSourceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_notice, "method 'onPrivacyNoticeClicked'");
    privacyNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyNoticeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyFragment target = this.target;
    // A second unbind call throws here and does not null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;

    // Removing each listener frees the fragment reference captured by the anonymous classes, so a
    // view that outlives the binding does not keep the fragment alive.
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    openSourceView.setOnClickListener(null);
    openSourceView = null;
    privacyNoticeView.setOnClickListener(null);
    privacyNoticeView = null;

    // Runs last, so the subclass releases its own bindings before the base class releases its own.
    super.unbind();
  }
}
