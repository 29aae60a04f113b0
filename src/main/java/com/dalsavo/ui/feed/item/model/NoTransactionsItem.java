package com.dalsavo.ui.feed.item.model;

import android.view.View;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Item model for the no-transactions layout on a plain View. It holds no fields of its own, so
 * equality adds only the two listeners' null-ness to the base.
 */
public class NoTransactionsItem extends BaseTransactionModel implements r<View>, NoTransactionsItemBuilder {

    private z<NoTransactionsItem, View> boundListener;
    private aa<NoTransactionsItem, View> clickListener;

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
        return withTextId(text);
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
    public NoTransactionsItemBuilder withText(CharSequence text) {
        // Both this and a(CharSequence) end in withTextId, so the two paths set the same value.
        return withTextId(text);
    }

    @Override
    public void b(Object view) {
        // Routes to bindView. The cast accepts any View.
        bindView((View) view);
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
    public void a(q holder, View view, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(View view, int position) {
        // Read once so the null check and the call use the same listener.
        z<NoTransactionsItem, View> listener = this.boundListener;
        if(listener != null) {
            listener.a(this, view, position);
        }

        a("The model was changed during the bind call.", position);
    }

    @Override
    protected int d() {
        return R.layout.transactions_tile_no_transactions;
    }

    /**
     * The base b runs first, then clickListener, if set, receives this model and the view.
     */
    public void bindView(View view) {
        // Must stay a super call. A plain b(view) would dispatch to b(Object) above and come
        // straight back here.
        super.b(view);
        aa<NoTransactionsItem, View> listener = this.clickListener;
        if(listener != null) {
            listener.a(this, view);
        }

    }

    public NoTransactionsItem withLongId(long id) {
        super.a(id);
        return this;
    }

    public NoTransactionsItem withNumbers(Number... id) {
        super.a(id);
        return this;
    }

    public NoTransactionsItem withTextId(CharSequence text) {
        super.a(text);
        return this;
    }

    public NoTransactionsItem withIntId(int id) {
        super.a(id);
        return this;
    }

    public NoTransactionsItem hide() {
        super.h();
        return this;
    }

    public NoTransactionsItem withFlag(boolean b) {
        super.a(b);
        return this;
    }

    public NoTransactionsItem show() {
        super.i();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof NoTransactionsItem)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            NoTransactionsItem other = (NoTransactionsItem)o;
            if((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else {
                return (this.clickListener == null) == (other.clickListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Super hash 0 with both listeners set gives 31*(0*31+1)+1 = 32. There is no trailing
        // multiply after the click bit.
        byte zero = 0;
        int superHash = super.hashCode();
        int boundPart = superHash * 31 + (this.boundListener != null?1:0);
        byte clickBit;
        if(this.clickListener == null) {
            clickBit = zero;
        } else {
            clickBit = 1;
        }

        return 31 * boundPart + clickBit;
    }

    @Override
    public String toString() {
        return "NoTransactionsItemModel_{}" + super.toString();
    }
}
