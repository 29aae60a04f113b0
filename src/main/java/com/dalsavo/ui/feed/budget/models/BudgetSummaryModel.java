/*
 * Epoxy list model for a budget progress row, drawn from budget_category_row by default. It holds
 * a float progress, start and end colors for the progress bar, primary and secondary texts,
 * background and track colors and a click callback. Builder calls forward to with* setters that
 * run onMutation() and then the BudgetProgressModel setter. addTo() records a baseline hashCode,
 * and the pre-bind and post-bind hooks recompare it. equals() and hashCode() also include the
 * parent's text color, which no setter in this class changes.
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
 * Implements BudgetSummaryModelBuilder; the interface methods return the builder, while the with*
 * methods return this class.
 */
public class BudgetSummaryModel extends BudgetProgressModel
        implements GeneratedModel<View>, BudgetSummaryModelBuilder {
    /**
     * Optional bound callback, counted by presence only.
     */
    private OnModelBoundListener<BudgetSummaryModel, View> boundListener;
    /**
     * Optional unbound callback, run after the parent's unbind.
     */
    private OnModelUnboundListener<BudgetSummaryModel, View> unboundListener;

    /**
     * Sets the layout resource on this model and returns this same model,
     * typed as EpoxyModel.
     */
    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public EpoxyModel show(boolean value) {
        // Redirects the parent's show(boolean) to withShow, which calls super.show and so does not
        // recurse.
        return withShow(value);
    }


    @Override
    public BudgetSummaryModelBuilder progress(float progress) {
        // Like every builder method here, forwards to its with* setter so onMutation() runs before
        // the value is stored.
        return withProgress(progress);
    }

    @Override
    public BudgetSummaryModelBuilder onClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        return withOnClick(onClick);
    }

    @Override
    public BudgetSummaryModelBuilder primaryText(CharSequence charSequence) {
        return withPrimaryText(charSequence);
    }

    @Override
    public BudgetSummaryModelBuilder progressStartColor(int progressStartColor) {
        return withProgressStartColor(progressStartColor);
    }

    @Override
    public BudgetSummaryModelBuilder progressEndColor(int progressEndColor) {
        return withProgressEndColor(progressEndColor);
    }

    @Override
    public BudgetSummaryModelBuilder secondaryText(CharSequence charSequence) {
        return withSecondaryText(charSequence);
    }

    @Override
    public BudgetSummaryModelBuilder backgroundColor(int backgroundColor) {
        return withBackgroundColor(backgroundColor);
    }

    @Override
    public BudgetSummaryModel id(CharSequence charSequence) {
        // Covariant return of the concrete model where the interface declares the builder type.
        return withId(charSequence);
    }

    @Override
    public BudgetSummaryModelBuilder trackColor(int trackColor) {
        return withTrackColor(trackColor);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // The controller receives the model before the next call records the controller and the
        // current hashCode as the validation baseline.
        super.addTo(controller);
        // Both bind-time validation calls compare against the value recorded here.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // A changed hashCode here means a setter ran after the model was added.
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
        // After the listener, so a change made inside the listener is also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.unbind(view) runs before the unbound listener is told, and the listener receives the same
     * view.
     */
    @Override
    public void unbind(View view) {
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Every with* setter above withShow calls onMutation() before writing the value. The id, hide and
     * show methods below, withShow among them, do not.
     */
    public BudgetSummaryModel withProgress(float progress) {
        onMutation();
        super.setProgress(progress);
        return this;
    }

    public BudgetSummaryModel withProgressStartColor(int progressStartColor) {
        onMutation();
        super.setProgressStartColor(progressStartColor);
        return this;
    }

    public BudgetSummaryModel withProgressEndColor(int progressEndColor) {
        onMutation();
        super.setProgressEndColor(progressEndColor);
        return this;
    }

    public BudgetSummaryModel withPrimaryText(CharSequence charSequence) {
        onMutation();
        super.setPrimaryText(charSequence);
        return this;
    }

    public BudgetSummaryModel withSecondaryText(CharSequence charSequence) {
        onMutation();
        super.setSecondaryText(charSequence);
        return this;
    }

    public BudgetSummaryModel withBackgroundColor(int backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public BudgetSummaryModel withTrackColor(int trackColor) {
        onMutation();
        super.setTrackColor(trackColor);
        return this;
    }

    public BudgetSummaryModel withOnClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        onMutation();
        // The click callback counts only by presence, so swapping one non-null lambda for another
        // leaves equals and the validation unaffected.
        super.setOnClick(onClick);
        return this;
    }

    /**
     * The id overloads pass straight to super.id and never call onMutation().
     */
    public BudgetSummaryModel id(long value) {
        super.id(value);
        return this;
    }

    public BudgetSummaryModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Target of id(CharSequence) above.
     */
    public BudgetSummaryModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetSummaryModel id(int id) {
        super.id(id);
        return this;
    }

    /**
     * hide and show return this class so the with* setters stay available in a chain.
     */
    public BudgetSummaryModel hide() {
        super.hide();
        return this;
    }

    public BudgetSummaryModel withShow(boolean value) {
        super.show(value);
        return this;
    }

    public BudgetSummaryModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also false for a null obj.
        if (!(obj instanceof BudgetSummaryModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BudgetSummaryModel budgetDetailsCategoryModel = (BudgetSummaryModel) obj;
        // Listeners compare by presence only.
        if ((this.boundListener == null) != (budgetDetailsCategoryModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (budgetDetailsCategoryModel.unboundListener == null)) {
            return false;
        }
        // Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f; the swapped
        // argument order does not matter because only a result of zero is tested.
        if (Float.compare(budgetDetailsCategoryModel.getProgress(), getProgress()) != 0) {
            return false;
        }
        if (getProgressStartColor() != budgetDetailsCategoryModel.getProgressStartColor()) {
            return false;
        }
        if (getProgressEndColor() != budgetDetailsCategoryModel.getProgressEndColor()) {
            return false;
        }
        // Null-safe text comparison using CharSequence.equals; the secondary text follows the same
        // pattern.
        if (getPrimaryText() != null) {
            if (!getPrimaryText().equals(budgetDetailsCategoryModel.getPrimaryText())) {
                return false;
            }
        } else if (budgetDetailsCategoryModel.getPrimaryText() != null) {
            return false;
        }
        if (getSecondaryText() != null) {
            if (!getSecondaryText().equals(budgetDetailsCategoryModel.getSecondaryText())) {
                return false;
            }
        } else if (budgetDetailsCategoryModel.getSecondaryText() != null) {
            return false;
        }
        if (getBackgroundColor() != budgetDetailsCategoryModel.getBackgroundColor()) {
            return false;
        }
        // Text color comes from the parent; no setter for it appears in this class, but it still
        // takes part in equality.
        if (getTextColor() != budgetDetailsCategoryModel.getTextColor()) {
            return false;
        }
        if (getTrackColor() != budgetDetailsCategoryModel.getTrackColor()) {
            return false;
        }
        return (getOnClick() == null) == (budgetDetailsCategoryModel.getOnClick() == null);
    }

    @Override
    public int hashCode() {
        // Progress 0.0f contributes 0 through the explicit check, and so does -0.0f because -0.0f
        // != 0.0f is false; other values use their bit pattern, so 0.5f adds
        // Float.floatToIntBits(0.5f) = 1056964608 before later steps multiply it. Colors are added
        // as raw ints, and overflow wraps.
        return (((((((((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (getProgress() != 0.0f ? Float.floatToIntBits(getProgress()) : 0)) * 31) + getProgressStartColor()) * 31) + getProgressEndColor()) * 31) + (getPrimaryText() != null ? getPrimaryText().hashCode() : 0)) * 31) + (getSecondaryText() != null ? getSecondaryText().hashCode() : 0)) * 31) + getBackgroundColor()) * 31) + getTextColor()) * 31) + getTrackColor()) * 31) + (getOnClick() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Debug text of the progress, colors, texts and callback, followed by the parent's
        // toString().
        return "BudgetDetailsCategoryModel_{progress=" + getProgress() + ", progressStartColor=" + getProgressStartColor() + ", progressEndColor=" + getProgressEndColor() + ", text=" + getPrimaryText() + ", secondaryText=" + getSecondaryText() + ", backgroundColor=" + getBackgroundColor() + ", frontTextColor=" + getTextColor() + ", backTextColor=" + getTrackColor() + ", onClick=" + getOnClick() + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated unless layout(int) sets another.
        return R.layout.budget_category_row;
    }
}
