/*
 * Resolves each @BindView id of IncomeThisMonthFragment under source after the base class binds
 * its own views. Each lookup throws if an id is missing or the view is of the wrong class.
 */
package com.dalsavo.containers.feed.incomeThisMonth;

import android.annotation.SuppressLint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.AppleSearchBar;

/**
 * Binds the fragment's views and wires the list touch and "see more" click. unbind() detaches both
 * listeners before calling super.
 */
public class IncomeThisMonthFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private IncomeThisMonthFragment target;

  private View viewRecyclerView;

  private View viewButtonSeeMore;

  @SuppressLint("ClickableViewAccessibility")
  public IncomeThisMonthFragment_ViewBinding(IncomeThisMonthFragment target, View source) {
    // The base binding runs first; unbind() mirrors this by calling super.unbind() last.
    super(target, source);

    this.target = target;

    View view;
    // The view is fetched untyped first because both the field and the listener need it; castView
    // then checks that it is a RecyclerView.
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'recyclerViewCoreTouched'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Kept so unbind() can still remove the listener after the target fields are nulled.
    viewRecyclerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's return value decides whether the touch is consumed, and the fragment
        // returns false.
        return target.recyclerViewCoreTouched();
      }
    });
    target.incSoFarThisMoContainer = Utils.findRequiredViewAsType(source, R.id.rl_incomesofarthismonth_container, "field 'incSoFarThisMoContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_see_more, "field 'buttonSeeMore' and method 'buttonSeeMoreClicked'");
    target.buttonSeeMore = view;
    viewButtonSeeMore = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before passing one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonSeeMoreClicked();
      }
    });
    // The search bar id comes from com.facebook.stetho.R, matching the fragment's @BindView.
    target.appleSearchBar = Utils.findRequiredViewAsType(source, com.facebook.stetho.R.id.search_bar, "field 'appleSearchBar'", AppleSearchBar.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", CardView.class);
  }

  @Override
  public void unbind() {
    IncomeThisMonthFragment target = this.target;
    // A second unbind() throws here, because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.incSoFarThisMoContainer = null;
    target.buttonSeeMore = null;
    target.appleSearchBar = null;
    target.headerView = null;

    // Uses the saved views because target.recyclerView and target.buttonSeeMore are already null
    // at this point.
    viewRecyclerView.setOnTouchListener(null);
    viewRecyclerView = null;
    viewButtonSeeMore.setOnClickListener(null);
    viewButtonSeeMore = null;

    super.unbind();
  }
}
