/*
 * Epoxy model on FeedThankYouTile that binds a TileView, by default from
 * recycler_view_feed_thank_you. The base-typed builder overrides return this through typed
 * setters, keeping call chains on this class. addTo adds the model and sets up debug validation;
 * handlePreBind and handlePostBind then check for state changes since the add, the second one
 * after the optional bound listener runs. unbind(Object) casts to TileView and goes to unbindTile,
 * which calls the base unbind and then the optional unbound listener. equals and hashCode extend
 * the base with listener presence, stickiness and click-listener presence.
 */
package com.dalsavo.ui.feed.thankyou;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class ThankYouTile extends FeedThankYouTile implements GeneratedModel<TileView> {

    /**
     * Called by handlePostBind when set; only set or null counts for equals and hashCode.
     */
    private OnModelBoundListener<ThankYouTile, TileView> boundListener;
    /**
     * Called by unbindTile after the base unbind when set; likewise compared only by presence.
     */
    private OnModelUnboundListener<ThankYouTile, TileView> unboundListener;

    public ThankYouTile(ModelFeed feed) {
        // Passes the feed to FeedThankYouTile; this class keeps no field for it.
        super(feed);
    }

    // Base-typed builder calls delegate to the self-typed variants below.
    @Override
    public EpoxyModel layout(int id) {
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
        // Any view other than a TileView fails the cast with ClassCastException.
        unbindTile((TileView) view);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // The base add comes first; addWithDebugValidation then ties the bind-time checks to this
        // add.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TileView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TileView view, int position) {
        // One read into a local, so the checked reference is the one called.
        OnModelBoundListener<ThankYouTile, TileView> listener = this.boundListener;
        if(listener != null) {
            listener.onModelBound(this, view, position);
        }

        // Checked after the listener, so the listener's own changes to the model are caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout, returned when none was set through layout(int).
        return R.layout.recycler_view_feed_thank_you;
    }

    /**
     * The base unbind runs first, then the unbound listener, if set, receives this model and the view.
     */
    public void unbindTile(TileView view) {
        // The super call targets the base unbind(Object). A plain unbind(view) would
        // dispatch to the override above and loop back here.
        super.unbind(view);
        OnModelUnboundListener<ThankYouTile, TileView> listener = this.unboundListener;
        if(listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    public ThankYouTile withLongId(long id) {
        super.id(id);
        return this;
    }

    /**
     * An array passed through id(Number...) arrives here as that same array. Varargs only wraps
     * loose arguments.
     */
    public ThankYouTile withNumbers(Number... id) {
        super.id(id);
        return this;
    }

    public ThankYouTile withTextId(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * Only direct calls use this; no override above maps to the int id overload.
     */
    public ThankYouTile withIntId(int id) {
        super.id(id);
        return this;
    }

    public ThankYouTile hide() {
        super.hide();
        return this;
    }

    public ThankYouTile withShow(boolean show) {
        super.show(show);
        return this;
    }

    public ThankYouTile show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // A different non-null listener on the other model does not make it unequal; only whether
        // each listener is set matters.
        if(o == this) {
            return true;
        } else if(!(o instanceof ThankYouTile)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            ThankYouTile other = (ThankYouTile)o;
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
        // Follows the field order of equals, multiplying by 31 at each step with int wraparound.
        // Example: base hash 0 with only sticky set gives 0, then 0, then 31, then 31 with no
        // click listener.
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
        // Prints stickiness and the click listener value before the base string.
        return "ThankYouTile_{sticky=" + this.isSticky() + ", onClick=" + this.getClickListener() + "}" + super.toString();
    }
}
