/*
 * Groups two tiles for one application status into a single adapter: a status tile, built
 * non-interactive so it shows no dismiss button or details click, and a Stripe payment tile built
 * from the same status.
 */
package com.dalsavo.containers.feed.applicationStatus;

import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;

public class ApplicationStatusModelGroup extends BaseEpoxyAdapter {

    EpoxyApplicationStatusTile tile;

    EpoxyStripeTile stripeTile;

    public ApplicationStatusModelGroup(ImageLoader imageLoader, ModelApplicationStatus status) {
        tile = new EpoxyApplicationStatusTileModel_(imageLoader, status, false);
        stripeTile = new EpoxyStripeTile_(status);
        addModel(tile);
        addModel(stripeTile);
    }

    public void removeStripeTile() {
        if (stripeTile != null) {
            removeModel(stripeTile);
        }
    }
}
