/*
 * Completes EpoxyBalanceTile as an Epoxy model, optionally built from a ModelFeed, with add-time
 * state recording, pre- and post-bind checks, optional bound and unbound listeners, and setters
 * that return this. Call order matters: addTo records the state, the bind-time checks compare
 * against it, and any change to fields or listener presence in between makes binding throw. equals
 * and hashCode add listener presence to the base comparison, so two tiles with equal base state
 * differ when only one has a bound listener.
 */
package com.dalsavo.containers.feed.balance;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

/**
 * The show(boolean) override forwards to withShow(boolean); id, hide and show return this
 * typed as EpoxyBalanceTile_, so calls can be chained.
 */
public class EpoxyBalanceTile_ extends EpoxyBalanceTile implements GeneratedModel<EpoxyBalanceTile.ViewHolder> {
    /**
     * Optional callback run after each bind; only whether it is null enters equals and hashCode.
     */
    private OnModelBoundListener<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        // Returns this under the base return type so calls made through EpoxyModel can still
        // chain.
        return this;
    }

    @Override
    public EpoxyModel show(boolean value) {
        return withShow(value);
    }

    /**
     * Calls the base no-argument constructor, so no ModelFeed is passed.
     */
    public EpoxyBalanceTile_() {
    }

    public EpoxyBalanceTile_(ModelFeed modelFeed) {
        super(modelFeed);
    }

    @Override
    public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo; it stores the state that the bind-time validation compares with.
    addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, EpoxyBalanceTile.ViewHolder viewHolder, int position) {
        // Throws with this message if the model's state no longer matches what addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyBalanceTile.ViewHolder viewHolder, int position) {
        OnModelBoundListener<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, viewHolder, position);
        }
        // Checked after the listener, so changes made during bind or by the listener are both
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The superclass's unbind runs before the unbound listener.
     */
    @Override
    public void unbind(EpoxyBalanceTile.ViewHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public EpoxyBalanceTile_ id(long id) {
        super.id(id);
        return this;
    }

    public EpoxyBalanceTile_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public EpoxyBalanceTile_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyBalanceTile_ id(int id) {
        super.id(id);
        return this;
    }

    public EpoxyBalanceTile_ hide() {
        super.hide();
        return this;
    }

    public EpoxyBalanceTile_ withShow(boolean value) {
        super.show(value);
        return this;
    }

    public EpoxyBalanceTile_ show() {
        super.show();
        return this;
    }

    protected EpoxyBalanceTile.ViewHolder createNewHolder() {
        return new EpoxyBalanceTile.ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this tile unless layout(int) picked another.
        return R.layout.recycler_view_feed_balances;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyBalanceTile_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EpoxyBalanceTile_ other = (EpoxyBalanceTile_) obj;
        // Listeners only count by whether they are set
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same shape as equals: with a base hash of 5 and only the unbound listener set,
        // (5*31+0)*31+1 = 4806.
        return (((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prefixes the base text with the class name.
        return "EpoxyBalanceTile_{}" + super.toString();
    }
}
