/*
 * Epoxy model for the monthly-subscriptions tile in the feed, built either from a ModelFeed or
 * with no argument, and drawn with recycler_view_feed_monthly_subscriptions by default. Each id,
 * layout, show, hide and createNewHolder override forwards to a named method that returns this
 * concrete type, so chained calls keep it. Binding checks that the model was not changed after it
 * was added. Optional listeners are called after bind and after unbind, and equality adds to the
 * parent's result only whether each listener is set.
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
import com.dalsavo.model.feed.ModelFeed;

public class MonthlySubscriptionsTileModel extends EpoxyMonthlySubscriptionsTile implements GeneratedModel<EpoxyMonthlySubscriptionsTile.ViewHolder> {
    /**
     * When null, handlePostBind skips the bound callback and only runs the change check.
     */
    private OnModelBoundListener<MonthlySubscriptionsTileModel, EpoxyMonthlySubscriptionsTile.ViewHolder> onBindListener;
    private OnModelUnboundListener<MonthlySubscriptionsTileModel, EpoxyMonthlySubscriptionsTile.ViewHolder> onUnbindListener;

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
    protected EpoxyMonthlySubscriptionsTile.ViewHolder createNewHolder() {
        return newViewHolder();
    }

    /**
     * The feed is passed straight to the parent constructor.
     */
    public MonthlySubscriptionsTileModel(ModelFeed feed) {
        super(feed);
    }

    /**
     * Passes nothing to the parent.
     */
    public MonthlySubscriptionsTileModel() {
    }

    @Override
    public void addTo(EpoxyController controller) {
    // The model is added through the parent first, and then addWithDebugValidation gives the
    // bind-time checks a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyModelGroup, ViewHolder viewHolder, int position) {
        // Reports with this message if the model changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewHolder viewHolder, int position) {
        // The listener runs before the check, so any change it makes to the model is caught by the
        // check that follows.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewHolder viewHolder) {
        // The unbound listener, if set, is called only after the parent has unbound the holder.
        super.unbind(viewHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, viewHolder);
        }
    }

    /**
     * Each setter applies the value through the parent and returns this, so a caller keeps the
     * tile type while chaining.
     */
    public MonthlySubscriptionsTileModel setId(long id) {
        super.id(id);
        return this;
    }

    public MonthlySubscriptionsTileModel setId(Number... ids) {
        super.id(ids);
        return this;
    }

    public MonthlySubscriptionsTileModel setId(CharSequence key) {
        super.id(key);
        return this;
    }

    public MonthlySubscriptionsTileModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public MonthlySubscriptionsTileModel hideModel() {
        super.hide();
        return this;
    }

    public MonthlySubscriptionsTileModel withShow(boolean show) {
        super.show(show);
        return this;
    }

    public MonthlySubscriptionsTileModel showModel() {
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
        if (!(o instanceof MonthlySubscriptionsTileModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MonthlySubscriptionsTileModel that = (MonthlySubscriptionsTileModel) o;
        // Listeners count only by presence, so models with different non-null listeners can still
        // be equal.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        return (this.onUnbindListener == null) == (that.onUnbindListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a parent hash of 7 and both listeners set, the result is (7*31+1)*31+1 = 6759.
        return ((result * 31) + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyMonthlySubscriptionsTile_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout has been set through layout or withLayout.
        return R.layout.recycler_view_feed_monthly_subscriptions;
    }
}
