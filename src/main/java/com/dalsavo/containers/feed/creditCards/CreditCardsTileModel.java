/*
 * Epoxy model for the credit cards tile. It adds debug state checks around adding and binding,
 * calls optional bound and unbound listeners, and narrows the builder-style setters to return this
 * type so calls can be chained. The layout, holder type and constructors are defined here, while
 * binding is left to EpoxyCreditCardsTile.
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
import com.dalsavo.model.feed.ModelFeed;

// Concrete model for the credit cards tile, with optional bind/unbind listeners.
public class CreditCardsTileModel extends EpoxyCreditCardsTile implements GeneratedModel<EpoxyCreditCardsTile.ViewHolder> {
    /**
     * Called after each bind, ahead of the post-bind state check; equals and hashCode only see
     * whether it is set.
     */
    private OnModelBoundListener<CreditCardsTileModel, EpoxyCreditCardsTile.ViewHolder> boundListener;
    private OnModelUnboundListener<CreditCardsTileModel, EpoxyCreditCardsTile.ViewHolder> unboundListener;

    

    

    

    

    

    

    

    
    public CreditCardsTileModel(ModelFeed feed, boolean wasDismissed) {
        super(feed, wasDismissed);
    }

    /**
     * CreditCardsController uses this form with false and true.
     */
    public CreditCardsTileModel(boolean wasDismissed, boolean clickable) {
        super(wasDismissed, clickable);
    }

    @Override
    public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the normal add and supplies the reference state that handlePreBind and
    // handlePostBind check against.
    addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyCreditCardsTile.ViewHolder holder, int position) {
        // Detects a change made to the model between add and bind, for example a setter called
        // after the controller already holds it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(EpoxyCreditCardsTile.ViewHolder holder, int position) {
        OnModelBoundListener<CreditCardsTileModel, EpoxyCreditCardsTile.ViewHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // This check comes after the listener runs, so a listener that changes the model is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(EpoxyCreditCardsTile.ViewHolder holder) {
        // super.unbind runs first. The unbound listener, if one is set, is called after it.
        super.unbind(holder);
        OnModelUnboundListener<CreditCardsTileModel, EpoxyCreditCardsTile.ViewHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Each id and visibility overload forwards to EpoxyModel and returns this as
     * CreditCardsTileModel, so a chain such as id(1).hide() keeps the subclass type.
     */
    public CreditCardsTileModel id(long l) {
        super.id(l);
        return this;
    }

    public CreditCardsTileModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public CreditCardsTileModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    public CreditCardsTileModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public CreditCardsTileModel show() {
        super.show();
        return this;
    }

    public CreditCardsTileModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    public CreditCardsTileModel hide() {
        super.hide();
        return this;
    }

    protected EpoxyCreditCardsTile.ViewHolder createNewHolder() {
        return new EpoxyCreditCardsTile.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CreditCardsTileModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CreditCardsTileModel other = (CreditCardsTileModel) o;
        // Listeners count only by presence: two models with different non-null listeners still
        // compare equal if their base state matches.
        if ((boundListener == null) != (other.boundListener == null)) {
            return false;
        }
        return (unboundListener == null) == (other.unboundListener == null);
    }

    @Override
    public int hashCode() {
        // Example: with base hash 10, a bound listener and no unbound one, the result is (10 * 31
        // + 1) * 31 + 0 = 9641.
        return (super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 31 + (unboundListener == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "EpoxyCreditCardsTile_{}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // The layout resource returned from getDefaultLayout() for this tile.
        return R.layout.recycler_view_feed_credit_cards;
    }
}
