/*
 * Wraps EpoxyStripeTile as an Epoxy model built from a ModelApplicationStatus, adding controller
 * registration checks, optional bound and unbound listeners, and setters that return this for
 * chaining. addTo has to run before binding: it records the model's state, and handlePreBind and
 * handlePostBind later compare the current state against that record. The id, hide and show
 * overloads delegate to the base, and equals and hashCode extend the base comparison with whether
 * each listener is set.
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
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;

/**
 * The show(boolean) override forwards to withShow(boolean); id, hide and show return this type. Calls through the
 * base type and calls through this type therefore take the same path.
 */
public class EpoxyStripeTile_ extends EpoxyStripeTile implements GeneratedModel<EpoxyStripeTile.ViewHolder> {
    /**
     * Called after each bind with the model, holder and position; null means no callback. Only
     * whether it is set affects equals and hashCode.
     */
    private OnModelBoundListener<EpoxyStripeTile_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyStripeTile_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel show(boolean value) {
        return withShow(value);
    }

    public EpoxyStripeTile_(ModelApplicationStatus modelApplicationStatus) {
        super(modelApplicationStatus);
    }

    @Override
    public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base registration and records the state that the later validate calls compare
    // against, so changing the model after this point makes binding throw.
    addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolder viewHolder, int position) {
        // Compares against the state recorded in addTo before any view work happens.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewHolder viewHolder, int position) {
        OnModelBoundListener<EpoxyStripeTile_, ViewHolder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            // The listener runs before the check below, so a listener that changes the model is
            // caught by it.
            boundListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.unbind runs first. The unbound listener, if set, runs after it.
     */
    @Override
    public void unbind(ViewHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<EpoxyStripeTile_, ViewHolder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public EpoxyStripeTile_ id(long id) {
        super.id(id);
        return this;
    }

    public EpoxyStripeTile_ id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public EpoxyStripeTile_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public EpoxyStripeTile_ id(int id) {
        super.id(id);
        return this;
    }

    public EpoxyStripeTile_ hide() {
        super.hide();
        return this;
    }

    public EpoxyStripeTile_ withShow(boolean value) {
        super.show(value);
        return this;
    }

    public EpoxyStripeTile_ show() {
        super.show();
        return this;
    }

    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) has set a different resource.
        return R.layout.recycler_view_stripe;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyStripeTile_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EpoxyStripeTile_ other = (EpoxyStripeTile_) obj;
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
        // Mixes the base hash with listener presence, matching equals: with a base hash of 2 and
        // both listeners set, (2*31+1)*31+1 = 1954, and with neither set, 2*31*31 = 1922. Because
        // the add-time check compares these values, setting a listener after addTo also counts as
        // a change.
        return (((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // The empty braces add no fields; the base string follows.
        return "EpoxyStripeTile_{}" + super.toString();
    }
}
