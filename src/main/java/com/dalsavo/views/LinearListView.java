/*
 * Lays out one child per adapter item in a LinearLayout, with no scrolling or row reuse. An
 * adapter set in code, or built from an entries array in XML, is watched through dataSetObserver,
 * and every change removes and recreates all children in rebuildViews. rebuildViews also calls
 * toggleEmptyState, which swaps this view with an optional empty view when the adapter is null or
 * has no items.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.dalsavo.android.prod.R;

/**
 * A {@link android.widget.LinearLayout} which can be instantiated with a source
 * from {@link android.widget.ListView} to render multiple views in a linear
 * manner.
 *
 */
public class LinearListView extends LinearLayout {

    /**
     * Order matters: getTextArray(0) reads entries and getDimensionPixelSize(1, 0) reads
     * dividerThickness from the TypedArray obtained with this array.
     */
    private static final int[] ATTRIBUTE_IDS = {android.R.attr.entries, R.attr.dividerThickness};

    /**
     * One thickness per axis. setDividerThickness writes the one for the current orientation, and
     * setOrientation swaps the pair so the value stays with whichever axis is active.
     */
    protected int verticalDividerThickness;
    protected int horizontalDividerThickness;

    private ListAdapter adapter;
    private View emptyView;
    private boolean allItemsEnabled;

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, ATTRIBUTE_IDS);

        int dividerThickness = a.getDimensionPixelSize(1, 0);
        // Zero counts as unset, so both thicknesses stay at 0.
        if (dividerThickness != 0) setDividerThickness(dividerThickness);

        CharSequence[] entries = a.getTextArray(0);
        if (entries != null)
            setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, entries));

        a.recycle();
    }

    public LinearListView(Context context) {
        this(context, null);
    }

    @Override
    public void setOrientation(int orientation) {
        // Swapping only on a real change stops a repeated call with the same orientation from
        // flipping the pair back.
        if (orientation != getOrientation()) {
            int temp = verticalDividerThickness;
            verticalDividerThickness = horizontalDividerThickness;
            horizontalDividerThickness = temp;
        }

        super.setOrientation(orientation);
    }

    public void setDividerThickness(int dividerThickness) {
        if (getOrientation() == LinearLayout.VERTICAL) {
            verticalDividerThickness = dividerThickness;
        } else {
            horizontalDividerThickness = dividerThickness;
        }

        requestLayout();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached first, so its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }

        this.adapter = adapter;

        if (this.adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
            allItemsEnabled = adapter.areAllItemsEnabled();
        }

        rebuildViews();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        ListAdapter adapter = getAdapter();
        boolean empty = ((adapter == null) || adapter.isEmpty());
        toggleEmptyState(empty);
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * With an empty view, an empty list hides this view and shows the empty view; without one,
     * this view stays visible even when empty.
     */
    private void toggleEmptyState(boolean empty) {
        if (empty) {
            if (emptyView != null) {
                emptyView.setVisibility(VISIBLE);
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        } else {
            if (emptyView != null) emptyView.setVisibility(GONE);
            setVisibility(VISIBLE);
        }
    }

    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildViews();
        }

        @Override
        public void onInvalidated() {
            rebuildViews();
        }
    };

    /**
     * getView always receives null as convertView, so each rebuild asks the adapter for fresh
     * rows.
     */
    private void rebuildViews() {
        removeAllViews();

        ListAdapter adapter = this.adapter;
        boolean empty = ((adapter == null) || adapter.isEmpty());
        toggleEmptyState(empty);
        // The empty state is applied before this return, so a null adapter still swaps in the
        // empty view.
        if (adapter == null) return;

        View currentView;
        for (int i = 0; i < adapter.getCount(); i++) {
            currentView = adapter.getView(i, null, this);
            // Index -1 appends. Passing true skips a layout request for each child and relies on
            // the one raised by removeAllViews.
            addViewInLayout(currentView, -1, currentView.getLayoutParams(), true);
        }
    }
}
