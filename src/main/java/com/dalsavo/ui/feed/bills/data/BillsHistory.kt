/*
 * Chart input: the months to draw, the highlighted month and its index, and axis labels.
 */
package com.dalsavo.ui.feed.bills.data

class BillsHistory(
        val monthlyBills: List<MonthlyBill>,
        val currentBill: MonthlyBill?,
        val currentIndex: Int,
        val billScale: Array<String>)
