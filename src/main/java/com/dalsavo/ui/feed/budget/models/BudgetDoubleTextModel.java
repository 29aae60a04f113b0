/*
 * Epoxy list model for a row of two texts, each with its own color, over a background color, with
 * an optional click callback, drawn from budget_double_text by default. Calls made through
 * BudgetDoubleTextModelBuilder forward to with* setters, which run onMutation() and then the
 * TwoTextRowModel setter. addTo() records a baseline hashCode for debug validation. The pre-bind
 * and post-bind hooks recompare that baseline to report changes made after adding or during
 * binding. equals() and hashCode() walk the same values, so together they decide when Epoxy sees
 * the row as changed.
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
 * Implements BudgetDoubleTextModelBuilder; its interface methods return the builder type, while
 * the with* and id methods return this class.
 */
public class BudgetDoubleTextModel extends TwoTextRowModel implements GeneratedModel<View>, BudgetDoubleTextModelBuilder {
    /**
     * Optional bound callback; only its presence takes part in equals and hashCode.
     */
    private OnModelBoundListener<BudgetDoubleTextModel, View> boundListener;
    /**
     * Optional unbound callback, called after the parent's unbind and compared only by presence.
     */
    private OnModelUnboundListener<BudgetDoubleTextModel, View> unboundListener;

    @Override
    public EpoxyModel layout(int layoutRes) {
        // Passes the parent's return value through typed as EpoxyModel, so the concrete type is
        // lost if chaining continues from here.
        return super.layout(layoutRes);
    }



    @Override
    public EpoxyModel show(boolean value) {
        // Sends the parent's show(boolean) to withShow, which calls super.show and therefore does
        // not recurse.
        return withShow(value);
    }


    /**
     * Each builder method below forwards to the matching with* setter, so the mutation check lives
     * only there.
     */
    @Override
    public BudgetDoubleTextModelBuilder onClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        return withOnClick(onClick);
    }

    @Override
    public BudgetDoubleTextModelBuilder leftText(String leftText) {
        return withLeftText(leftText);
    }

    @Override
    public BudgetDoubleTextModelBuilder leftTextColor(int leftTextColor) {
        return withLeftTextColor(leftTextColor);
    }

    @Override
    public BudgetDoubleTextModel id(CharSequence charSequence) {
        // Covariant return of the concrete model where the interface declares
        // BudgetDoubleTextModelBuilder.
        return withId(charSequence);
    }

    @Override
    public BudgetDoubleTextModelBuilder rightText(String rightText) {
        return withRightText(rightText);
    }

    @Override
    public BudgetDoubleTextModelBuilder rightTextColor(int rightTextColor) {
        return withRightTextColor(rightTextColor);
    }

    @Override
    public BudgetDoubleTextModelBuilder backgroundColor(int backgroundColor) {
        return withBackgroundColor(backgroundColor);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // The controller receives the model first; the next call then records the controller and
        // the current hashCode as the baseline for later checks.
        super.addTo(controller);
        // Without this call the bind-time validation calls have no recorded value to compare with.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // A hashCode different from the value recorded at addTo means a value changed after the
        // model joined the controller.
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
        // Placed after the listener so that changes made by the listener during binding are caught
        // as well.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.unbind(view) runs before the unbound listener, which receives the same view.
     */
    @Override
    public void unbind(View view) {
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Every with* setter calls onMutation() before handing the value to the parent's setter.
     */
    public BudgetDoubleTextModel withLeftText(String leftText) {
        onMutation();
        super.setLeftText(leftText);
        return this;
    }

    public BudgetDoubleTextModel withRightText(String rightText) {
        onMutation();
        super.setRightText(rightText);
        return this;
    }

    public BudgetDoubleTextModel withLeftTextColor(int leftTextColor) {
        onMutation();
        super.setLeftTextColor(leftTextColor);
        return this;
    }

    public BudgetDoubleTextModel withRightTextColor(int rightTextColor) {
        onMutation();
        super.setRightTextColor(rightTextColor);
        return this;
    }

    public BudgetDoubleTextModel withBackgroundColor(int backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    /**
     * The click callback counts only by presence, so swapping one non-null lambda for another
     * keeps the model equal and passes validation.
     */
    public BudgetDoubleTextModel withOnClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        onMutation();
        super.setOnClick(onClick);
        return this;
    }

    /**
     * The id overloads pass straight to super.id without calling onMutation().
     */
    public BudgetDoubleTextModel id(long value) {
        super.id(value);
        return this;
    }

    public BudgetDoubleTextModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Target of id(CharSequence) above; the parent's id overload does the work.
     */
    public BudgetDoubleTextModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetDoubleTextModel id(int id) {
        super.id(id);
        return this;
    }

    /**
     * hide and show keep the concrete return type so the with* methods remain available in a
     * chain.
     */
    public BudgetDoubleTextModel hide() {
        super.hide();
        return this;
    }

    public BudgetDoubleTextModel withShow(boolean value) {
        super.show(value);
        return this;
    }

    public BudgetDoubleTextModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also false for a null obj, since instanceof fails on null.
        if (!(obj instanceof BudgetDoubleTextModel)) {
            return false;
        }
        // The parent's equality must hold before this class's own fields are compared.
        if (!super.equals(obj)) {
            return false;
        }
        BudgetDoubleTextModel budgetDoubleTextModel = (BudgetDoubleTextModel) obj;
        // Both listeners compare by presence, not identity.
        if ((this.boundListener == null) != (budgetDoubleTextModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (budgetDoubleTextModel.unboundListener == null)) {
            return false;
        }
        // Null-safe text comparison: null equals only null, and otherwise String.equals decides;
        // the right text uses the same pattern.
        if (getLeftText() != null) {
            if (!getLeftText().equals(budgetDoubleTextModel.getLeftText())) {
                return false;
            }
        } else if (budgetDoubleTextModel.getLeftText() != null) {
            return false;
        }
        if (getRightText() != null) {
            if (!getRightText().equals(budgetDoubleTextModel.getRightText())) {
                return false;
            }
        } else if (budgetDoubleTextModel.getRightText() != null) {
            return false;
        }
        // Colors are plain ints and compare exactly.
        if (getLeftTextColor() != budgetDoubleTextModel.getLeftTextColor()) {
            return false;
        }
        if (getRightTextColor() != budgetDoubleTextModel.getRightTextColor()) {
            return false;
        }
        if (getBackgroundColor() != budgetDoubleTextModel.getBackgroundColor()) {
            return false;
        }
        return (getOnClick() == null) == (budgetDoubleTextModel.getOnClick() == null);
    }

    @Override
    public int hashCode() {
        // Folds the values in equals order with a times-31 step, wrapping on overflow. Colors go
        // in as raw ints: leftTextColor is the fifth value after super, so a color of 1 adds 1 ×
        // 31³ = 29791 before the last three steps multiply it further.
        return (((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (getLeftText() != null ? getLeftText().hashCode() : 0)) * 31) + (getRightText() != null ? getRightText().hashCode() : 0)) * 31) + getLeftTextColor()) * 31) + getRightTextColor()) * 31) + getBackgroundColor()) * 31) + (getOnClick() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Debug text of this model's values followed by the parent's toString().
        return "BudgetDoubleTextModel_{leftText=" + getLeftText() + ", rightText=" + getRightText() + ", leftTextColor=" + getLeftTextColor() + ", rightTextColor=" + getRightTextColor() + ", backgroundColor=" + getBackgroundColor() + ", onClick=" + getOnClick() + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout, used unless layout(int) replaces it.
        return R.layout.budget_double_text;
    }
}
