/*
 * Binds TransactionsFragment's views for ButterKnife. The constructor looks up each required view
 * by id and casts it into the fragment's field. It also wires a touch listener on the recycler
 * that forwards to recyclerViewCoreTouched. unbind reverses this, nulling each field and removing
 * the listener, and the superclass handles the base fragment's views around these steps.
 */
package com.dalsavo.containers.transactions;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.DalsaVoCurrency;

public class TransactionsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private TransactionsFragment target;

  /**
   * Kept so unbind can remove the touch listener after the fragment's field has been nulled.
   */
  private View touchView;

  @SuppressLint("ClickableViewAccessibility")
  public TransactionsFragment_ViewBinding(final TransactionsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView' and method 'recyclerViewCoreTouched'");
    target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    touchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Returns the fragment's result, which is false, so the recycler still handles the touch.
        return target.recyclerViewCoreTouched();
      }
    });
    target.spinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinner_filter, "field 'spinnerFilter'", Spinner.class);
    target.spinnerSort = Utils.findRequiredViewAsType(source, R.id.spinner_sort, "field 'spinnerSort'", Spinner.class);
    target.appleSearchBar = Utils.findRequiredViewAsType(source, R.id.apple_search_bar, "field 'appleSearchBar'", AppleSearchBar.class);
    target.thisMonth = Utils.findRequiredViewAsType(source, R.id.this_month, "field 'thisMonth'", DalsaVoCurrency.class);
    target.thisYear = Utils.findRequiredViewAsType(source, R.id.this_year, "field 'thisYear'", DalsaVoCurrency.class);
    target.transactionsSumLayout = Utils.findRequiredViewAsType(source, R.id.transactions_sum_layout, "field 'transactionsSumLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TransactionsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.spinnerFilter = null;
    target.spinnerSort = null;
    target.appleSearchBar = null;
    target.thisMonth = null;
    target.thisYear = null;
    target.transactionsSumLayout = null;

    touchView.setOnTouchListener(null);
    touchView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
