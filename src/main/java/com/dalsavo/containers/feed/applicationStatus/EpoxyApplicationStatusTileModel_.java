/*
 * Concrete model for the application status tile. It adds optional bind and unbind listeners,
 * chained setters that return this class, a holder factory and the default row layout. In debug it
 * checks that the model's state does not change between being added to a controller and being
 * bound. The EpoxyModel overrides for id, layout, show and hide all route through their fluent
 * counterparts, which call the superclass and return this same object.
 */
package com.dalsavo.containers.feed.applicationStatus;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.feed.ModelFeed;

public class EpoxyApplicationStatusTileModel_ extends EpoxyApplicationStatusTile implements GeneratedModel<EpoxyApplicationStatusTile.ViewHolder> {

    /**
     * Counted in equals and hashCode only as set or unset.
     */
    private OnModelBoundListener<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> bindListener;
    private OnModelUnboundListener<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> unbindListener;

    @Override
    public EpoxyModel layout(int layoutRes) {
        return withLayout(layoutRes);
    }

    @Override
    public EpoxyModel id(long l) {
        return idFluent(l);
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        return idFluent(charSequence);
    }

    @Override
    public EpoxyModel show(boolean value) {
        return withShow(value);
    }

    @Override
    public EpoxyModel id(Number... numbers) {
        return idFluent(numbers);
    }

    @Override
    public EpoxyModel hide() {
        return hideFluent();
    }

    @Override
    public EpoxyModel show() {
        return showFluent();
    }

    @Override
    protected EpoxyApplicationStatusTile.ViewHolder createNewHolder() {
        return createHolder();
    }

    public EpoxyApplicationStatusTileModel_(ModelFeed feed, boolean interactive) {
        super(feed, interactive);
    }

    public EpoxyApplicationStatusTileModel_(ImageLoader imageLoader, ModelApplicationStatus status, boolean interactive) {
        super(imageLoader, status, interactive);
    }

    @Override
    public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EpoxyApplicationStatusTile.ViewHolder holder, int position) {
        // Raises an error with this message when the model's state changed after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyApplicationStatusTile.ViewHolder viewHolder, int position) {
        // The listener is read into a local before the null check. The second validation runs
        // after the listener, so a listener that changes the model also trips the check.
        OnModelBoundListener<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> listener = this.bindListener;
        if (listener != null) {
            listener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpoxyApplicationStatusTile.ViewHolder viewHolder) {
        // The superclass unbind runs before the listener sees the holder.
        super.unbind(viewHolder);
        OnModelUnboundListener<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, viewHolder);
        }
    }

    /**
     * Each id setter forwards to the matching superclass id overload and returns this for chaining.
     */
    public EpoxyApplicationStatusTileModel_ idFluent(long id) {
        super.id(id);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ idFluent(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ idFluent(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * hideFluent and showFluent forward to hide() and show() respectively.
     */
    public EpoxyApplicationStatusTileModel_ hideFluent() {
        super.hide();
        return this;
    }

    public EpoxyApplicationStatusTileModel_ withShow(boolean value) {
        super.show(value);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ showFluent() {
        super.show();
        return this;
    }

    protected EpoxyApplicationStatusTile.ViewHolder createHolder() {
        return new EpoxyApplicationStatusTile.ViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyApplicationStatusTileModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EpoxyApplicationStatusTileModel_ other = (EpoxyApplicationStatusTileModel_) obj;
        if ((this.bindListener == null) != (other.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (other.unbindListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each listener adding 1 when present. For a superclass hash h with
        // only a bind listener set, the result is (h*31 + 1)*31 + 0.
        return (((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "EpoxyApplicationStatusTile_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout has been set through layout or withLayout.
        return R.layout.recycler_view_feed_application_status;
    }
}
