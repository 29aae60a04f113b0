/*
 * Adapter for a transaction list topped by a line-graph chart model. The constructor adds that
 * chart and hides it at once. Each updateTransactions call keeps the chart, drops every model
 * after it, and rebuilds a daily total row followed by one item per transaction.
 */
package com.dalsavo.containers.feed.pieChartAndLTS;

import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.TransactionListAdapter;
import com.dalsavo.model.transactions.ModelTransaction;

public class PieChartAndLTSController extends TransactionListAdapter {

  EpoxyPieChartAndLTS chartModel;
  DailyTotalRowModel totalRowModel;
  int transactionCount;

  public PieChartAndLTSController(TransactionRepository repository, RealmQueries queryHelper) {
    super(repository, queryHelper);
    // Arguments follow the (chartType, incomeAndExpense, hideCategories) constructor: line graph,
    // incomeAndExpense off, categories hidden.
    chartModel = new EpoxyPieChartAndLTSModel(EpoxyPieChartAndLTS.ChartType.LINE_GRAPH, false, true);
    addModel(chartModel);
    // Hidden right after being added, so it keeps its first slot even while it is not shown.
    hideModel(chartModel);
  }

  public void updateTransactions(io.realm.RealmResults<ModelTransaction> transactions, int chartType) {
    setTransactions(transactions);
    // Clears the previous total row and items, so repeated updates replace the rows instead of
    // appending them.
    removeAllAfterModel(chartModel);

    // this adds the total row
    double dailyTotal = TransactionRepository.sumAmounts(this.transactions);
    transactionCount = transactions.size();
    // Each update builds a new total-row model with the fresh sum and the caller's chartType.
    totalRowModel = new DailyTotalRowModel_(dailyTotal, chartType);
    addModel(totalRowModel);

    // this adds the list of transactions
    for (ModelTransaction transaction : this.transactions) {
      addModel(createItem(transaction));
    }
  }

}
