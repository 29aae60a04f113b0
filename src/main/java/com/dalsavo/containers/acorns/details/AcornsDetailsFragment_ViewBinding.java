/*
 * Binds AcornsDetailsFragment's view fields to views found by id in the source view, and clears
 * them on unbind. The constructor runs the base binding first and then looks up each required
 * view; Butter Knife's required lookups throw when an id is missing or has the wrong type. The
 * btn_primary view also gets a debouncing click listener that calls onButtonClicked. unbind nulls
 * the fields, detaches that listener, then unbinds the base.
 */
package com.dalsavo.containers.acorns.details;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class AcornsDetailsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private AcornsDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View btnPrimaryView;

  public AcornsDetailsFragment_ViewBinding(final AcornsDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.layoutSetup = Utils.findRequiredViewAsType(source, R.id.layout_setup, "field 'layoutSetup'", LinearLayout.class);
    target.tvDownloadDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_acorns_disclaimer, "field 'tvDownloadDisclaimer'", TextView.class);
    target.btnPrimarySetup = Utils.findRequiredViewAsType(source, R.id.btn_primary_setup, "field 'btnPrimarySetup'", Button.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'layoutDetails'", NestedScrollView.class);
    target.tvAcornsAppLink = Utils.findRequiredViewAsType(source, R.id.tv_acorns_app_link, "field 'tvAcornsAppLink'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_acorns_value, "field 'tvValue'", TextView.class);
    // Looked up once and reused for both the field and the listener; the description names both so
    // a lookup error points at either use.
    View view = Utils.findRequiredView(source, R.id.btn_primary, "field 'btnPrimary' and method 'onButtonClicked'");
    target.btnPrimary = Utils.castView(view, R.id.btn_primary, "field 'btnPrimary'", Button.class);
    this.btnPrimaryView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so onButtonClicked is not fired
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    target.layoutTable = Utils.findRequiredViewAsType(source, R.id.layout_table, "field 'layoutTable'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AcornsDetailsFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.layoutSetup = null;
    target.tvDownloadDisclaimer = null;
    target.btnPrimarySetup = null;
    target.layoutDetails = null;
    target.tvAcornsAppLink = null;
    target.tvValue = null;
    target.btnPrimary = null;
    target.layoutTable = null;

    // The anonymous listener captures target, so detaching it keeps the view from holding the
    // fragment after unbind.
    btnPrimaryView.setOnClickListener(null);
    btnPrimaryView = null;

    super.unbind();
  }
}
