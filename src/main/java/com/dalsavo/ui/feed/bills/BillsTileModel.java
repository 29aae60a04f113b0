package com.dalsavo.ui.feed.bills;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

/**
 * Epoxy model for the bills feed tile. Every setter returns this same instance typed as
 * BillsTileModel, so chained calls keep the subclass type.
 */
public class BillsTileModel extends BillsListInjector implements r<TileView> {
    private z<BillsTileModel, TileView> boundListener;
    private aa<BillsTileModel, TileView> unboundListener;

    /**
     * The interface overrides forward to the public setters below, so both call forms go through
     * one code path.
     */
    @Override
    public o a(Number[] numbers) {
        return setId(numbers);
    }

    @Override
    public o a(CharSequence charSequence) {
        return setId(charSequence);
    }

    @Override
    public o a(long id) {
        return setId(id);
    }

    @Override
    public o a(int i) {
        return setId(i);
    }

    @Override
    public o a(boolean value) {
        return setSticky(value);
    }

    @Override
    public void b(Object object) {
        bindView((TileView) object);
    }

    @Override
    public o h() {
        return hide();
    }

    @Override
    public o i() {
        return show();
    }

    public BillsTileModel(ModelFeed tile) {
        super(tile);
    }

    public BillsTileModel setId(long id) {
        super.a(id);
        return this;
    }

    public BillsTileModel setId(Number... idArray) {
        super.a(idArray);
        return this;
    }

    public BillsTileModel setId(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public BillsTileModel setId(int i) {
        super.a(i);
        return this;
    }

    public BillsTileModel hide() {
        super.h();
        return this;
    }

    public BillsTileModel setSticky(boolean value) {
        super.a(value);
        return this;
    }

    public BillsTileModel show() {
        super.i();
        return this;
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    protected int d() {
        return R.layout.feed_bills;
    }

    @Override
    public void a(q holder, TileView view, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void a(TileView view, int i) {
        // The bound listener is optional and runs only when set, before the final a(...) check.
        if (this.boundListener != null) {
            this.boundListener.a(this, view, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * super.b handles the view before the unbound listener is called, so the listener runs last.
     */
    public void bindView(TileView view) {
        super.b((Object) view);
        if (this.unboundListener != null) {
            this.unboundListener.a(this, view);
        }
    }

    /**
     * Listeners are compared by presence only, not identity. viewModel uses equals, and null
     * matches only null.
     */
    @Override
    public boolean equals(Object o) {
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
        // unboundMatches is true at this point. A click listener set on only one side turns it
        // false.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            unboundMatches = false;
        }
        return unboundMatches;
    }

    /**
     * This mirrors equals: listener and click presence each hash as 1 or 0. Example: result 2,
     * sticky, click set gives (2*31+1)*31+1 = 1954.
     */
    @Override
    public int hashCode() {
        int stickyHash = 1;
        int clickHash = 0;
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
