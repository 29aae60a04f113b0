/*
 * Epoxy model for the loans tile in a feed: it binds a TileView inflated from feed_loans and is
 * built from a ModelFeed passed to LoanTileModel. It adds chainable setters returning this class,
 * records its state in addTo, and checks before and after binding that nothing changed. Unbinding
 * goes through bindView, which runs the base unbind and then the unbound listener. equals and
 * hashCode cover the base model, viewModel and the sticky flag, and count listeners only by
 * whether each one is set.
 */
package com.dalsavo.features.loans.tile;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class LoansTileModel extends LoanTileModel implements GeneratedModel<TileView> {
    private OnModelBoundListener<LoansTileModel, TileView> boundListener;
    private OnModelUnboundListener<LoansTileModel, TileView> unboundListener;

    public LoansTileModel(ModelFeed modelFeed) {
        // The feed is handed straight to LoanTileModel; nothing is kept in this class.
        super(modelFeed);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TileView tileView, int position) {
        // Throws if a setter ran after addTo recorded the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TileView tileView, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, tileView, position);
        }
        // This check follows the bound listener, so a change made by that listener throws here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // The base model's unbind callback is routed to bindView.
    @Override
    public void unbind(Object tileView) {
        // The cast throws ClassCastException if anything other than a TileView is passed.
        bindView((TileView) tileView);
    }

    public void bindView(TileView tileView) {
        // super.unbind runs before the unbound listener is notified, so the listener sees the view
        // after that step.
        super.unbind(tileView);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, tileView);
        }
    }

    @Override
    public LoansTileModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoansTileModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public LoansTileModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public LoansTileModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoansTileModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LoansTileModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoansTileModel show() {
        super.show();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean clickMatches = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoansTileModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LoansTileModel loansTileModel = (LoansTileModel) obj;
        if ((this.boundListener == null) != (loansTileModel.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (loansTileModel.unboundListener == null)) {
            return false;
        }
        if (this.viewModel != null) {
            if (!this.viewModel.equals(loansTileModel.viewModel)) {
                return false;
            }
        } else if (loansTileModel.viewModel != null) {
            return false;
        }
        // The sticky flag is part of equality, so two tiles that differ only in stickiness are
        // unequal.
        if (isSticky() != loansTileModel.isSticky()) {
            return false;
        }
        // Click listeners count by presence only, matching the final term of hashCode.
        if ((getClickListener() == null) == (loansTileModel.getClickListener() == null)) {
            clickMatches = true;
        }
        return clickMatches;
    }

    @Override
    public int hashCode() {
        int clickHash = 1;
        // Fields are folded in the order super, bound, unbound, viewModel, sticky, with each step
        // times 31. Example: super.hashCode() of 1, no listeners, null viewModel, sticky true and
        // a click listener: 31, 961, 29791, 923521, plus 1 = 923522, times 31 = 28629182, plus
        // clickHash 1 = 28629183.
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.viewModel != null ? this.viewModel.hashCode() : 0)) * 31) + (isSticky() ? 1 : 0)) * 31;
        // clickHash starts at 1 and drops to 0 when there is no click listener, so the last term is that
        // listener's presence.
        if (getClickListener() == null) {
            clickHash = 0;
        }
        return hashCode + clickHash;
    }

    @Override
    public String toString() {
        return "LoansTile_{viewModel=" + this.viewModel + ", sticky=" + isSticky() + ", onClick=" + getClickListener() + "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(...) sets another resource.
        return R.layout.feed_loans;
    }
}
