/*
 * Exposes the feed model an item was built from; FeedTile supplies it from its constructor.
 */
package com.dalsavo.ui.feed.tile

import com.dalsavo.model.feed.ModelFeed

interface HasFeedModel {
    val model: ModelFeed
}
