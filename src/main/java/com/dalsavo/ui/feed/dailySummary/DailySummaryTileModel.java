/*
 * Wraps a ModelFeed in a tile model for an Epoxy list whose view is a TileView. It adds bind and
 * unbind hooks, id and visibility setters that return this model, and equality based on the
 * summary, sticky flag and click listener. addTo captures the model's state, and handlePreBind and
 * handlePostBind check that this state has not changed since then. unbind casts the incoming
 * object to TileView and passes it to bindDailySummaryTile, which runs the base unbind before the
 * optional unbound listener.
 */
package com.dalsavo.ui.feed.dailySummary;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class DailySummaryTileModel extends DailySummaryTile implements GeneratedModel<TileView> {
    /**
     * Invoked from handlePostBind after binding. It is counted in equals and hashCode only by
     * whether it is set.
     */
    private OnModelBoundListener<DailySummaryTileModel, TileView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from bindDailySummaryTile after the base unbind. Like the bound listener, only its
     * presence affects equality.
     */
    private OnModelUnboundListener<DailySummaryTileModel, TileView> onModelUnboundListener_epoxyGeneratedModel;

    public DailySummaryTileModel(ModelFeed modelFeed) {
        super(modelFeed);
    }

    /**
     * Adds through the base class, then captures the state that both bind-time validation calls
     * compare against. Changing the summary, sticky flag or click listener presence afterward
     * makes those checks fail.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The holder is not used; only position is passed on with the message.
     */
    public void handlePreBind(EpoxyViewHolder holder, TileView tileView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(TileView tileView, int position) {
        // The bound listener runs before the post-bind validation, so a change it makes to this
        // model is reported with the "during the bind call" message.
        OnModelBoundListener<DailySummaryTileModel, TileView> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, tileView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The cast throws ClassCastException if the object is not a TileView. The unbind work itself
     * happens in bindDailySummaryTile.
     */
    public void unbind(Object object) {
        bindDailySummaryTile((TileView) object);
    }

    /**
     * Calls the base unbind with the view first, then the onModelUnboundListener field if it is set.
     */
    public void bindDailySummaryTile(TileView tileView) {
        super.unbind(tileView);
        OnModelUnboundListener<DailySummaryTileModel, TileView> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, tileView);
        }
    }

    /**
     * The id overloads each forward to the base id method and return this model so calls can be
     * chained.
     */
    public DailySummaryTileModel withId(long value) {
        super.id(value);
        return this;
    }

    public DailySummaryTileModel withId(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public DailySummaryTileModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Sets an explicit layout resource, used in place of the one from getDefaultLayout.
     */
    public DailySummaryTileModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public DailySummaryTileModel hide() {
        super.hide();
        return this;
    }

    public DailySummaryTileModel show(boolean value) {
        super.show(value);
        return this;
    }

    public DailySummaryTileModel show() {
        super.show();
        return this;
    }

    /**
     * Compares the summary by equals, with null matching only null, and the sticky flag by value.
     * The click listener counts only by being null or not, so two tiles with different click
     * handlers still compare equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DailySummaryTileModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DailySummaryTileModel dailySummaryTileModel = (DailySummaryTileModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (dailySummaryTileModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (dailySummaryTileModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (getSummary() != null ? !getSummary().equals(dailySummaryTileModel.getSummary()) : dailySummaryTileModel.getSummary() != null) {
            return false;
        }
        if (isSticky() != dailySummaryTileModel.isSticky()) {
            return false;
        }
        if ((getClickListener() == null) != (dailySummaryTileModel.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mirrors equals field for field. The summary hash is multiplied by 31 twice more (961)
        // and sticky by 31 once. A set click listener adds just 1, so replacing one click listener
        // with another leaves the hash unchanged.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getSummary() != null ? getSummary().hashCode() : 0)) * 31) + (isSticky() ? 1 : 0)) * 31) + (getClickListener() != null ? 1 : 0);
    }

    /**
     * Prints the summary, sticky flag and click listener, then appends the base toString after the
     * closing brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DailySummaryTile_{dailySummary=");
        stringBuilder.append(getSummary());
        stringBuilder.append(", sticky=");
        stringBuilder.append(isSticky());
        stringBuilder.append(", onClick=");
        stringBuilder.append(getClickListener());
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    // Layout inflated for this model
    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_view_feed_daily_summary;
    }
}
