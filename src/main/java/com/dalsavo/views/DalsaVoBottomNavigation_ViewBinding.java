/*
 * Connects DalsaVoBottomNavigation to its list_icons container when ButterKnife binds it; unbind
 * clears that field, and a second unbind throws IllegalStateException.
 */
package com.dalsavo.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class DalsaVoBottomNavigation_ViewBinding implements Unbinder {
  private DalsaVoBottomNavigation target;

  public DalsaVoBottomNavigation_ViewBinding(DalsaVoBottomNavigation target,
      View source) {
    this.target = target;

    target.listIcons = Utils.findRequiredViewAsType(source, R.id.list_icons, "field 'listIcons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DalsaVoBottomNavigation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listIcons = null;
  }
}
