/*
 * A feed tile that, when bound, sets the theme's selectable background as its foreground ripple
 * and shows the summary field in its DailySummaryView.
 */
package com.dalsavo.ui.feed.dailySummary

import android.support.v4.content.ContextCompat
import android.util.TypedValue
import com.dalsavo.android.prod.R as ViewIds
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.dailySummary.widget.DailySummaryView
import com.dalsavo.ui.feed.dailySummary.widget.DailySummaryView.DailySummaryUiModel
import com.dalsavo.ui.feed.tile.FeedTile

abstract class DailySummaryTile(
        model: ModelFeed
) : FeedTile(model) {

    /**
     * Set this before binding; a null value leaves the summary view untouched because bindSummary
     * ignores null.
     */
    var summary: DailySummaryUiModel? = null

    override fun onTileBound(view: TileView) {
        // Add ripple to view
        val value = TypedValue()

        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)

        view.foreground = ContextCompat.getDrawable(view.context, value.resourceId)

        view.findViewById<DailySummaryView>(ViewIds.id.dailySummaryView)
                .bindSummary(summary)
    }

}
