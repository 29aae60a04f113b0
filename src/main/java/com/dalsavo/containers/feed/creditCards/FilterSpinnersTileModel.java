/*
 * Epoxy model for the filter spinners row, following the same pattern as the credit cards tile. It
 * applies debug validation on add and bind, calls optional bound and unbound listeners, and has
 * setters that return this type for chaining. It has only the default constructor, which
 * CreditCardsController uses to create the row its rebuilds keep.
 */
package com.dalsavo.containers.feed.creditCards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;

// Concrete model for the filter spinners tile, with optional bind/unbind listeners.
public class FilterSpinnersTileModel extends EpoxyFilterSpinnersTile implements GeneratedModel<EpoxyFilterSpinnersTile.ViewHolder> {
    /**
     * When present, runs after each bind and before the post-bind state check.
     */
    private OnModelBoundListener<FilterSpinnersTileModel, EpoxyFilterSpinnersTile.ViewHolder> boundListener;
    private OnModelUnboundListener<FilterSpinnersTileModel, EpoxyFilterSpinnersTile.ViewHolder> unboundListener;

    

    

    

    

    

    

    

    
    @Override
    public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and provides the state that handlePreBind and handlePostBind check
    // against.
    addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyFilterSpinnersTile.ViewHolder holder, int position) {
        // Fails when the model's state differs from its state at add time, so setters must not be
        // called once the controller holds the model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyFilterSpinnersTile.ViewHolder holder, int position) {
        OnModelBoundListener<FilterSpinnersTileModel, EpoxyFilterSpinnersTile.ViewHolder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // This also covers changes made by the bound listener just above.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpoxyFilterSpinnersTile.ViewHolder holder) {
        // Base unbind work finishes before the unbound listener sees the holder.
        super.unbind(holder);
        OnModelUnboundListener<FilterSpinnersTileModel, EpoxyFilterSpinnersTile.ViewHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Every overload from here to hide returns this typed as FilterSpinnersTileModel, so calls can
     * be chained after the no-argument constructor.
     */
    public FilterSpinnersTileModel id(long l) {
        super.id(l);
        return this;
    }

    public FilterSpinnersTileModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public FilterSpinnersTileModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    public FilterSpinnersTileModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public FilterSpinnersTileModel show() {
        super.show();
        return this;
    }

    public FilterSpinnersTileModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    public FilterSpinnersTileModel hide() {
        super.hide();
        return this;
    }

    protected EpoxyFilterSpinnersTile.ViewHolder createNewHolder() {
        return new EpoxyFilterSpinnersTile.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FilterSpinnersTileModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FilterSpinnersTileModel other = (FilterSpinnersTileModel) o;
        // Only the presence of each listener matters, so any two set listeners are treated alike.
        if ((boundListener == null) != (other.boundListener == null)) {
            return false;
        }
        return (unboundListener == null) == (other.unboundListener == null);
    }

    @Override
    public int hashCode() {
        // Example: with base hash 0 and both listeners set, the result is (0 * 31 + 1) * 31 + 1 =
        // 32.
        return (super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 31 + (unboundListener == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Prefixes the base description with the tile class name and empty braces.
        return "EpoxyFilterSpinnersTile_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // The spinner row layout resource returned from getDefaultLayout().
        return R.layout.recycler_view_transaction_spinners;
    }
}
