/*
 * Epoxy model for a loans button row inflated from recycler_view_loans_button, holding a text and
 * a click listener from LoanTextModel. The builder's text and onClick setters delegate to withText
 * and withOnClick, which call onMutation() before writing; the other setters return this class for
 * chaining. addTo records the model's state and the pre- and post-bind hooks check that it has not
 * changed, so all setting must finish before the model is added. equals and hashCode cover the
 * text and the base model, but count listeners only by whether each one is set.
 */
package com.dalsavo.features.loans.offers;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;

public class LoansButtonModel extends LoanTextModel implements GeneratedModel<View>, LoansButtonModelBuilder {
    private OnModelBoundListener<LoansButtonModel, View> boundListener;
    private OnModelUnboundListener<LoansButtonModel, View> unboundListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, View view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View view, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }
        // Runs after the bound listener, so a mutation made inside that listener is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(View view) {
        // super.unbind runs before the unbound listener is notified.
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    public LoansButtonModel withText(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public LoansButtonModel withOnClick(View.OnClickListener onClickListener) {
        onMutation();
        // The listener is stored through the base class's setOnClick rather than a field here.
        // equals, hashCode and toString read it back through getOnClick.
        super.setOnClick(onClickListener);
        return this;
    }

    @Override
    public LoansButtonModel onClick(View.OnClickListener onClickListener) {
        // The builder path shares withOnClick's mutation check.
        return withOnClick(onClickListener);
    }

    @Override
    public LoansButtonModel text(String text) {
        // Same delegation for text, so the builder setter also goes through onMutation().
        return withText(text);
    }

    @Override
    public LoansButtonModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoansButtonModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public LoansButtonModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public LoansButtonModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoansButtonModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LoansButtonModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoansButtonModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean clickMatches = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoansButtonModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LoansButtonModel loansButtonModel = (LoansButtonModel) obj;
        if ((this.boundListener == null) != (loansButtonModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (loansButtonModel.unboundListener == null)) {
            return false;
        }
        if (this.text != null) {
            if (!this.text.equals(loansButtonModel.text)) {
                return false;
            }
        } else if (loansButtonModel.text != null) {
            return false;
        }
        // Two different non-null listeners count as equal; only presence matters, in line with
        // hashCode's final 1-or-0 term.
        if ((getOnClick() == null) == (loansButtonModel.getOnClick() == null)) {
            clickMatches = true;
        }
        return clickMatches;
    }

    @Override
    public int hashCode() {
        int clickHash = 1;
        // Example: super.hashCode() of 2, no listeners, null text and no click listener:
        // 2*31*31*31*31 = 1847042, and clickHash drops to 0, giving 1847042.
        int hashCode = ((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.text != null ? this.text.hashCode() : 0)) * 31;
        if (getOnClick() == null) {
            clickHash = 0;
        }
        return hashCode + clickHash;
    }

    @Override
    public String toString() {
        return "LoansButtonModel_{text=" + this.text + ", onClick=" + getOnClick() + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(...) sets another resource.
        return R.layout.recycler_view_loans_button;
    }
}
