package com.dalsavo.ui.feed.transactions;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.core.viewmodels.model.TransactionsViewModel;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;
import com.dalsavo.ui.feed.tile.FeedTile;

/**
 * Feed model for the transactions tile on a TileView. Besides the listener, sticky and onClick
 * presence checks, equality compares viewModel and hideShowListener by value.
 */
public class TransactionsTile2 extends TransactionsTile implements r<TileView> {

    private z<TransactionsTile2, TileView> boundListener;
    private aa<TransactionsTile2, TileView> unboundListener;

    public TransactionsTile2(ModelFeed feed) {
        super(feed);
    }

    // Base-typed builder calls delegate to the self-typed variants below.
    @Override
    public o a(int id) {
        return withIntId(id);
    }

    @Override
    public o a(long id) {
        return withLongId(id);
    }

    @Override
    public o a(CharSequence text) {
        return withText(text);
    }

    @Override
    public o a(boolean flag) {
        return withFlag(flag);
    }

    @Override
    public o a(Number[] numbers) {
        return withNumbers(numbers);
    }

    @Override
    public void b(Object view) {
        // Any view that is not a TileView throws ClassCastException at this cast.
        unbindTile((TileView) view);
    }

    @Override
    public o h() {
        return hide();
    }

    @Override
    public o i() {
        return show();
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(q holder, TileView view, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(TileView view, int position) {
        // Read once so the null test and the call see the same listener.
        z<TransactionsTile2, TileView> listener = this.boundListener;
        if(listener != null) {
            listener.a(this, view, position);
        }

        a("The model was changed during the bind call.", position);
    }

    @Override
    protected int d() {
        return R.layout.recycler_view_feed_transactions_tile;
    }

    @Override
    public void unbindTile(TileView view) {
        // The base unbindTile runs before the unbound listener, which then receives this model and
        // the view.
        super.unbindTile(view);
        aa<TransactionsTile2, TileView> listener = this.unboundListener;
        if(listener != null) {
            listener.a(this, view);
        }

    }

    /**
     * g() is called before the field write, here and in setHideShowListener. Keep that order in
     * any new setter. Returns this for chaining.
     */
    public TransactionsTile2 setViewModel(TransactionsViewModel viewModel) {
        this.g();
        this.viewModel = viewModel;
        return this;
    }

    public TransactionsTile2 setHideShowListener(FeedTile.FeedTileListener hideShowListener) {
        this.g();
        this.hideShowListener = hideShowListener;
        return this;
    }

    public TransactionsTile2 withLongId(long id) {
        super.a(id);
        return this;
    }

    public TransactionsTile2 withNumbers(Number... id) {
        super.a(id);
        return this;
    }

    public TransactionsTile2 withText(CharSequence text) {
        super.a(text);
        return this;
    }

    public TransactionsTile2 withIntId(int id) {
        super.a(id);
        return this;
    }

    public TransactionsTile2 hide() {
        super.h();
        return this;
    }

    public TransactionsTile2 withFlag(boolean b) {
        super.a(b);
        return this;
    }

    public TransactionsTile2 show() {
        super.i();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TransactionsTile2)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransactionsTile2 other = (TransactionsTile2)o;
            if((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else if((this.unboundListener == null) != (other.unboundListener == null)) {
                return false;
            } else {
                // A null viewModel equals only a null one. Otherwise this side's equals decides.
                if(this.viewModel != null) {
                    if(!this.viewModel.equals(other.viewModel)) {
                        return false;
                    }
                } else if(other.viewModel != null) {
                    return false;
                }

                // hideShowListener is compared with equals, unlike the bound and unbound
                // listeners, which count only by null-ness.
                if(this.hideShowListener != null) {
                    if(!this.hideShowListener.equals(other.hideShowListener)) {
                        return false;
                    }
                } else if(other.hideShowListener != null) {
                    return false;
                }

                if(this.isSticky() != other.isSticky()) {
                    return false;
                } else {
                    return (this.getOnClick() == null) == (other.getOnClick() == null);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the fields equals uses, in the same order. viewModel and hideShowListener add their
        // own hashCode, with null adding 0. With super hash 0, only the bound listener set and
        // viewModel hashing to 5: ((31*31+5)*31)*31*31 = 28778106. Larger values wrap in int
        // arithmetic.
        byte onClickBit = 0;
        int superHash = super.hashCode();
        int boundPart = (superHash * 31 + (this.boundListener != null?1:0)) * 31;
        int unboundBit;
        if(this.unboundListener != null) {
            unboundBit = 1;
        } else {
            unboundBit = 0;
        }

        int unboundPart = boundPart + unboundBit;
        int viewModelHash;
        if(this.viewModel != null) {
            viewModelHash = this.viewModel.hashCode();
        } else {
            viewModelHash = 0;
        }

        int viewModelPart = (unboundPart * 31 + viewModelHash) * 31;
        int listenerHash;
        if(this.hideShowListener != null) {
            listenerHash = this.hideShowListener.hashCode();
        } else {
            listenerHash = 0;
        }

        int listenerPart = (viewModelPart + listenerHash) * 31;
        byte stickyBit;
        if(this.isSticky()) {
            stickyBit = 1;
        } else {
            stickyBit = 0;
        }

        int stickyPart = (listenerPart + stickyBit) * 31;
        if(this.getOnClick() != null) {
            onClickBit = 1;
        }

        return stickyPart + onClickBit;
    }

    @Override
    public String toString() {
        return "TransactionsTile_{viewModel=" + this.viewModel + ", hideShowListener=" + this.hideShowListener + ", sticky=" + this.isSticky() + ", onClick=" + this.getOnClick() + "}" + super.toString();
    }
}
