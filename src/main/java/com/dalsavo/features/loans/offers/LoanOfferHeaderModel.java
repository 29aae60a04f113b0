/*
 * Epoxy model for the loan-offer header row: it inflates recycler_view_loan_offer_header, takes
 * its title and click listener from LoanOfferInfoModel, and adds chainable setters that return
 * this class. Setters call onMutation() before writing. addTo records the model's state, and
 * handlePreBind and handlePostBind compare against that record, so the model must not change
 * between addTo and the end of binding. equals and hashCode cover the title and the base model,
 * but count listeners only by whether each one is set.
 */
package com.dalsavo.features.loans.offers;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;

public class LoanOfferHeaderModel extends LoanOfferInfoModel implements GeneratedModel<View>, LoanOfferHeaderModelBuilder {
    private OnModelBoundListener<LoanOfferHeaderModel, View> boundListener;
    private OnModelUnboundListener<LoanOfferHeaderModel, View> unboundListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Runs after super.addTo so the recorded state matches the model as added; the validate calls
    // in the bind hooks compare against this record.
    addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, View view, int position) {
        // Throws if any setter ran after addTo recorded the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(View view, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }
        // This check follows the bound listener, so a listener that mutates the model makes it
        // throw here.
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

    public LoanOfferHeaderModel withTitle(String title) {
        // onMutation() comes before the write so that Epoxy can report a change made after the
        // model was added; writing title directly would skip that check.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public LoanOfferHeaderModel title(String title) {
        // The builder-interface setter delegates here, so both paths share the mutation check.
        return withTitle(title);
    }

    @Override
    public LoanOfferHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoanOfferHeaderModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public LoanOfferHeaderModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public LoanOfferHeaderModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoanOfferHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LoanOfferHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoanOfferHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Click listeners are compared only by presence, not identity, so replacing one non-null
        // listener with another keeps the models equal.
        boolean clickMatches = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoanOfferHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LoanOfferHeaderModel loanOfferHeaderModel = (LoanOfferHeaderModel) obj;
        // Bound and unbound listeners also count only by null-ness, matching the 1-or-0 terms in
        // hashCode.
        if ((this.boundListener == null) != (loanOfferHeaderModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (loanOfferHeaderModel.unboundListener == null)) {
            return false;
        }
        if (this.title != null) {
            if (!this.title.equals(loanOfferHeaderModel.title)) {
                return false;
            }
        } else if (loanOfferHeaderModel.title != null) {
            return false;
        }
        if ((getClickListener() == null) == (loanOfferHeaderModel.getClickListener() == null)) {
            clickMatches = true;
        }
        return clickMatches;
    }

    @Override
    public int hashCode() {
        int clickHash = 1;
        // Each field is folded in with factor 31; listeners and the click listener add 1 or 0.
        // Example: super.hashCode() of 1, no listeners, null title and a click listener: 1*31=31,
        // then 961, 29791, 923521, plus clickHash 1 gives 923522. Large values wrap in int
        // arithmetic.
        int hashCode = ((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        if (getClickListener() == null) {
            clickHash = 0;
        }
        return hashCode + clickHash;
    }

    @Override
    public String toString() {
        return "LoanOfferHeaderModel_{title=" + this.title + ", onClick=" + getClickListener() + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(...) sets another resource.
        return R.layout.recycler_view_loan_offer_header;
    }
}
