/*
 * Abstract picker listener whose subclasses provide onValueSelected, which takes a string value
 * and its position.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.helpers.option.Displayable
import com.dalsavo.ui.common.picker.ItemSelectedListener

abstract class StringIntSelectionListener : ItemSelectedListener {

    abstract fun onValueSelected(value: String, position: Int)

    override fun onItemSelected(item: Displayable) {
    }
}
