/*
 * Chained setters for a bill-history row: an id, a click listener and the BillHistoryObject to
 * show.
 */
package com.dalsavo.ui.feed.bills;

import android.view.View;

import com.dalsavo.model.BillHistoryObject;

public interface BillHistoryRowModelBuilder {
  BillHistoryRowModelBuilder id(CharSequence key);
  BillHistoryRowModelBuilder onClick(View.OnClickListener clickListener);
  BillHistoryRowModelBuilder billHistory(BillHistoryObject billHistory);
}
