/*
 * Builds the Epoxy model for one small month cell, bound to a SmallMonthView from
 * item_historical_small_month. Setting the monthly balance or the click listener calls onMutation
 * first, so both must be set before addTo. After that, the bind hooks throw if the model's hash
 * changes between adding and binding, or during the bind. equals and hashCode decide, when Epoxy
 * compares models, whether a cell is bound again.
 */
package com.dalsavo.ui.feed.historical.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel;
import com.dalsavo.ui.feed.historical.widgets.SmallMonthView;

public class SmallMonthlyModel extends SmallMonthHolder
        implements GeneratedModel<SmallMonthView>, SmallMonthModelBuilder {

    /**
     * Optional callbacks that run after bind and after unbind; a null field skips them.
     */
    private OnModelBoundListener<SmallMonthlyModel, SmallMonthView> onBoundListener;
    private OnModelUnboundListener<SmallMonthlyModel, SmallMonthView> onUnboundListener;

    @Override
    public EpoxyModel layout(int layoutRes) {
        return withLayout(layoutRes);
    }

    @Override
    public EpoxyModel id(long id) {
        return withId(id);
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        return withId(key);
    }

    @Override
    public EpoxyModel show(boolean show) {
        return showModel(show);
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        return withId(ids);
    }

    /**
     * The builder methods forward to the typed with* setters, which return this model.
     */
    @Override
    public SmallMonthModelBuilder setOnClickListener(View.OnClickListener listener) {
        return this.withClickListener(listener);
    }

    @Override
    public SmallMonthModelBuilder monthlyBalance(MonthlyBalanceUiModel monthlyBalance) {
        return this.withMonthlyBalance(monthlyBalance);
    }

    @Override
    public SmallMonthModelBuilder setSpanSizeOverride(Number spanSizeOverrides[]) {
        return this.withId(spanSizeOverrides);
    }

    @Override
    public EpoxyModel show() {
        return showModel();
    }

    @Override
    public EpoxyModel hide() {
        return hideModel();
    }

    /**
     * Adds the model to the controller, then records its state for the checks in handlePreBind and
     * handlePostBind.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    /**
     * Throws when a field counted in hashCode, such as monthlyBalance, changed after addTo but
     * before this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SmallMonthView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the post-bind check, so any change it makes is caught as a change
     * during the bind call.
     */
    @Override
    public void handlePostBind(SmallMonthView object, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SmallMonthView object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * monthlyBalance is a SmallMonthHolder field that is written directly, while the click
     * listener goes through the holder's setter; both call onMutation first.
     */
    public SmallMonthlyModel withMonthlyBalance(MonthlyBalanceUiModel monthlyBalance) {
        onMutation();
        this.monthlyBalance = monthlyBalance;
        return this;
    }

    public SmallMonthlyModel withClickListener(View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * These wrappers return this type and make no onMutation call of their own.
     */
    public SmallMonthlyModel withId(long id) {
        super.id(id);
        return this;
    }

    public SmallMonthlyModel withId(Number... ids) {
        super.id(ids);
        return this;
    }

    public SmallMonthlyModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    public SmallMonthlyModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SmallMonthlyModel showModel() {
        super.show();
        return this;
    }

    public SmallMonthlyModel showModel(boolean show) {
        super.show(show);
        return this;
    }

    public SmallMonthlyModel hideModel() {
        super.hide();
        return this;
    }

    /**
     * Equality uses monthlyBalance's own equals plus sticky; the click listener and callbacks
     * count only by presence, so a new non-null listener alone does not make two models differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SmallMonthlyModel)) return false;
        if (!super.equals(o)) return false;

        SmallMonthlyModel that = (SmallMonthlyModel) o;

        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if (monthlyBalance != null ? !monthlyBalance.equals(that.monthlyBalance)
                : that.monthlyBalance != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return isSticky() == that.isSticky();
    }

    /**
     * Covers the same fields as equals, each folded in with 31 as the multiplier; presence flags
     * add 1 or 0, and a null monthlyBalance adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (monthlyBalance != null ? monthlyBalance.hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (isSticky() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SmallMonthlyModel_{"
                + "monthlyBalance=" + monthlyBalance
                + ", onClick=" + getClickListener()
                + ", sticky=" + isSticky()
                + "}"
                + super.toString();
    }

    /**
     * This layout is used when none was set explicitly.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_historical_small_month;
    }
}
