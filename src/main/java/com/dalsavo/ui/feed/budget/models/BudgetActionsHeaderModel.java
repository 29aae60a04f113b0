/*
 * Epoxy list model for a budget header row holding a budget, close and edit visibility, compact
 * and budgeting flags, and close and edit click callbacks, drawn from budget_details_header unless
 * layout(int) says otherwise. Calls made through BudgetActionsModelBuilder forward to with*
 * setters, each of which runs onMutation() and then stores the value on the BudgetActionsModel
 * parent. addTo() registers the model with a controller and records a baseline hashCode for debug
 * validation. handlePreBind and handlePostBind compare against that baseline to catch changes made
 * after adding or during binding. equals() and hashCode() read the same values in the same order,
 * so they set both when Epoxy treats the row as changed and which late changes the validation can
 * detect.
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
 * Implements the builder interface so controller code can configure the row through it; the
 * interface methods return BudgetActionsModelBuilder, while the with* methods return this concrete
 * type for longer chains.
 */
public class BudgetActionsHeaderModel extends BudgetActionsModel implements GeneratedModel<View>, BudgetActionsModelBuilder {
    /**
     * Optional callback run from handlePostBind; equals and hashCode count only whether it is
     * null, not which listener it is.
     */
    private OnModelBoundListener<BudgetActionsHeaderModel, View> boundListener;
    /**
     * Optional callback run from unbind after the parent has released the view; compared by
     * presence only.
     */
    private OnModelUnboundListener<BudgetActionsHeaderModel, View> unboundListener;

    @Override
    public EpoxyModel layout(int layoutRes) {
        // Returns the parent's result typed as EpoxyModel, so a chain that passes through here
        // loses the concrete type.
        return super.layout(layoutRes);
    }



    @Override
    public EpoxyModel show(boolean value) {
        // Routes the parent's show(boolean) through withShow, which calls super.show and so does
        // not loop back into this override.
        return withShow(value);
    }


    /**
     * Each builder method from here down delegates to its with* counterpart, so the onMutation()
     * check happens in one place per value.
     */
    @Override
    public BudgetActionsModelBuilder onCloseClick(kotlin.jvm.functions.Function0<kotlin.Unit> onCloseClick) {
        return withOnCloseClick(onCloseClick);
    }

    @Override
    public BudgetActionsModelBuilder applyBudget(BudgetUiModel budgetUiModel) {
        // applyBudget maps to withBudget, the one setter that writes its field directly instead of
        // through a parent setter.
        return withBudget(budgetUiModel);
    }

    @Override
    public BudgetActionsModelBuilder onEditClick(kotlin.jvm.functions.Function0<kotlin.Unit> onEditClick) {
        return withOnEditClick(onEditClick);
    }

    @Override
    public BudgetActionsHeaderModel id(CharSequence charSequence) {
        // Covariant return: the interface declares the builder type, but this override returns the
        // concrete model.
        return withId(charSequence);
    }

    @Override
    public BudgetActionsModelBuilder editVisible(boolean editVisible) {
        return withEditVisible(editVisible);
    }

    @Override
    public BudgetActionsModelBuilder closeVisible(boolean closeVisible) {
        return withCloseVisible(closeVisible);
    }

    @Override
    public BudgetActionsModelBuilder compact(boolean compact) {
        return withCompact(compact);
    }

