/*
 * Epoxy model on TransactionModel that shows one FeedTransactionItemUiModel in a View, by default
 * from view_clarity_money_non_expandable_transaction. The item is set through withModel or
 * applyModel, which call onMutation before writing the inherited model field, and the id is set
 * through withText or the id overloads. addTo sets up debug validation, which handlePreBind and
 * handlePostBind check around the optional bound listener. unbind(View) runs the base unbind and
 * then the optional clickListener. equals and hashCode cover the model value by its own equals and
 * hashCode, and the two listeners only by whether they are set.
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
import com.dalsavo.ui.feed.transactions.FeedTransactionItemUiModel;

public class TransactionsItem extends TransactionModel implements GeneratedModel<View>, TransactionsItemBuilder {

    /**
     * Optional; handlePostBind passes it this model, the view and the position.
     */
    private OnModelBoundListener<TransactionsItem, View> boundListener;
    /**
     * Holds an OnModelUnboundListener that unbind calls after the base unbind; only its presence
     * counts in equals and hashCode.
     */
    private OnModelUnboundListener<TransactionsItem, View> clickListener;

    // Base-typed builder calls, other than layout, delegate to the self-typed variants below.
    @Override
    public EpoxyModel layout(int id) {
        // Unlike the other overrides, this returns the base layout's own return value rather than
        // this.
        return super.layout(id);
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
    public TransactionsItemBuilder withModel(FeedTransactionItemUiModel model) {
        // Goes through setModel, so onMutation() runs before the model changes, the same as a direct
        // setModel call.
        return applyModel(model);
    }

    @Override
    public TransactionsItemBuilder withText(CharSequence text) {
        // Sets only the id, through the same withTextId path as id(CharSequence).
        return withTextId(text);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // Base add first, then the debug validation that both bind hooks depend on.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View view, int position) {
        // Local copy keeps the check and the call on the same reference.
        OnModelBoundListener<TransactionsItem, View> listener = this.boundListener;
        if(listener != null) {
            listener.onModelBound(this, view, position);
        }

        // Placed after the listener so changes it makes to the model are checked too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when layout(int) was not called.
        return R.layout.view_clarity_money_non_expandable_transaction;
    }

    @Override
    public void unbind(View view) {
        // Overrides the View overload. The base unbind runs first, then clickListener, if present, gets
        // this model and the view.
        super.unbind(view);
        OnModelUnboundListener<TransactionsItem, View> listener = this.clickListener;
        if(listener != null) {
            listener.onModelUnbound(this, view);
        }

    }

    /**
     * A null model is stored as given; equals then matches it only with another null model, and
     * hashCode uses 0 for it.
     */
    public TransactionsItem applyModel(FeedTransactionItemUiModel model) {
        // onMutation() runs before the field write. Keep it first if more setters are added.
        this.onMutation();
        this.model = model;
        return this;
    }

    public TransactionsItem withLongId(long id) {
        super.id(id);
        return this;
    }

    public TransactionsItem withNumbers(Number... id) {
        super.id(id);
        return this;
    }

    public TransactionsItem withTextId(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * Reachable only by direct calls; no base-typed override routes to the int overload.
     */
    public TransactionsItem withIntId(int id) {
        super.id(id);
        return this;
    }

    public TransactionsItem hide() {
        super.hide();
        return this;
    }

    public TransactionsItem withShow(boolean show) {
        super.show(show);
        return this;
    }

    public TransactionsItem show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TransactionsItem)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransactionsItem other = (TransactionsItem)o;
            if((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else if((this.clickListener == null) != (other.clickListener == null)) {
                return false;
            } else {
                // null matches only null; otherwise the model's own equals decides.
                if(this.model != null) {
                    if(!this.model.equals(other.model)) {
                        return false;
                    }
                } else if(other.model != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Order matches equals: base, bound listener, clickListener, model. Example: base hash 0,
        // no bound listener, clickListener set, null model gives 0, then 1, then 31 times 1 plus
        // 0, which is 31.
        int superHash = super.hashCode();
        int boundPart = (superHash * 31 + (this.boundListener != null?1:0)) * 31;
        int clickBit;
        if(this.clickListener != null) {
            clickBit = 1;
        } else {
            clickBit = 0;
        }

        int clickPart = boundPart + clickBit;
        int modelHash;
        if(this.model != null) {
            modelHash = this.model.hashCode();
        } else {
            modelHash = 0;
        }

        return clickPart * 31 + modelHash;
    }

    @Override
    public String toString() {
        // Prints the model by its toString, or null when it is unset.
        return "TransactionsItemModel_{model=" + this.model + "}" + super.toString();
    }
}
