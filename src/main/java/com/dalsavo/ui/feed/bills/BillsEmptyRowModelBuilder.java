/*
 * Chained setters for the empty bills row: an id and a click listener.
 */
package com.dalsavo.ui.feed.bills;

import android.view.View;

public interface BillsEmptyRowModelBuilder {
  BillsEmptyRowModelBuilder id(CharSequence key);
  BillsEmptyRowModelBuilder onClick(View.OnClickListener clickListener);
}
