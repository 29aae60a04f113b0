/*
 * Chained setters for a bill chart column: an id, a click listener, the whole history and one
 * monthly bill.
 */
package com.dalsavo.ui.feed.bills;

import android.view.View;

import com.dalsavo.ui.feed.bills.data.MonthlyBill;
import com.dalsavo.ui.feed.bills.data.BillsHistory;

public interface BillsChartColumnModelBuilder {
  BillsChartColumnModelBuilder id(CharSequence key);
  BillsChartColumnModelBuilder onClick(View.OnClickListener clickListener);
  BillsChartColumnModelBuilder billsHistory(BillsHistory billsHistory);
  BillsChartColumnModelBuilder bill(MonthlyBill bill);
}
