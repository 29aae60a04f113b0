/*
 * Wires an AppleSearchBar to its inflated children in the form ButterKnife.bind uses. Each
 * required view is looked up by id, cast and stored in the target's fields. Touches on the text
 * field and on the constraint layout both go to openSearch, and clicks on the clear and cancel
 * buttons go to clearClicked and cancelClicked. The views that carry listeners are kept here so
 * unbind can detach those listeners and drop every reference.
 */
package com.dalsavo.views;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class AppleSearchBar_ViewBinding implements Unbinder {
  private AppleSearchBar target;

  private View editTextView;

  private View clearButtonView;

  private View cancelButtonView;

  private View constraintLayoutView;

  @SuppressLint("ClickableViewAccessibility")
  public AppleSearchBar_ViewBinding(final AppleSearchBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so the bound
    // layout must contain all five views.
    view = Utils.findRequiredView(source, R.id.edit_text_search, "field 'editTextSearch' and method 'openSearch'");
    target.editTextSearch = Utils.castView(view, R.id.edit_text_search, "field 'editTextSearch'", TextView.class);
    editTextView = view;
    view.setOnTouchListener(
      new View.OnTouchListener() {
        @Override
        public boolean onTouch(View p0, MotionEvent p1) {
          // The touch counts as handled only when openSearch returns true, that is, when the field
          // was not yet focused.
          return target.openSearch();
        }
      });
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'clearClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", ImageView.class);
    clearButtonView = view;
    // ButterKnife's debouncing listener, so clicks arriving in quick succession are not all passed
    // on to clearClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'cancelClicked'");
    target.buttonCancel = view;
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraint_layout, "field 'constraintLayout' and method 'openSearch'");
    target.constraintLayout = Utils.castView(view, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    constraintLayoutView = view;
    view.setOnTouchListener(
      new View.OnTouchListener() {
        @Override
        public boolean onTouch(View p0, MotionEvent p1) {
          return target.openSearch();
        }
      });
  }

  @Override
  public void unbind() {
    AppleSearchBar target = this.target;
    // A second call finds target already null and throws, so a binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.searchIcon = null;
    target.buttonClear = null;
    target.buttonCancel = null;
    target.constraintLayout = null;

    // Listeners are removed as well as fields cleared, because the anonymous listeners refer to
    // the target.
    editTextView.setOnTouchListener(null);
    editTextView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    constraintLayoutView.setOnTouchListener(null);
    constraintLayoutView = null;
  }
}
