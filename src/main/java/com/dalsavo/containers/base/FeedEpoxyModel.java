/*
 * An Epoxy model base that carries one feed item, exposes it through getModel, and lets subclasses
 * pad a view for the status bar once per model instance.
 */
package com.dalsavo.containers.base;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.feed.tile.HasFeedModel;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class FeedEpoxyModel<V extends BaseViewHolder> extends EpoxyModelWithHolder<V> implements HasFeedModel {

	private ModelFeed feed;
	private boolean animated = false;

	public FeedEpoxyModel() {
		// required empty
	}


	public FeedEpoxyModel(ModelFeed feed) {
		this.feed = feed;
	}

	@Override
	public void bind(V holder) {
		super.bind(holder);
	}

	/**
	 * Only the first call with animate true pads the view. The animated flag is never reset, so
	 * later binds of the same model skip it, even for a different view.
	 */
	protected void fadeInOnce(View viewToFadeIn, boolean animate) {
		if (animate && !animated) {
			AppUtils.addStatusBarPadding(viewToFadeIn, viewToFadeIn.getResources());
			animated = true;
		}
	}

	@Override
	public ModelFeed getModel() {
		return feed;
	}
}
