/*
 * Epoxy model for the feed's balance tile: setBalance stores a ModelAggregateBalance, and bind
 * hands it to a new EpoxyBalanceTileAdapter on the holder's list view. The abstract class is
 * completed by EpoxyBalanceTile_, which supplies the holder and the default layout.
 */
package com.dalsavo.containers.feed.balance;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.LinearListView;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

public abstract class EpoxyBalanceTile extends FeedEpoxyModel<EpoxyBalanceTile.ViewHolder> {
    ModelAggregateBalance balance;

    public EpoxyBalanceTile() {
    }

    public EpoxyBalanceTile(ModelFeed modelFeed) {
        super(modelFeed);
    }

    @Override
    public void bind(final EpoxyBalanceTile.ViewHolder holder) {
        // Only bind while the realm object is still usable
        if (balance != null && RealmObject.isValid(balance)) {
            // When the check fails nothing is set, so the list keeps whatever adapter it already
            // had; otherwise a fresh adapter is built on every bind.
            holder.listView.setAdapter(new EpoxyBalanceTileAdapter(balance));
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.listView) LinearListView listView;
    }

    public void setBalance(ModelAggregateBalance balance) {
        this.balance = balance;
    }
}
