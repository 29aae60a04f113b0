/*
 * Picker listener that passes the chosen item's id to onIdSelected; the id must be a String, or
 * the cast fails.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.helpers.option.Displayable
import com.dalsavo.ui.common.picker.ItemSelectedListener

abstract class AccountSelectionListener : ItemSelectedListener {
    override fun onItemSelected(item: Displayable) {
        onIdSelected(item.getId() as String)
    }

    abstract fun onIdSelected(id: String)
}
