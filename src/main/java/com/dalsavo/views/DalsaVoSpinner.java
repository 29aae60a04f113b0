/*
 * A spinner without a background whose closed view always shows the selected item. setAdapter
 * wraps any adapter in SelectionAdapter, which forwards every call to it but uses the selected
 * position when drawing the closed view.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

public class DalsaVoSpinner extends AppCompatSpinner {

  /**
   * Unlike the other constructors, this one does not call init, so the default background stays.
   */
  public DalsaVoSpinner(Context context) {
    super(context);
  }

  public DalsaVoSpinner(Context context, int mode) {
    super(context, mode);
    init();
  }

  public DalsaVoSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DalsaVoSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public DalsaVoSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
    super(context, attrs, defStyleAttr, mode);
    init();
  }

  public DalsaVoSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode, Resources.Theme popupTheme) {
    super(context, attrs, defStyleAttr, mode, popupTheme);
    init();
  }

  private void init() {
    setBackground(null);
  }

  @Override
  public void setAdapter(SpinnerAdapter adapter) {
    // A null adapter is passed through unwrapped. The wrapper keeps no state of its own beyond the
    // adapter.
    super.setAdapter(adapter != null ? new SelectionAdapter(adapter) : null);
  }

  // Delegating adapter whose closed view always shows the currently selected item.
  public final class SelectionAdapter implements SpinnerAdapter {

    private final SpinnerAdapter delegate;

    public SelectionAdapter(SpinnerAdapter delegate) {
      this.delegate = delegate;
    }

    /**
     * The position argument is replaced by the enclosing spinner's selection, so with item 2
     * selected the closed view draws item 2 whatever position is requested.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      return delegate.getView(getSelectedItemPosition(), convertView, parent);
    }

    @Override
    public int getCount() {
      return delegate.getCount();
    }

    /**
     * Drop-down rows keep their own position, so the open list still shows each item.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
      return delegate.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
      return delegate.getItem(position);
    }

    @Override
    public long getItemId(int position) {
      return delegate.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
      return delegate.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
      return delegate.getViewTypeCount();
    }

    @Override
    public boolean hasStableIds() {
      return delegate.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
      return delegate.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
      // Observers are registered straight on the delegate, so its data change notifications reach
      // the spinner without the wrapper relaying them.
      delegate.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
      delegate.unregisterDataSetObserver(observer);
    }

  }
}
