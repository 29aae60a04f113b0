/*
 * Base feed tile with two hooks. buildView calls onViewBound once for each created view, and bind
 * calls onTileBound each time data is bound. Between them, bindTile routes clicks to
 * clickListener. It shows the dismiss button only for dismissable models, and that button posts
 * the tile and its model type on the default EventBus.
 */
package com.dalsavo.ui.feed.tile

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.events.FeedHolders
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.tools.BaseBinder
import com.dalsavo.ui.common.widgets.TileView
import org.greenrobot.eventbus.EventBus

abstract class FeedTile(override val model: ModelFeed) : BaseBinder<Any>(), HasFeedModel {

    /**
     * Read when a click happens, so it can be set or changed after binding.
     */
    var clickListener: View.OnClickListener? = null

    /**
     * The item must be a TileView, or the cast throws.
     */
    override fun bind(item: Any) = bindTile(item as TileView)

    open fun bindTile(view: TileView) {
        view.setOnClickListener { clickListener?.onClick(it) }
        if (model.meta.isDismissable) {
            view.dismiss.setOnClickListener {
                EventBus.getDefault()
                    .post(FeedHolders.StringEpoxyModel(this as EpoxyModel<TileView>, model.type))
            }
            view.dismiss.setVisible()
            view.dismiss.bringToFront()
        } else {
            // The button is hidden when not dismissable, so a reused view does not keep a visible
            // dismiss button.
            view.dismiss.setGone()
        }

        onTileBound(view)
    }

    fun interface FeedTileListener {
        fun accept(feedTile: FeedTile)
    }

    /**
     * Subclasses get one-time setup here, such as adapters and listeners, instead of repeating it
     * on each bind.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = super.buildView(parent)
        onViewBound(view)
        return view
    }

    open fun onViewBound(view: View) {
        // no-op
    }

    open fun onTileBound(view: TileView) {
        // no-op
    }
}
