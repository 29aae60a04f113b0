/*
 * Epoxy model on BaseTransactionModel that binds a plain View, by default from
 * transactions_tile_no_transactions. The base-typed id, show and layout overrides, and the
 * NoTransactionsItemBuilder step withText, all return this, and withText sets only the text id.
 * unbind(View) hands off to bindView, which runs the base unbind and then the optional listener
 * kept in clickListener. addTo sets up debug validation that handlePreBind and handlePostBind then
 * check, and equals and hashCode add only whether boundListener and clickListener are set.
 */
package com.dalsavo.ui.feed.item.model;

import android.view.View;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

public class NoTransactionsItem extends BaseTransactionModel implements GeneratedModel<View>, NoTransactionsItemBuilder {

    /**
     * Optional; handlePostBind calls it with this model, the view and the position.
     */
    private OnModelBoundListener<NoTransactionsItem, View> boundListener;
    /**
     * Holds an OnModelUnboundListener, called by bindView after the base unbind; equals and
     * hashCode look only at whether it is null.
     */
    private OnModelUnboundListener<NoTransactionsItem, View> clickListener;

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
    public NoTransactionsItemBuilder withText(CharSequence text) {
        // Both this and id(CharSequence) end in withTextId, so the two paths set the same value.
        return withTextId(text);
    }

    @Override
    public void unbind(View view) {
        // Routes to bindView.
        bindView(view);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // Adds through the base first, then sets up the debug validation used by both bind hooks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View view, int position) {
        // The local keeps the null check and the call on one reference.
        OnModelBoundListener<NoTransactionsItem, View> listener = this.boundListener;
        if(listener != null) {
            listener.onModelBound(this, view, position);
        }

        // Coming after the listener, this check also covers changes the listener makes to the
        // model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout, used when none was given through layout(int).
        return R.layout.transactions_tile_no_transactions;
    }

    /**
     * The base unbind runs first, then clickListener, if set, receives this model and the view.
     */
    public void bindView(View view) {
        // Must stay a super call. A plain unbind(view) would dispatch to unbind(View) above and come
        // straight back here.
        super.unbind(view);
        OnModelUnboundListener<NoTransactionsItem, View> listener = this.clickListener;
        if(listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    public NoTransactionsItem withLongId(long id) {
        super.id(id);
        return this;
    }

    public NoTransactionsItem withNumbers(Number... id) {
        super.id(id);
        return this;
    }

    public NoTransactionsItem withTextId(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * The int overload has no base-typed counterpart here, so only direct calls reach it.
     */
    public NoTransactionsItem withIntId(int id) {
        super.id(id);
        return this;
    }

    public NoTransactionsItem hide() {
        super.hide();
        return this;
    }

    public NoTransactionsItem withShow(boolean show) {
        super.show(show);
        return this;
    }

    public NoTransactionsItem show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Beyond type and base equality, only the presence of the two listeners is compared, never
        // the listener objects themselves.
        if(o == this) {
            return true;
        } else if(!(o instanceof NoTransactionsItem)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            NoTransactionsItem other = (NoTransactionsItem)o;
            if((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else {
                return (this.clickListener == null) == (other.clickListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: base hash 0 with both listeners set gives 0 times 31 plus 1, which is 1, then
        // 31 times 1 plus 1, which is 32. Sums wrap on int overflow.
        byte zero = 0;
        int superHash = super.hashCode();
        int boundPart = superHash * 31 + (this.boundListener != null?1:0);
        byte clickBit;
        if(this.clickListener == null) {
            clickBit = zero;
        } else {
            clickBit = 1;
        }

        return 31 * boundPart + clickBit;
    }

    @Override
    public String toString() {
        // Only the fixed prefix is added to the base string; this class prints no fields of its
        // own.
        return "NoTransactionsItemModel_{}" + super.toString();
    }
}
