/*
 * Display item for one category's share of spending, carrying its amount, fractional percent and
 * drawable ids.
 */
package com.dalsavo.model

import com.dalsavo.helpers.option.DisplayItem
import java.text.NumberFormat

class ModelCategory(name: String?, value: Int, iconId: Int, backgroundId: Int, plainBackgroundId: Int) : DisplayItem(iconId, name, value), Comparable<ModelCategory> {

    var amount: Double = 0.0
    /**
     * Percentage, as in 0.01 = 1%
     */
    var percent: Double = 0.0
    var iconId: Int = 0
    var backgroundId: Int = 0
    var plainBackgroundId: Int = 0
    var category: String = ""

    /**
     * Formats with the default locale to at most one decimal, so 0.1234 becomes "12.3%" in an
     * English locale.
     */
    val percentString: String
        get() {
            val nf = NumberFormat.getPercentInstance()
            nf.maximumFractionDigits = 1

            return nf.format(percent)
        }

    /**
     * Runs after the property initializers above, so these values replace their defaults, and a
     * null name becomes "".
     */
    init {
        this.backgroundId = backgroundId
        this.category = name ?: ""
        this.iconId = iconId
        this.plainBackgroundId = plainBackgroundId
    }

    /**
     * Compares the arguments in reverse order, so sorting puts 0.3 before 0.1.
     */
    override fun compareTo(other: ModelCategory): Int {
        return java.lang.Double.compare(other.percent, percent)
    }
}
