/*
 * Feed tile model that lists monthly subscriptions. On bind it drops invalid entries, hides itself
 * if none are left, and otherwise fills the list view through MonthlySubscriptionsAdapter. Its
 * button posts a TakeALookClicked event on the default EventBus for a subscriber to act on. The
 * list must be provided through setSubscriptions before bind runs.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.LinearListView;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class EpoxyMonthlySubscriptionsTile extends FeedEpoxyModel<EpoxyMonthlySubscriptionsTile.ViewHolder> {
    List<MonthlySubscription> subscriptions;

    public EpoxyMonthlySubscriptionsTile(ModelFeed modelFeed) {
        super(modelFeed);
    }

    public EpoxyMonthlySubscriptionsTile() {
    }

    @Override
    public void bind(ViewHolder holder) {
        // The filtered list replaces the field, so later binds and the adapter both see only the
        // entries kept here.
        subscriptions = AppUtils.filterValid(subscriptions);

        // When nothing is left after filtering, hide() is called and no adapter or click listener is
        // set.
        if (subscriptions.isEmpty()) {
            hide();
            return;
        }

        MonthlySubscriptionsAdapter adapter = new MonthlySubscriptionsAdapter(subscriptions);
        holder.listView.setAdapter(adapter);
        // A static method reference, so the listener holds no reference to this model.
        holder.buttonTakeALook.setOnClickListener(EpoxyMonthlySubscriptionsTile::onTakeALookClicked);
    }

    private static void onTakeALookClicked(View view) {
        EventBus.getDefault().post(new FeedHolders.TakeALookClicked());
    }

    public void setSubscriptions(List<MonthlySubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.list_transactions)
        LinearListView listView;

        @BindView(R.id.view_root)
        View viewRoot;

        @BindView(R.id.button_take_a_look)
        Button buttonTakeALook;
    }
}
