/*
 * Wraps a ModelFeed in an insight tile model for an Epoxy list whose view is a TileView. It adds
 * bind and unbind hooks, chainable id and visibility setters, and equality built from listener
 * presence and the sticky flag. addTo captures the model's state, and handlePreBind and
 * handlePostBind check that this state has not changed since then. unbind casts the incoming
 * object to TileView and passes it to bindInsightsTile, which runs the base unbind before the
 * optional unbound listener.
 */
package com.dalsavo.ui.feed.insight;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class GenericInsightsTileModel extends InsightCard implements GeneratedModel<TileView> {
    /**
     * Invoked from handlePostBind after binding. equals and hashCode only see whether it is set.
     */
    private OnModelBoundListener<GenericInsightsTileModel, TileView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from bindInsightsTile after the base unbind. Equality only sees its presence, not
     * which listener it is.
     */
    private OnModelUnboundListener<GenericInsightsTileModel, TileView> onModelUnboundListener_epoxyGeneratedModel;

    public GenericInsightsTileModel(ModelFeed feed) {
        super(feed);
    }

    /**
     * Adds through the base class, then captures the state that the two bind-time validation calls
     * compare against. Toggling sticky or the click listener's presence afterward makes those
     * checks fail.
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
        OnModelBoundListener<GenericInsightsTileModel, TileView> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, tileView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The cast throws ClassCastException if the object is not a TileView. The unbind work itself
     * happens in bindInsightsTile.
     */
    public void unbind(Object object) {
        bindInsightsTile((TileView) object);
    }

    /**
     * Calls the base unbind with the view first, then the onModelUnboundListener field if it is set.
     */
    public void bindInsightsTile(TileView tileView) {
        super.unbind(tileView);
        OnModelUnboundListener<GenericInsightsTileModel, TileView> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, tileView);
        }
    }

    /**
     * The id overloads each forward to the base id method and return this model so calls can be
     * chained.
     */
    public GenericInsightsTileModel withId(long value) {
        super.id(value);
        return this;
    }

    public GenericInsightsTileModel withId(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public GenericInsightsTileModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Sets an explicit layout resource, used in place of the one from getDefaultLayout.
     */
    public GenericInsightsTileModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public GenericInsightsTileModel hide() {
        super.hide();
        return this;
    }

    public GenericInsightsTileModel show(boolean value) {
        super.show(value);
        return this;
    }

    public GenericInsightsTileModel show() {
        super.show();
        return this;
    }

    /**
     * Checks identity, type and base fields first, then the presence of each listener and of the
     * click listener, then the sticky flag. No listener is compared by value, so tiles that differ
     * only in handler objects are equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GenericInsightsTileModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GenericInsightsTileModel genericInsightsTileModel = (GenericInsightsTileModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (genericInsightsTileModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (genericInsightsTileModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((getClickListener() == null) != (genericInsightsTileModel.getClickListener() == null)) {
            return false;
        }
        if (isSticky() != genericInsightsTileModel.isSticky()) {
            return false;
        }
        if ((getClickListener() == null) != (genericInsightsTileModel.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each presence or flag term adds 0 or 1 before the next multiply by 31. Toggling sticky
        // alone changes the hash by 31. Setting a click listener where there was none adds 962
        // (961 plus 1), because its presence is folded in at two steps.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getClickListener() != null ? 1 : 0)) * 31) + (isSticky() ? 1 : 0)) * 31) + (getClickListener() != null ? 1 : 0);
    }

    /**
     * Prints the click listener under two labels and the sticky flag, then appends the base
     * toString after the closing brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // getClickListener() is printed under the label onDismissInsight.
        stringBuilder.append("EpoxyGenericInsightsTile_{onDismissInsight=");
        stringBuilder.append(getClickListener());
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
        return R.layout.recycler_view_feed_insights;
    }
}
