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
 * Epoxy model for item_history_budget, built on BudgetHistoryModel. It holds a budget and an
 * optional CategorySelectionListener.
 */
public class BudgetHistoryItemModel extends BudgetHistoryModel implements GeneratedModel<View>, BudgetHistoryItemModelBuilder {
    private OnModelBoundListener<BudgetHistoryItemModel, View> boundListener;
    private OnModelUnboundListener<BudgetHistoryItemModel, View> unboundListener;

    @Override
    public EpoxyModel a(int i) {
        return id(i);
    }

    @Override
    public EpoxyModel a(long value) {
        return id(value);
    }

    /**
     * This uses withId because id(CharSequence) returns BudgetHistoryItemModelBuilder, which is
     * not an EpoxyModel.
     */
    @Override
    public EpoxyModel a(CharSequence charSequence) {
        return withId(charSequence);
    }

    @Override
    public EpoxyModel a(boolean value) {
        return id(value);
    }

    @Override
    public EpoxyModel a(Number[] numberArr) {
        return id(numberArr);
    }

    @Override
    public BudgetHistoryItemModelBuilder setBudget(BudgetUiModel budgetUiModel) {
        return withBudget(budgetUiModel);
    }

    @Override
    public BudgetHistoryItemModelBuilder listener(BudgetHistoryModel.CategorySelectionListener categorySelectionListener) {
        return withListener(categorySelectionListener);
    }

    @Override
    public BudgetHistoryItemModelBuilder id(CharSequence charSequence) {
        return withId(charSequence);
    }

    @Override
    public EpoxyModel h() {
        return hide();
    }

    @Override
    public EpoxyModel i() {
        return show();
    }

    @Override
    public void a(EpoxyController controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The bound listener is optional. When it is null, the a(...) call below still runs.
     */
    @Override
    public void handlePostBind(View view, int i) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, i);
        }
        a("The model was changed during the bind call.", i);
    }

    @Override
    public void b(View view) {
        super.b(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * After g(), this writes the inherited budget field directly, while withListener goes through
     * the parent's setter.
     */
    public BudgetHistoryItemModel withBudget(BudgetUiModel budgetUiModel) {
        g();
        this.budget = budgetUiModel;
        return this;
    }

    public BudgetHistoryItemModel withListener(BudgetHistoryModel.CategorySelectionListener categorySelectionListener) {
        g();
        super.setListener(categorySelectionListener);
        return this;
    }

    /**
     * The id overloads skip g(), unlike the with* setters.
     */
    public BudgetHistoryItemModel id(long value) {
        super.a(value);
        return this;
    }

    public BudgetHistoryItemModel id(Number... numberArr) {
        super.a(numberArr);
        return this;
    }

    public BudgetHistoryItemModel withId(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public BudgetHistoryItemModel id(int i) {
        super.a(i);
        return this;
    }

    public BudgetHistoryItemModel hide() {
        super.h();
        return this;
    }

    public BudgetHistoryItemModel id(boolean value) {
        super.a(value);
        return this;
    }

    public BudgetHistoryItemModel show() {
        super.i();
        return this;
    }

    /**
     * Budget is compared with its own equals and is null-safe. The selection listener counts only
     * by presence, so a new listener instance does not change equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BudgetHistoryItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BudgetHistoryItemModel budgetHistoryModel = (BudgetHistoryItemModel) obj;
        if ((this.boundListener == null) != (budgetHistoryModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (budgetHistoryModel.unboundListener == null)) {
            return false;
        }
        if (this.budget != null) {
            if (!this.budget.equals(budgetHistoryModel.budget)) {
                return false;
            }
        } else if (budgetHistoryModel.budget != null) {
            return false;
        }
        return (getListener() == null) == (budgetHistoryModel.getListener() == null);
    }

    /**
     * Example: with super hash h, no bind listeners, no budget and no selection listener, the
     * result is h * 923521, which is h times 31^4.
     */
    @Override
    public int hashCode() {
        return (((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.budget != null ? this.budget.hashCode() : 0)) * 31) + (getListener() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "BudgetHistoryModel_{budget=" + this.budget + ", onHistory=" + getListener() + "}" + super.toString();
    }

    @Override
    protected int d() {
        return R.layout.item_history_budget;
    }
}
