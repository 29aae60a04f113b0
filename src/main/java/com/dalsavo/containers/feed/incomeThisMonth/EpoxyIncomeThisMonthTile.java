/*
 * Epoxy model base for an income tile. setMoneyValue stores an amount, and bind() pushes it into
 * the holder's currency view and attaches a click listener to the root view.
 */
package com.dalsavo.containers.feed.incomeThisMonth;

import android.view.View;

import butterknife.BindView;

import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.android.prod.R;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.DalsaVoCurrency;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;
import org.greenrobot.eventbus.EventBus;

/**
 * Feed tile showing a money amount. Every tap posts a new OpenIncomeThisMonth event.
 */
public abstract class EpoxyIncomeThisMonthTile extends FeedEpoxyModel<EpoxyIncomeThisMonthTile.ViewHolder> {

    /**
     * Starts at zero, so a tile bound before setMoneyValue is called shows 0.
     */
    private double moneyValue = 0D;

    public EpoxyIncomeThisMonthTile() {
    }

    public EpoxyIncomeThisMonthTile(ModelFeed feed) {
        super(feed);
    }

    @Override
    public void bind(ViewHolder holder) {
        holder.income.setMoneyValue(moneyValue);
        // A static method reference captures no model instance, so each rebind just replaces the
        // listener with an equivalent one.
        holder.viewRoot.setOnClickListener(EpoxyIncomeThisMonthTile::onTileClicked);
    }

    public void setMoneyValue(double moneyValue) {
        this.moneyValue = moneyValue;
    }

    private static void onTileClicked(View view) {
        EventBus.getDefault().post(new FeedHolders.OpenIncomeThisMonth());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_root)
        View viewRoot;

        @BindView(R.id.income)
        DalsaVoCurrency income;
    }
}
