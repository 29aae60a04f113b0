/*
 * Binds the swipe layout, list and add icon of InstitutionsBalanceFragment on top of the base
 * fragment bindings, and routes taps on the add icon to addButtonClicked through a debouncing
 * listener. unbind clears the fields and the click listener, then lets the base class clear its
 * own bindings.
 */
package com.dalsavo.containers.institutionsBalance;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class InstitutionsBalanceFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private InstitutionsBalanceFragment fragment;

  private View addButtonView;

  public InstitutionsBalanceFragment_ViewBinding(
      final InstitutionsBalanceFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.swipeRefreshLayout =
        Utils.findRequiredViewAsType(
            source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.listView =
        Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    View view;
    // One lookup serves both the field and the click handler, and the message names both so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'addButtonClicked'");
    fragment.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // Kept so unbind can remove the listener, which holds the fragment.
    addButtonView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            fragment.addButtonClicked();
          }
        });
  }

  @Override
  public void unbind() {
    InstitutionsBalanceFragment fragment = this.fragment;
    // Calling unbind twice throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.swipeRefreshLayout = null;
    fragment.listView = null;
    fragment.ivAdd = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    addButtonView.setOnClickListener(null);
    addButtonView = null;

    super.unbind();
  }
}
