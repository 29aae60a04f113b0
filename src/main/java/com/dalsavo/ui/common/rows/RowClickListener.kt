/*
 * Callback that receives the id of a clicked row.
 */
package com.dalsavo.ui.common.rows

interface RowClickListener {
    fun onRowClicked(id: String)
}
