/*
 * Binds a category to a row view by showing its icon and name, then picks one of two looks. With
 * showGradient set, it paints a top-to-bottom gradient from the category's colors and makes the
 * text white. Otherwise it uses a transparent background, gives the icon the first color and the
 * name a fixed blue. A click on the row passes the bound category to the optional listener.
 */
package com.dalsavo.ui.common.rows

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.getColor
import com.dalsavo.model.Category
import com.dalsavo.ui.common.tools.BaseBinder
import com.dalsavo.ui.transactions.TransactionDetailView
import com.google.android.gms.common.util.JsonUtils

abstract class CategoryRow : BaseBinder<View>() {

    @EpoxyAttribute lateinit var category: Category

    @EpoxyAttribute var showGradient: Boolean = true

    @EpoxyAttribute var listener: TransactionDetailView.Listener? = null

    override fun bind(view: View) {
        super.bind(view)

        val icon = view.findViewById<TextView>(R.id.icon)

        // the category icon holds the hex digits of a \u escape
        icon.text = JsonUtils.unescapeString("\\u" + category.icon)

        val categoryNameView = view.findViewById<TextView>(R.id.category)
        categoryNameView.text = category.name

        // Each color string goes through Color.parseColor, which throws on text it can't parse; a
        // null list leaves colors null.
        val colors = category.colors?.map {
            Color.parseColor(it)
        }

        if (showGradient) {
            view.findViewById<TextView>(R.id.icon).setTextColor(Color.WHITE)
            view.findViewById<TextView>(R.id.category).setTextColor(Color.WHITE)
            view.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors?.toIntArray())
        } else {
            // The icon takes the first parsed color and falls back to clarity_blue only when the
            // category has no color list.
            val iconColor = colors?.get(0) ?: view.getColor(R.color.clarity_blue)

            view.findViewById<TextView>(R.id.icon).setTextColor(iconColor)
            view.findViewById<TextView>(R.id.category).setTextColor(view.getColor(R.color.clarity_blue))
            view.setBackgroundColor(Color.TRANSPARENT)

        }

        // The listener is read when the click happens, so while it is null a click does nothing.
        view.setOnClickListener {
            listener?.onCategoryClick(category)
        }
    }
}
