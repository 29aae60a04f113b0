/*
 * Looks up the pager, tab layout, progress bar and top container of an
 * InstitutionsLinkingProgressFragment's view into its fields on construction. unbind sets those
 * fields back to null and then releases the base binding.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class InstitutionsLinkingProgressFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private InstitutionsLinkingProgressFragment target;

  public InstitutionsLinkingProgressFragment_ViewBinding(InstitutionsLinkingProgressFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a successful
    // construction leaves all four fields set.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.linking_institutions_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.appboy.ui.R.id.top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InstitutionsLinkingProgressFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.llTop = null;

    super.unbind();
  }
}
