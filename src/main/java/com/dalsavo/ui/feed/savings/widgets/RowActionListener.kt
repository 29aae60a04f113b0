/*
 * Callbacks for a transfer row's cancel button and for taps on the row, each given the row's
 * sequence number and analytics map.
 */
package com.dalsavo.ui.feed.savings.widgets

interface RowActionListener {
    fun onCancelClick(seqNum: String, analyticsMap: HashMap<String, Any>)
    fun onRowClick(seqNum: String, analyticsMap: HashMap<String, Any>)
}
