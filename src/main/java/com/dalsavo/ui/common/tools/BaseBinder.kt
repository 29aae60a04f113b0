package com.dalsavo.ui.common.tools

import com.airbnb.epoxy.EpoxyModel

/**
 * Base of the app's Kotlin Epoxy models. Subclasses bind their view in bind(view); a sticky model
 * stays pinned at the top of a StickyHeadersLinearLayoutManager list until the next sticky one
 * pushes it out.
 */
abstract class BaseBinder<V> : EpoxyModel<V>() {

    var isSticky: Boolean = false
}
