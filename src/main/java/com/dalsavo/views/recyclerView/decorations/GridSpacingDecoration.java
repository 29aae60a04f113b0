/*
 * Spaces grid items evenly by deriving each item's offsets from its column among spanCount
 * columns. Adapter positions below offset are shifted out and get no spacing.
 */
package com.dalsavo.views.recyclerView.decorations;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean vertical;
    private int offset;

    public GridSpacingDecoration(int spanCount, int spacing, boolean vertical, int offset) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.vertical = vertical;
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - offset;
        // Items before offset give a negative position and keep zero offsets.
        if (position >= 0) {
            int column = position % spanCount;

            if (vertical) {
                // With spanCount 3 and spacing 12, the left and right offsets are 12/4, 8/8 and
                // 4/12 for columns 0 to 2. Each inner gap is then 12, as are both outer edges.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // With the same numbers, this branch gives 0/8, 4/4 and 8/0, so there is no outer
                // edge. Only rows after the first get a top offset.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
