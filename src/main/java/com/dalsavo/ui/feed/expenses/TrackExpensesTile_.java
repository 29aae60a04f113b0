/*
 * Epoxy model that binds a TileView through TrackExpensesTile, by default with
 * track_expenses_tile_layout. Base-typed builder methods return this through self-typed setters,
 * so a call chain keeps working on the same object. On addTo the model is added to the controller
 * and debug validation is set up. handlePreBind and handlePostBind then check that its state has
 * not changed since, and the optional bound listener is called just before the second check.
 * Unbinding goes from unbind(Object) to unbindTile, which runs the base unbind and then the
 * optional unbound listener.
 */
package com.dalsavo.ui.feed.expenses;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class TrackExpensesTile_ extends TrackExpensesTile implements GeneratedModel<TileView> {

    /**
     * Optional hook called by handlePostBind; equals and hashCode see only whether it is set.
     */
    private OnModelBoundListener<TrackExpensesTile_, TileView> boundListener;
    /**
     * Optional hook called by unbindTile after the base unbind; likewise counted only as set or
     * unset.
     */
    private OnModelUnboundListener<TrackExpensesTile_, TileView> unboundListener;

    public TrackExpensesTile_(ModelFeed feed) {
        super(feed);
    }

    // Base-typed builder calls delegate to the self-typed variants below.
    @Override
    public EpoxyModel layout(int id) {
        // layout has no self-typed variant, so it calls the base directly and then returns this.
        super.layout(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        return withLongId(id);
    }

    @Override
    public EpoxyModel id(CharSequence text) {
        return withTextId(text);
    }

    @Override
    public EpoxyModel show(boolean show) {
        return withShow(show);
    }

    @Override
    public EpoxyModel id(Number... numbers) {
        return withNumbers(numbers);
    }

    @Override
    public void unbind(Object view) {
        // A view that is not a TileView fails this cast with ClassCastException before anything is
        // unbound.
        unbindTile((TileView) view);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // The base addTo adds the model to the controller first; addWithDebugValidation then ties
        // the state checks in handlePreBind and handlePostBind to this add.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TileView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TileView view, int position) {
        // Read once into a local so the null check and the call use the same reference.
        OnModelBoundListener<TrackExpensesTile_, TileView> listener = this.boundListener;
        if(listener != null) {
            listener.onModelBound(this, view, position);
        }

        // Runs after the listener, so state the listener changes on this model is covered by the
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy uses this layout when none was set through layout(int).
        return R.layout.track_expenses_tile_layout;
    }

    /**
     * Base unbind first, then the unbound listener, if present, gets this model and the view.
     */
    public void unbindTile(TileView view) {
        // The super call is required. An unqualified unbind(view) resolves to the override above
        // and recurses into this method.
        super.unbind(view);
        OnModelUnboundListener<TrackExpensesTile_, TileView> listener = this.unboundListener;
        if(listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    public TrackExpensesTile_ withLongId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Varargs: an array forwarded from id(Number...) is passed on as the same array.
     */
    public TrackExpensesTile_ withNumbers(Number... id) {
        super.id(id);
        return this;
    }

    public TrackExpensesTile_ withTextId(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * No base-typed override routes here, so only direct callers use the int id overload.
     */
    public TrackExpensesTile_ withIntId(int id) {
        super.id(id);
        return this;
    }

    public TrackExpensesTile_ hide() {
        super.hide();
        return this;
    }

    public TrackExpensesTile_ withShow(boolean show) {
        super.show(show);
        return this;
    }

    public TrackExpensesTile_ show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Listeners count only as set or unset, so two models holding different non-null listeners
        // still compare equal if everything else matches.
        if(o == this) {
            return true;
        } else if(!(o instanceof TrackExpensesTile_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TrackExpensesTile_ other = (TrackExpensesTile_)o;
            if((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (other.unboundListener == null)) {
                return false;
            } else if(this.isSticky() != other.isSticky()) {
                return false;
            } else {
                return (this.getClickListener() == null) == (other.getClickListener() == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals in the same order, multiplying by 31 at each step with
        // int wraparound. Example: base hash 0, bound listener set, unbound listener unset, not
        // sticky, click listener set gives 31, then 961, then 29791, then 29792.
        byte onClickBit = 0;
        int superHash = super.hashCode();
        int boundPart = (superHash * 31 + (this.boundListener != null?1:0)) * 31;
        int unboundBit;
        if(this.unboundListener != null) {
            unboundBit = 1;
        } else {
            unboundBit = 0;
        }

        int unboundPart = (boundPart + unboundBit) * 31;
        byte stickyBit;
        if(this.isSticky()) {
            stickyBit = 1;
        } else {
            stickyBit = 0;
        }

        int stickyPart = (unboundPart + stickyBit) * 31;
        if(this.getClickListener() != null) {
            onClickBit = 1;
        }

        return stickyPart + onClickBit;
    }

    @Override
    public String toString() {
        // Shows stickiness and the click listener itself, then appends the base string.
        return "TrackExpensesTile_{sticky=" + this.isSticky() + ", onClick=" + this.getClickListener() + "}" + super.toString();
    }
}
