/*
 * Feed tile whose view and tile binding hooks are both empty, so it binds nothing itself.
 */
package com.dalsavo.ui.feed.thankyou

import android.view.View
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.tile.FeedTile

abstract class FeedThankYouTile(model: ModelFeed) : FeedTile(model) {

    override fun onViewBound(view: View) {}

    override fun onTileBound(view: TileView) {}
}
