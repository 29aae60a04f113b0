package com.dalsavo.ui.feed.bills;

import android.view.View;

import com.dalsavo.ui.feed.bills.model.Bill2;
import com.dalsavo.ui.feed.bills.model.BillsHistory;

/**
 * Chain setters for a chart column. bill and billsHistory are later compared by value in equals.
 */
public interface BillsChartColumnModelBuilder {
  BillsChartColumnModelBuilder id(CharSequence key);
  BillsChartColumnModelBuilder onClick(View.OnClickListener clickListener);
  BillsChartColumnModelBuilder billsHistory(BillsHistory billsHistory);
  BillsChartColumnModelBuilder bill(Bill2 bill);
}
