/*
 * Epoxy model on TransactionsTile that binds a TileView, by default from
 * recycler_view_feed_transactions_tile, and carries a TransactionsViewModel and a
 * FeedTile.FeedTileListener. Those two are set through setViewModel and setHideShowListener, each
 * calling onMutation before the write. After addTo, handlePreBind and handlePostBind check that
 * state has not changed since the add, running the optional bound listener before the second
 * check. unbind(Object) casts to TileView and reaches unbindTile, which calls the base unbind and
 * then the optional unbound listener. equals and hashCode compare both carried values with their
 * own equals and hashCode, stickiness by value, and the listeners only by presence.
 */
package com.dalsavo.ui.feed.transactions;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.core.viewmodels.model.TransactionsViewModel;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;
import com.dalsavo.ui.feed.tile.FeedTile;

public class TransactionsTile_ extends TransactionsTile implements GeneratedModel<TileView> {

    /**
     * Optional; handlePostBind calls it when set. equals and hashCode only see whether it is null.
     */
    private OnModelBoundListener<TransactionsTile_, TileView> boundListener;
    /**
     * Optional; unbindTile calls it after the base unbind, counted only by presence in equals and
     * hashCode.
     */
    private OnModelUnboundListener<TransactionsTile_, TileView> unboundListener;

    public TransactionsTile_(ModelFeed feed) {
        // The feed goes to TransactionsTile; this class holds no field of its own for it.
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
        // Throws ClassCastException for a view that is not a TileView; otherwise unbinding
        // continues in unbindTile.
        unbindTile((TileView) view);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // Base add first, then addWithDebugValidation for the checks that the bind hooks run.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TileView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TileView view, int position) {
        // A single read, so the null check and the call see one reference.
        OnModelBoundListener<TransactionsTile_, TileView> listener = this.boundListener;
        if(listener != null) {
            listener.onModelBound(this, view, position);
        }

        // Because it follows the listener, changes the listener makes to the model fall under this
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout when layout(int) was not called.
        return R.layout.recycler_view_feed_transactions_tile;
    }

    /**
     * Reached from unbind(Object). The base call must stay qualified with super, since a plain
     * unbind(view) would dispatch to unbind(Object) above and loop back here.
     */
    public void unbindTile(TileView view) {
        // The base unbind runs before the unbound listener, which then receives this model and
        // the view.
        super.unbind(view);
        OnModelUnboundListener<TransactionsTile_, TileView> listener = this.unboundListener;
        if(listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    /**
     * onMutation() is called before the field write, here and in setHideShowListener. Keep that
     * order in any new setter. Returns this for chaining.
     */
    public TransactionsTile_ setViewModel(TransactionsViewModel viewModel) {
        this.onMutation();
        this.viewModel = viewModel;
        return this;
    }

    /**
     * Same ordering as setViewModel. A null listener is stored as given and then matches only a
     * null listener in equals.
     */
    public TransactionsTile_ setHideShowListener(FeedTile.FeedTileListener hideShowListener) {
        this.onMutation();
        this.hideShowListener = hideShowListener;
        return this;
    }

    public TransactionsTile_ withLongId(long id) {
        super.id(id);
        return this;
    }

    public TransactionsTile_ withNumbers(Number... id) {
        super.id(id);
        return this;
    }

    public TransactionsTile_ withTextId(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * Only direct calls reach the int id overload; no base-typed override routes here.
     */
    public TransactionsTile_ withIntId(int id) {
        super.id(id);
        return this;
    }

    public TransactionsTile_ hide() {
        super.hide();
        return this;
    }

    public TransactionsTile_ withShow(boolean show) {
        super.show(show);
        return this;
    }

    public TransactionsTile_ show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks base equality, listener presence, viewModel, hideShowListener, stickiness and
        // click-listener presence, stopping at the first difference.
        if(o == this) {
            return true;
        } else if(!(o instanceof TransactionsTile_)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransactionsTile_ other = (TransactionsTile_)o;
            if((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (other.unboundListener == null)) {
                return false;
            } else {
                // viewModel and hideShowListener compare by their own equals, and a null value
                // matches only null.
                if(this.viewModel != null) {
                    if(!this.viewModel.equals(other.viewModel)) {
                        return false;
                    }
                } else if(other.viewModel != null) {
                    return false;
                }

                if(this.hideShowListener != null) {
                    if(!this.hideShowListener.equals(other.hideShowListener)) {
                        return false;
                    }
                } else if(other.hideShowListener != null) {
                    return false;
                }

                if(this.isSticky() != other.isSticky()) {
                    return false;
                } else {
                    return (this.getClickListener() == null) == (other.getClickListener() == null);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Same field order as equals. Example: base hash 0, no listeners, a viewModel hashing to
        // 2, no hideShowListener, sticky, no click listener gives 0, 0, 62, 1922, 59613 and a
        // result of 59613. Products wrap on int overflow.
        byte onClickBit = 0;
        int superHash = super.hashCode();
        int boundPart = (superHash * 31 + (this.boundListener != null?1:0)) * 31;
        int unboundBit;
        if(this.unboundListener != null) {
            unboundBit = 1;
        } else {
            unboundBit = 0;
        }

        // No multiply here: the factor of 31 for this term is applied in viewModelPart on the next
        // step.
        int unboundPart = boundPart + unboundBit;
        int viewModelHash;
        if(this.viewModel != null) {
            viewModelHash = this.viewModel.hashCode();
        } else {
            viewModelHash = 0;
        }

        int viewModelPart = (unboundPart * 31 + viewModelHash) * 31;
        int listenerHash;
        if(this.hideShowListener != null) {
            listenerHash = this.hideShowListener.hashCode();
        } else {
            listenerHash = 0;
        }

        int listenerPart = (viewModelPart + listenerHash) * 31;
        byte stickyBit;
        if(this.isSticky()) {
            stickyBit = 1;
        } else {
            stickyBit = 0;
        }

        int stickyPart = (listenerPart + stickyBit) * 31;
        if(this.getClickListener() != null) {
            onClickBit = 1;
        }

        return stickyPart + onClickBit;
    }

    @Override
    public String toString() {
        // Prints both carried values, stickiness and the click listener, then the base string.
        return "TransactionsTile_{viewModel=" + this.viewModel + ", hideShowListener=" + this.hideShowListener + ", sticky=" + this.isSticky() + ", onClick=" + this.getClickListener() + "}" + super.toString();
    }
}
