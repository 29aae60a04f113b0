/*
 * One month's bills, their total, a timestamp, and short and long month labels.
 */
package com.dalsavo.ui.feed.bills.data

import com.dalsavo.model.BillHistoryObject

class MonthlyBill(
        val bills: List<BillHistoryObject>,
        val total: Double,
        val timestamp: Long,
        val monthShort: String,
        val monthLong: String
)
