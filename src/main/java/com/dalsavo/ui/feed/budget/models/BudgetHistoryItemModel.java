/*
 * Epoxy list model for a budget history row holding a budget and a CategorySelectionListener,
 * drawn from item_history_budget by default. applyBudget and listener from
 * BudgetHistoryItemModelBuilder forward to with* setters, which run onMutation() first. addTo()
 * records a baseline hashCode. The bind hooks compare against that baseline to detect changes made
 * after adding or during binding. equals() and hashCode() compare the budget by value and the
 * listeners by presence, which decides when Epoxy treats the row as changed.
 */
package com.dalsavo.ui.feed.budget.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;

/**
 * Extends BudgetHistoryModel and implements its builder interface; the with* and id methods return
 * this concrete class.
 */
public class BudgetHistoryItemModel extends BudgetHistoryModel implements GeneratedModel<View>, BudgetHistoryItemModelBuilder {
    /**
     * Optional bound callback, counted only by presence in equals and hashCode.
     */
    private OnModelBoundListener<BudgetHistoryItemModel, View> boundListener;
    /**
     * Optional unbound callback, called after the parent's unbind.
     */
    private OnModelUnboundListener<BudgetHistoryItemModel, View> unboundListener;

    @Override
    public EpoxyModel layout(int layoutRes) {
        // Returns this same instance after the parent sets the layout.
        super.layout(layoutRes);
        return this;
    }



    @Override
    public EpoxyModel show(boolean value) {
        // Overrides the parent's show(boolean) through withShow, which calls super.show and does
        // not recurse.
        return withShow(value);
    }


    @Override
    public BudgetHistoryItemModelBuilder applyBudget(BudgetUiModel budgetUiModel) {
        // Maps applyBudget to withBudget so the mutation check runs.
        return withBudget(budgetUiModel);
    }

    @Override
    public BudgetHistoryItemModelBuilder listener(BudgetHistoryModel.CategorySelectionListener categorySelectionListener) {
        // Forwards to withListener, which stores the listener through the parent's setter.
        return withListener(categorySelectionListener);
    }

    @Override
    public BudgetHistoryItemModel id(CharSequence charSequence) {
        // Covariant return of the concrete model where the interface declares the builder.
        return withId(charSequence);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // Hands the model to the controller; the following call then records the baseline
        // hashCode.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Detects any setter call made between adding the model and binding it, by comparing
        // hashCode with the recorded value.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener is optional. When it is null, the validateStateHasNotChangedSinceAdded(...) call below still runs.
     */
    @Override
    public void handlePostBind(View view, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }
        // After the listener, so changes the listener makes are caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(View view) {
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * After onMutation(), this writes the inherited budget field directly, while withListener goes through
     * the parent's setter.
     */
    public BudgetHistoryItemModel withBudget(BudgetUiModel budgetUiModel) {
        // onMutation() must come before the write so a model already added is flagged before it
        // changes.
        onMutation();
        this.budget = budgetUiModel;
        return this;
    }

    /**
     * The listener counts only by presence, so replacing it with another non-null one neither
     * fails validation nor makes the models unequal.
     */
    public BudgetHistoryItemModel withListener(BudgetHistoryModel.CategorySelectionListener categorySelectionListener) {
        onMutation();
        super.setListener(categorySelectionListener);
        return this;
    }

    /**
     * The id overloads skip onMutation(), unlike the with* setters.
     */
    public BudgetHistoryItemModel id(long value) {
        super.id(value);
        return this;
    }

    public BudgetHistoryItemModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Target of id(CharSequence) above, delegating to the parent's id overload.
     */
    public BudgetHistoryItemModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetHistoryItemModel id(int id) {
        super.id(id);
        return this;
    }

    /**
     * hide and show keep the concrete return type for chaining.
     */
    public BudgetHistoryItemModel hide() {
        super.hide();
        return this;
    }

    public BudgetHistoryItemModel withShow(boolean value) {
        super.show(value);
        return this;
    }

    public BudgetHistoryItemModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // False for null and for any object that is not this model type.
        if (!(obj instanceof BudgetHistoryItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BudgetHistoryItemModel budgetHistoryModel = (BudgetHistoryItemModel) obj;
        // Listeners compare by presence, not identity.
        if ((this.boundListener == null) != (budgetHistoryModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (budgetHistoryModel.unboundListener == null)) {
            return false;
        }
        // Null-safe budget comparison: null equals only null, and otherwise BudgetUiModel.equals
        // decides.
        if (this.budget != null) {
            if (!this.budget.equals(budgetHistoryModel.budget)) {
                return false;
            }
        } else if (budgetHistoryModel.budget != null) {
            return false;
        }
        return (getListener() == null) == (budgetHistoryModel.getListener() == null);
    }

    @Override
    public int hashCode() {
        // Four values fold onto the parent hash with a times-31 step: a set listener adds 1 at the
        // last step, and the budget's hash is multiplied by 31 once.
        return (((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.budget != null ? this.budget.hashCode() : 0)) * 31) + (getListener() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Debug text of the budget and listener followed by the parent's toString().
        return "BudgetHistoryModel_{budget=" + this.budget + ", onHistory=" + getListener() + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout, used unless layout(int) replaces it.
        return R.layout.item_history_budget;
    }
}
