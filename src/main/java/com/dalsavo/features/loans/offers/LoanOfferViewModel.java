/*
 * Epoxy model that builds a LoanOfferView in code rather than from a layout and shows one
 * LoanOffer with an optional click listener across the full grid width. The chainable setters
 * record in attributesSet which values were given, and addTo requires the offer. On bind, the
 * offer is written to the view's field and the click listener is applied. handlePostBind then runs
 * the bound listener, checks that the model was not changed, and calls populate(); unbind clears
 * the click listener. When Epoxy rebinds against a previous model, only the values that differ are
 * pushed to the view.
 */
package com.dalsavo.features.loans.offers;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.features.loans.models.LoanOffer;

import java.util.BitSet;

public class LoanOfferViewModel extends EpoxyModel<LoanOfferView> implements GeneratedModel<LoanOfferView> {
    // Tracks which attributes have been set: 0 = loanOffer, 1 = onClick.
    private final BitSet attributesSet = new BitSet(2);
    private OnModelBoundListener<LoanOfferViewModel, LoanOfferView> boundListener;
    private OnModelUnboundListener<LoanOfferViewModel, LoanOfferView> unboundListener;
    private LoanOffer loanOffer;
    /**
     * Null by default; onClick(null) keeps it null while still marking bit 1.
     */
    private View.OnClickListener onClickListener = null;

    @Override
    protected LoanOfferView buildView(ViewGroup viewGroup) {
        // The view is created with the parent's context, so no layout resource is involved.
        LoanOfferView loanOfferView = new LoanOfferView(viewGroup.getContext());
        // Width fills the parent and height wraps the content.
        loanOfferView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return loanOfferView;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
        // The required-attribute check comes after super.addTo and addWithDebugValidation. It throws if
        // loanOffer() was never called.
        if (!this.attributesSet.get(0)) {
            throw new IllegalStateException("A value is required for loanOffer");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LoanOfferView loanOfferView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(LoanOfferView loanOfferView) {
        super.bind(loanOfferView);
        // This only sets a field and does not redraw; the view's content is filled later by
        // populate() in handlePostBind.
        loanOfferView.loanOffer = this.loanOffer;
        loanOfferView.setOnClick(this.onClickListener);
    }

    @Override
    public void bind(LoanOfferView loanOfferView, EpoxyModel<?> epoxyModel) {
        // Partial rebind: when the previous model is a LoanOfferViewModel, each value is written
        // only if it differs from that model's value. Any other previous model falls through to
        // the full bind below.
        if (epoxyModel instanceof LoanOfferViewModel) {
            LoanOfferViewModel loanOfferViewModel = (LoanOfferViewModel) epoxyModel;
            super.bind(loanOfferView);
            // The comparison allows for nulls. A null here differs from a non-null offer there and
            // vice versa, and equal offers leave the view's field untouched.
            if (this.loanOffer != null ? !this.loanOffer.equals(loanOfferViewModel.loanOffer) : loanOfferViewModel.loanOffer != null) {
                loanOfferView.loanOffer = this.loanOffer;
            }
            // The click listener is reapplied only when one model has a listener and the other has
            // none, the same presence rule equals uses.
            if ((this.onClickListener == null) != (loanOfferViewModel.onClickListener == null)) {
                loanOfferView.setOnClick(this.onClickListener);
                return;
            }
            return;
        }
        bind(loanOfferView);
    }

    @Override
    public void handlePostBind(LoanOfferView loanOfferView, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, loanOfferView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // populate() runs last, after the bound listener and the mutation check, so the view reads
        // the loanOffer set during bind.
        loanOfferView.populate();
    }

    @Override
    public void unbind(LoanOfferView loanOfferView) {
        super.unbind(loanOfferView);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, loanOfferView);
        }
        // Cleared after the unbound listener runs, so the click handler is still attached while
        // that listener is notified.
        loanOfferView.setOnClick(null);
    }

    public LoanOfferViewModel loanOffer(LoanOffer loanOffer) {
        // A null offer throws before bit 0 is set, so bit 0 is set only once a real offer is
        // given, and addTo's check then passes.
        if (loanOffer == null) {
            throw new IllegalArgumentException("loanOffer cannot be null");
        }
        this.attributesSet.set(0);
        onMutation();
        this.loanOffer = loanOffer;
        return this;
    }

    public LoanOfferViewModel onClick(View.OnClickListener onClickListener) {
        // Bit 1 is set even for a null listener and records only that onClick was called.
        this.attributesSet.set(1);
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public LoanOfferViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoanOfferViewModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public LoanOfferViewModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public LoanOfferViewModel layout(int layoutRes) {
        // Layout resources are rejected because buildView creates the view; getDefaultLayout() throws for the
        // same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public LoanOfferViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LoanOfferViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoanOfferViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Listeners are compared by presence only, the same rule hashCode follows with its 1-or-0
        // terms.
        boolean clickMatches = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoanOfferViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LoanOfferViewModel loanOfferViewModel = (LoanOfferViewModel) obj;
        if ((this.boundListener == null) != (loanOfferViewModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (loanOfferViewModel.unboundListener == null)) {
            return false;
        }
        if (this.loanOffer != null) {
            if (!this.loanOffer.equals(loanOfferViewModel.loanOffer)) {
                return false;
            }
        } else if (loanOfferViewModel.loanOffer != null) {
            return false;
        }
        if ((this.onClickListener == null) == (loanOfferViewModel.onClickListener == null)) {
            clickMatches = true;
        }
        return clickMatches;
    }

    @Override
    public int hashCode() {
        int loanOfferHash = 0;
        // Example: super.hashCode() of 1, no listeners, an offer hashing to 5 and a click
        // listener: 1*31*31*31 = 29791, plus 5 = 29796, times 31 = 923676, plus 1 = 923677.
        int hashCode = ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31;
        if (this.loanOffer != null) {
            loanOfferHash = this.loanOffer.hashCode();
        }
        return ((hashCode + loanOfferHash) * 31) + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LoanOfferViewModel_{loanOffer_LoanOffer=" + this.loanOffer + ", onClick_OnClickListener=" + this.onClickListener + "}" + super.toString();
    }
}
