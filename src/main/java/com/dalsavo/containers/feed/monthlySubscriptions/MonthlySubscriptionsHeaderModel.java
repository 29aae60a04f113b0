/*
 * Epoxy model for the header row of the subscriptions list, built from a title string resource and
 * drawn with the recycler_view_monthly_subscriptions_header layout by default. Around binding, it
 * checks that the model was not changed after it was added to a controller, and it calls optional
 * bound and unbound listeners. Equality and the hash combine the parent's result with whether each
 * listener is set, so two models differ when only one of them has a listener.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

/**
 * Each id, layout, show, hide and createNewHolder override forwards to a named method that returns this concrete type, so
 * chained calls keep the header model type.
 */
public class MonthlySubscriptionsHeaderModel extends EpoxyDetailsMonthlySubscriptionsHeader implements GeneratedModel<EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder> {
    /**
     * When null, handlePostBind skips the bound callback and only runs the change check.
     */
    private OnModelBoundListener<MonthlySubscriptionsHeaderModel, EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder> onBindListener;
    /**
     * When null, unbind does no more than the parent's unbind.
     */
    private OnModelUnboundListener<MonthlySubscriptionsHeaderModel, EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder> onUnbindListener;

    @Override
    public EpoxyModel layout(int layoutRes) {
        return withLayout(layoutRes);
    }

    @Override
    public EpoxyModel id(long id) {
        return setId(id);
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        return setId(key);
    }

    @Override
    public EpoxyModel show(boolean show) {
        return withShow(show);
    }

    @Override
    public EpoxyModel id(Number... ids) {
        return setId(ids);
    }

    @Override
    public EpoxyModel hide() {
        return hideModel();
    }

    @Override
    public EpoxyModel show() {
        return showModel();
    }

    @Override
    protected EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder createNewHolder() {
        return newViewHolder();
    }

    /**
     * titleRes is a string resource id handed to the parent; MonthlySubscriptionsController passes
     * R.string.title_anything_to_cancel.
     */
    public MonthlySubscriptionsHeaderModel(int titleRes) {
        super(titleRes);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo runs before addWithDebugValidation, both with the same controller.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyModelGroup, ViewHolder viewHolder, int position) {
        // Compares the model's current state with the state recorded when it was added, and
        // reports any difference with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewHolder viewHolder, int position) {
        // The listener runs before the check, so a listener that alters the model is caught by the
        // check that follows.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewHolder viewHolder) {
        // Listeners are told of the unbind only after the parent's unbind has completed.
        super.unbind(viewHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, viewHolder);
        }
    }

    public MonthlySubscriptionsHeaderModel setId(long id) {
        super.id(id);
        return this;
    }

    public MonthlySubscriptionsHeaderModel setId(Number... ids) {
        super.id(ids);
        return this;
    }

    public MonthlySubscriptionsHeaderModel setId(CharSequence key) {
        super.id(key);
        return this;
    }

    public MonthlySubscriptionsHeaderModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public MonthlySubscriptionsHeaderModel hideModel() {
        super.hide();
        return this;
    }

    public MonthlySubscriptionsHeaderModel withShow(boolean show) {
        super.show(show);
        return this;
    }

    public MonthlySubscriptionsHeaderModel showModel() {
        super.show();
        return this;
    }

    protected ViewHolder newViewHolder() {
        return new ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MonthlySubscriptionsHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MonthlySubscriptionsHeaderModel that = (MonthlySubscriptionsHeaderModel) o;
        // Listeners are compared only for presence, not identity: two models with different bound
        // listeners still compare equal if everything else matches.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        return (this.onUnbindListener == null) == (that.onUnbindListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a parent hash of 10 and only a bound listener set, the result is (10*31+1)*31+0 =
        // 9641.
        return ((result * 31) + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyDetailsMonthlySubscriptionsHeader_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout has been set through layout or withLayout.
        return R.layout.recycler_view_monthly_subscriptions_header;
    }
}
