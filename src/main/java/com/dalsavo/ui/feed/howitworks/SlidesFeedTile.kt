/*
 * Feed tile that shows the Slide pages as a horizontal carousel, one page at a time. When the view
 * is first built, onViewBound wires a snap helper, a page indicator and a scroll listener onto the
 * same list. It also builds one model per slide. While the user swipes, the listener blends the
 * card's background between the current and the next slide colour. Nothing is redone when the tile
 * is bound again.
 */
package com.dalsavo.ui.feed.howitworks

import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.PagerSnapHelper
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.helpers.AppUtils
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.tile.FeedTile
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

abstract class SlidesFeedTile(model: ModelFeed) : FeedTile(model) {
    override fun onViewBound(view: View) {
        val context = view.context
        val slidesLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        view.findViewById<EpoxyRecyclerView>(ViewIds.rv_slides).run {
            layoutManager = slidesLayoutManager
            PagerSnapHelper().run {
                // This sets the list's own fling listener, since the snap helper has no such
                // property. attachToRecyclerView throws IllegalStateException if a fling listener
                // is already set.
                onFlingListener = null
                attachToRecyclerView(view.findViewById<EpoxyRecyclerView>(ViewIds.rv_slides))
                view.findViewById<EpoxyRecyclerView>(ViewIds.rv_slides).onFlingListener = this
            }

            view.findViewById<IndefinitePagerIndicator>(ViewIds.indicator)
                .attachToRecyclerView(view.findViewById<EpoxyRecyclerView>(ViewIds.rv_slides))

            // The root TileView must be a CardView, or this cast throws.
            addOnScrollListener(ScrollColorListener(view.findViewById<TileView>(ViewIds.view_root) as CardView))

            // Ids come from the slide names, so each model keeps a stable id across rebuilds.
            withModels {
                Slide.values().forEach { slide ->
                    HowItWorksSlideModel()
                        .id(slide.name)
                        .withSlide(slide)
                        .addTo(this)
                }
            }
        }
    }

    override fun onTileBound(view: TileView) {
    }

    // Blends the card colour between the current and the next slide while scrolling
    private inner class ScrollColorListener(private val card: CardView) : RecyclerView.OnScrollListener() {
        private val resources = card.resources
        private val slides = Slide.values()

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The visible extent serves as the width of one page, since pages snap to fill the
            // view.
            val width = recyclerView!!.computeHorizontalScrollExtent()
            val offset = recyclerView.computeHorizontalScrollOffset()

            // For example, width 1000 and offset 1500 give slide 1 and step 500, so SLIDE_1 and
            // SLIDE_2 are mixed at 0.5.
            val slide = offset / width
            val step = offset % width
            val color = AppUtils.blendColors(
                resources.getColor(slides[slide].colorRes),
                resources.getColor(slides[(slide + 1) % slides.size].colorRes),
                step.toFloat() / width
            )

            card.setCardBackgroundColor(color)
        }
    }
}
