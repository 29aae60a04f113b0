/*
 * Routes a picked item by the type of its id: a Double id goes to onAmountSelected, a String id to
 * onTextSelected, and any other id is ignored.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.helpers.option.Displayable
import com.dalsavo.ui.common.picker.ItemSelectedListener

abstract class DoubleSelectionListener : ItemSelectedListener {

    abstract fun onTextSelected()
    abstract fun onAmountSelected(amount: Double)

    override fun onItemSelected(item: Displayable) {
        when (item.getId()) {
            is Double -> onAmountSelected(item.getId() as Double)
            is String -> onTextSelected()
        }
    }
}
