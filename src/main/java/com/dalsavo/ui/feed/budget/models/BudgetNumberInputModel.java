/*
 * Holds the state of one editable budget amount row for an Epoxy list: title, description, amount,
 * editable flag and amount listener. The state is set through chained setters that each return
 * this model. A controller adds the model through addTo, which also captures its state for debug
 * validation. The bind hooks then call validateStateHasNotChangedSinceAdded before and after
 * binding, so every field read by equals and hashCode must be set before addTo and left alone
 * until the view is unbound. Optional bound and unbound listeners run after the view is bound and
 * after it is unbound.
 */
package com.dalsavo.ui.feed.budget.models;

import android.view.View;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;

public class BudgetNumberInputModel extends BudgetAmountModel implements GeneratedModel<View>, BudgetNumberInputModelBuilder {
    /**
     * Called from handlePostBind after binding. equals and hashCode only look at whether it is
     * null, so swapping one listener for another leaves the validated state unchanged.
     */
    private OnModelBoundListener<BudgetNumberInputModel, View> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after the base unbind runs. Like the bound listener, it counts toward
     * equality and the hash only by being null or not.
     */
    private OnModelUnboundListener<BudgetNumberInputModel, View> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public BudgetNumberInputModel withTitleString(String title) {
        // Every setter calls onMutation() before writing its field; keep that order in any setter added
        // here.
        onMutation();
        this.titleString = title;
        return this;
    }

    @Override
    public BudgetNumberInputModel withDescriptionString(String description) {
        onMutation();
        this.descriptionString = description;
        return this;
    }

    /**
     * The amount goes through the base setAmount and is read back through getAmount in equals,
     * hashCode and toString. A change after addTo therefore alters the hash that the bind checks
     * compare against.
     */
    @Override
    public BudgetNumberInputModel amount(int amount) {
        onMutation();
        super.setAmount(amount);
        return this;
    }

    @Override
    public BudgetNumberInputModel editable(boolean editable) {
        onMutation();
        super.setEditable(editable);
        return this;
    }

    /**
     * Unlike the bound and unbound listeners, this listener is compared with equals and hashed by
     * value. A new listener object on each rebuild makes the model unequal to its previous copy,
     * unless the listener type defines its own equals.
     */
    @Override
    public BudgetNumberInputModel listener(AmountListener amountListener) {
        onMutation();
        super.setListener(amountListener);
        return this;
    }

    /**
     * The base class adds the model first. addWithDebugValidation then captures the state that the
     * later validateStateHasNotChangedSinceAdded calls check against, which is why no setter may
     * run after this point.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the view is bound. The holder and view are not used; the position is passed
     * along so a failed check names the row.
     */
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View view, int position) {
        // The listener runs before the second validation. If the listener calls a setter on this
        // model, the check that follows reports it with the "during the bind call" message.
        OnModelBoundListener<BudgetNumberInputModel, View> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void unbind(View view) {
        // The base unbind(view) runs first; the unbound listener only sees the view after that.
        super.unbind(view);
        OnModelUnboundListener<BudgetNumberInputModel, View> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Does the same as withId(CharSequence): it sets the id from the character sequence through
     * the base id method and returns this model for chaining.
     */
    public BudgetNumberInputModel b(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetNumberInputModel withId(long value) {
        super.id(value);
        return this;
    }

    public BudgetNumberInputModel withId(Number... numbers) {
        super.id(numbers);
        return this;
    }

    public BudgetNumberInputModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetNumberInputModel withLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public BudgetNumberInputModel hide() {
        super.hide();
        return this;
    }

    public BudgetNumberInputModel show(boolean value) {
        super.show(value);
        return this;
    }

    public BudgetNumberInputModel show() {
        super.show();
        return this;
    }

    /**
     * Checks identity, type and base fields, then listener presence, then title and description,
     * where null matches only null. After that it checks amount, editable flag and amount
     * listener, returning false at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BudgetNumberInputModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BudgetNumberInputModel budgetNumberInputModel = (BudgetNumberInputModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (budgetNumberInputModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (budgetNumberInputModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.titleString != null) {
            if (!this.titleString.equals(budgetNumberInputModel.titleString)) {
                return false;
            }
        } else if (budgetNumberInputModel.titleString != null) {
            return false;
        }
        if (this.descriptionString != null) {
            if (!this.descriptionString.equals(budgetNumberInputModel.descriptionString)) {
                return false;
            }
        } else if (budgetNumberInputModel.descriptionString != null) {
            return false;
        }
        if (getAmount() != budgetNumberInputModel.getAmount()) {
            return false;
        }
        if (getEditable() != budgetNumberInputModel.getEditable()) {
            return false;
        }
        if (getListener() != null) {
            if (!getListener().equals(budgetNumberInputModel.getListener())) {
                return false;
            }
        } else if (budgetNumberInputModel.getListener() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is folded in with a multiply-by-31 step, and int overflow wraps silently. A
        // field folded in earlier is multiplied more times. Raising amount by 1 shifts the hash by
        // 961 (31 squared, for the editable and listener steps after it), while flipping editable
        // shifts it by 31.
        return (((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.titleString != null ? this.titleString.hashCode() : 0)) * 31) + (this.descriptionString != null ? this.descriptionString.hashCode() : 0)) * 31) + getAmount()) * 31) + (getEditable() ? 1 : 0)) * 31) + (getListener() != null ? getListener().hashCode() : 0);
    }

    /**
     * Prints amount and editable under the labels value and editMode, then appends the base
     * toString after the closing brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BudgetNumberInputModel_{titleString=");
        stringBuilder.append(this.titleString);
        stringBuilder.append(", descriptionString=");
        stringBuilder.append(this.descriptionString);
        stringBuilder.append(", value=");
        stringBuilder.append(getAmount());
        stringBuilder.append(", editMode=");
        stringBuilder.append(getEditable());
        stringBuilder.append(", listener=");
        stringBuilder.append(getListener());
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    // Layout inflated for this model
    @Override
    protected int getDefaultLayout() {
        return R.layout.budget_edit_number_input;
    }
}
