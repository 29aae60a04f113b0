/*
 * Epoxy model that shows time as a long-form date in the title view; time must be set before bind.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

abstract class DateTitleModel : EpoxyModel<View>() {
    lateinit var time: String

    override fun bind(view: View) {
        super.bind(view)

        // time is parsed as ISO text, then printed with the month spelled out and the day
        // zero-padded to two digits; text that does not parse throws during bind.
        val df = DateTimeFormat.forPattern("MMMM dd, yyyy")
        view.findViewById<TextView>(ViewIds.text_title).text = df.print(DateTime.parse(time))
    }
}
