/*
 * Epoxy list model that shows one headline string, drawn from budget_category_headline by default.
 * applyHeadlineText, declared in HeadlineModelBuilder, forwards to withHeadlineText, which runs
 * onMutation() and sets the inherited field. addTo() records the controller and a baseline
 * hashCode. The pre-bind and post-bind hooks recompare that baseline, so a headline changed after
 * adding or during binding is reported. equals() and hashCode() cover the parent's state, the
 * presence of each listener and the headline text.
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
 * Implements HeadlineModelBuilder, returning this concrete class from the id and with* methods.
 */
public class BudgetHeadlineModel extends HeadlineModel
        implements GeneratedModel<View>, HeadlineModelBuilder {
    /**
     * Optional bound callback, compared and hashed by presence only.
     */
    private OnModelBoundListener<BudgetHeadlineModel, View> boundListener;
    /**
     * Optional unbound callback, run after the parent's unbind.
     */
    private OnModelUnboundListener<BudgetHeadlineModel, View> unboundListener;

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        // Returns this model after the parent call, so the returned object is the same instance
        // that was configured.
        return this;
    }



    @Override
    public EpoxyModel show(boolean value) {
        // Redirects the parent's show(boolean) to withShow, which calls super.show and so does not
        // loop.
        return withShow(value);
    }


    @Override
    public HeadlineModelBuilder applyHeadlineText(String headlineText) {
        // Goes through withHeadlineText so the onMutation() check applies.
        return withHeadlineText(headlineText);
    }

    @Override
    public BudgetHeadlineModel id(CharSequence charSequence) {
        // Covariant return of the concrete model in place of HeadlineModelBuilder.
        return withId(charSequence);
    }



    @Override
    public void addTo(EpoxyController controller) {
        // The model is added to the controller before the next call records the baseline hashCode
        // for validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, View view, int position) {
        // A hashCode that no longer matches the recorded value means the headline or parent state
        // changed after adding.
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
        // Follows the listener so that a change made inside it is reported.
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
     * After onMutation(), this writes the inherited headlineText field directly, and a null argument stays
     * null.
     */
    public BudgetHeadlineModel withHeadlineText(String headlineText) {
        // The check comes before the write, so a model already added to a controller is flagged
        // before it changes.
        onMutation();
        this.headlineText = headlineText;
        return this;
    }

    /**
     * The id overloads skip onMutation(), unlike withHeadlineText.
     */
    public BudgetHeadlineModel id(long value) {
        super.id(value);
        return this;
    }

    public BudgetHeadlineModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * Target of id(CharSequence) above; like every id overload here it skips onMutation().
     */
    public BudgetHeadlineModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BudgetHeadlineModel id(int id) {
        super.id(id);
        return this;
    }

    /**
     * hide and show return this class, keeping the chain typed for withHeadlineText.
     */
    public BudgetHeadlineModel hide() {
        super.hide();
        return this;
    }

    public BudgetHeadlineModel withShow(boolean value) {
        super.show(value);
        return this;
    }

    public BudgetHeadlineModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null as well as for other types.
        if (!(obj instanceof BudgetHeadlineModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        BudgetHeadlineModel budgetHeadlineModel = (BudgetHeadlineModel) obj;
        if ((this.boundListener == null) != (budgetHeadlineModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (budgetHeadlineModel.unboundListener == null)) {
            return false;
        }
        // Null-safe comparison of the headline: null matches only null.
        if (this.headlineText != null) {
            if (!this.headlineText.equals(budgetHeadlineModel.headlineText)) {
                return false;
            }
        } else if (budgetHeadlineModel.headlineText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both listeners and the headline null, every added term is 0, so the result is
        // super.hashCode() × 31³, that is × 29791; a non-null headline adds its String hash.
        return (((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.headlineText != null ? this.headlineText.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Debug text of the headline followed by the parent's toString().
        return "BudgetHeadlineModel_{headlineText=" + this.headlineText + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout inflated unless layout(int) sets another.
        return R.layout.budget_category_headline;
    }
}
