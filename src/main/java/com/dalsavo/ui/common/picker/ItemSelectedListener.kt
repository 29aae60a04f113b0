/*
 * A callback that receives the Displayable a user picked from a list.
 */
package com.dalsavo.ui.common.picker

import com.dalsavo.helpers.option.Displayable

interface ItemSelectedListener {
    fun onItemSelected(item: Displayable)
}