    @Override
    public BudgetActionsModelBuilder budgeting(boolean budgeting) {
        return withBudgeting(budgeting);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller; the call below must follow so the
        // controller is recorded together with the hashCode at that moment.
        super.addTo(controller);
        // Records the baseline that both bind-time validation calls compare against; without it
        // those checks have nothing to compare.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // Runs before the view is bound: a hashCode different from the one recorded in addTo means
        // a setter ran after the model was added.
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
        // Comes after the listener, so a change the bound listener itself makes during binding is
        // also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.unbind(view) runs first, and the unbound listener is then given the same view only if one
     * is set.
     */
    @Override
    public void unbind(View view) {
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * After onMutation(), this writes the inherited budget field directly. The other with* setters go
     * through the parent's setters instead.
     */
    public BudgetActionsHeaderModel withBudget(BudgetUiModel budgetUiModel) {
        // onMutation() runs before the write, so a model already added to a controller is flagged
        // before its state changes.
        onMutation();
        this.budget = budgetUiModel;
        return this;
    }

    public BudgetActionsHeaderModel withEditVisible(boolean editVisible) {
        onMutation();
        super.setEditVisible(editVisible);
        return this;
    }

    public BudgetActionsHeaderModel withCloseVisible(boolean closeVisible) {
        onMutation();
        super.setCloseVisible(closeVisible);
        return this;
    }

    public BudgetActionsHeaderModel withCompact(boolean compact) {
        onMutation();
        super.setCompact(compact);
        return this;
    }

    public BudgetActionsHeaderModel withBudgeting(boolean budgeting) {
        onMutation();
        super.setBudgeting(budgeting);
        return this;
    }

    /**
     * Only the presence of a click callback counts in equals and hashCode, so replacing one
     * non-null lambda with another leaves the model equal and goes unnoticed by validation.
     */
    public BudgetActionsHeaderModel withOnCloseClick(kotlin.jvm.functions.Function0<kotlin.Unit> onCloseClick) {
        onMutation();
        super.setOnCloseClick(onCloseClick);
        return this;
    }

    public BudgetActionsHeaderModel withOnEditClick(kotlin.jvm.functions.Function0<kotlin.Unit> onEditClick) {
        onMutation();
        super.setOnEditClick(onEditClick);
        return this;
    }

    /**
     * The id overloads skip onMutation(), unlike the with* setters.
     */
    public BudgetActionsHeaderModel id(long value) {
        super.id(value);
        return this;
    }

    public BudgetActionsHeaderModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * withId is the target of the interface's id(CharSequence) above; like the other id forms it
     * leaves onMutation() out.
     */
    public BudgetActionsHeaderModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetActionsHeaderModel id(int id) {
        super.id(id);
        return this;
    }

    /**
     * hide and both show forms return this concrete type so a chain can continue with the with*
     * methods.
     */
    public BudgetActionsHeaderModel hide() {
        super.hide();
        return this;
    }

    public BudgetActionsHeaderModel withShow(boolean value) {
        super.show(value);
        return this;
    }

    public BudgetActionsHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false when obj is null.
        if (!(obj instanceof BudgetActionsHeaderModel)) {
            return false;
        }
        // Parent state is compared first; this class's fields are checked only when it matches.
        if (!super.equals(obj)) {
            return false;
        }
        BudgetActionsHeaderModel budgetActionsHeaderModel = (BudgetActionsHeaderModel) obj;
        // Listeners compare by presence: two models with different non-null bound listeners still
        // pass this check.
        if ((this.boundListener == null) != (budgetActionsHeaderModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (budgetActionsHeaderModel.unboundListener == null)) {
            return false;
        }
        // Null-safe budget comparison: null matches only null, and otherwise BudgetUiModel.equals
        // decides.
        if (this.budget != null) {
            if (!this.budget.equals(budgetActionsHeaderModel.budget)) {
                return false;
            }
        } else if (budgetActionsHeaderModel.budget != null) {
            return false;
        }
        if (getCloseVisible() != budgetActionsHeaderModel.getCloseVisible()) {
            return false;
        }
        if (getEditVisible() != budgetActionsHeaderModel.getEditVisible()) {
            return false;
        }
        if (getCompact() != budgetActionsHeaderModel.getCompact()) {
            return false;
        }
        if (getBudgeting() != budgetActionsHeaderModel.getBudgeting()) {
            return false;
        }
        // Click callbacks, like the listeners, compare only by whether they are set.
        if ((getOnCloseClick() == null) != (budgetActionsHeaderModel.getOnCloseClick() == null)) {
            return false;
        }
        return (getOnEditClick() == null) == (budgetActionsHeaderModel.getOnEditClick() == null);
    }

    @Override
    public int hashCode() {
        // Folds each value into a running total with a times-31 step, in the same order as equals,
        // where booleans and presence checks add 1 or 0; int overflow just wraps. Because addTo
        // records this value and the bind hooks recompute it, every value added here is guarded
        // against late change.
        return (((((((((((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.budget != null ? this.budget.hashCode() : 0)) * 31) + (getCloseVisible() ? 1 : 0)) * 31) + (getEditVisible() ? 1 : 0)) * 31) + (getCompact() ? 1 : 0)) * 31) + (getBudgeting() ? 1 : 0)) * 31) + (getOnCloseClick() != null ? 1 : 0)) * 31) + (getOnEditClick() == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // Debug text listing this model's values, followed by the parent's toString().
        return "BudgetDetailsHeaderModel_{budget=" + this.budget + ", showClose=" + getCloseVisible() + ", showEdit=" + getEditVisible() + ", history=" + getCompact() + ", editable=" + getBudgeting() + ", onClose=" + getOnCloseClick() + ", onEdit=" + getOnEditClick() + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated when no layout(int) call has set another.
        return R.layout.budget_details_header;
    }
}
