/*
 * Epoxy model that shows a ModelFeed in a TileView using the feed_bills layout. The id, layout and
 * show overrides and the setId, hide and show setters all call super and return this, so chained
 * calls keep the BillsTileModel type. Epoxy calls handlePreBind and handlePostBind around each
 * bind, and both check that the model was not changed after addTo. The optional bound and unbound
 * listeners run after the bind and unbind work. equals, hashCode and toString add the viewModel,
 * the sticky flag and the click listener to super's state.
 */
package com.dalsavo.ui.feed.bills;

import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

public class BillsTileModel extends BillsTile implements GeneratedModel<TileView> {
    /**
     * Optional callbacks. equals and hashCode look only at whether each one is null, never at
     * which listener it is.
     */
    private OnModelBoundListener<BillsTileModel, TileView> boundListener;
    private OnModelUnboundListener<BillsTileModel, TileView> unboundListener;

    @Override
    public EpoxyModel id(Number... numbers) {
        // Delegates to the typed setters, so chained calls stay typed as BillsTileModel while
        // still going through super.id.
        return setId(numbers);
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override
    public EpoxyModel id(long id) {
        return setId(id);
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        // Returns this instead of super's return value, so the result is the same model instance.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel show(boolean value) {
        return withShow(value);
    }

    @Override
    public void unbind(Object object) {
        // The cast throws ClassCastException for anything other than a TileView.
        bindView((TileView) object);
    }



    public BillsTileModel(ModelFeed tile) {
        super(tile);
    }

    public BillsTileModel setId(long id) {
        super.id(id);
        return this;
    }

    public BillsTileModel setId(Number... idArray) {
        super.id(idArray);
        return this;
    }

    public BillsTileModel setId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public BillsTileModel setId(int id) {
        super.id(id);
        return this;
    }

    public BillsTileModel hide() {
        super.hide();
        return this;
    }

    public BillsTileModel withShow(boolean value) {
        super.show(value);
        return this;
    }

    public BillsTileModel show() {
        super.show();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state on the controller, so the validation calls in handlePreBind
        // and handlePostBind can detect a later change.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.feed_bills;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TileView view, int position) {
        // Throws, naming the position, if the model's state differs from the state recorded by
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TileView view, int position) {
        // The bound listener is optional and runs only when set, before the final validateStateHasNotChangedSinceAdded(...) check.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.unbind handles the view before the unbound listener is called, so the listener runs last.
     */
    public void bindView(TileView view) {
        super.unbind(view);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, view);
        }
    }

    @Override
    public boolean equals(Object o) {
        // unboundMatches is reused as the final result. It is set when both unbound listeners are
        // null or both are set, and cleared at the end if exactly one side has a click listener.
        // Example: with the same viewModel and sticky flag, where this has a click listener and
        // that does not, the method returns false.
        boolean unboundMatches = false;
        if (o == this) {
            return true;
        }
        if (!(o instanceof BillsTileModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BillsTileModel that = (BillsTileModel) o;
        boolean boundMatches = (this.boundListener == null) == (that.boundListener == null);
        if ((this.unboundListener == null) == (that.unboundListener == null)) {
            unboundMatches = true;
        }
        if (!boundMatches || !unboundMatches) {
            return false;
        }
        if (this.viewModel != null) {
            if (!this.viewModel.equals(that.viewModel)) {
                return false;
            }
        } else if (that.viewModel != null) {
            return false;
        }
        if (isSticky() != that.isSticky()) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            unboundMatches = false;
        }
        return unboundMatches;
    }

    @Override
    public int hashCode() {
        int stickyHash = 1;
        int clickHash = 0;
        // Example: a super hash of 10, no listeners and a null viewModel give a result of
        // 10*31*31*31 = 297910. A sticky model then gives (297910*31+1)*31, and a click listener
        // adds 1. The arithmetic wraps on int overflow.
        int result = (((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.viewModel != null ? this.viewModel.hashCode() : 0);
        if (!isSticky()) {
            stickyHash = 0;
        }
        stickyHash = ((result * 31) + stickyHash) * 31;
        if (getClickListener() != null) {
            clickHash = 1;
        }
        return stickyHash + clickHash;
    }

    @Override
    public String toString() {
        return "BillsTile_{viewModel=" + this.viewModel + ", sticky=" + isSticky() + ", onClick=" + getClickListener() + "}" + super.toString();
    }
}
