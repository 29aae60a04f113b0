package com.dalsavo.ui.feed.item.model;

import android.view.View;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.ui.feed.transactions.FeedTransactionItemUiModel;

/**
 * Item model for one transaction row on a plain View. Equality covers the two listeners by
 * null-ness and model by value.
 */
public class TransactionsItem extends TransactionModel implements r<View>, TransactionsItemBuilder {

    private z<TransactionsItem, View> boundListener;
    private aa<TransactionsItem, View> clickListener;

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
    public TransactionsItemBuilder withModel(FeedTransactionItemUiModel model) {
        // Goes through setModel, so g() runs before the model changes, the same as a direct
        // setModel call.
        return setModel(model);
    }

    @Override
    public TransactionsItemBuilder withText(CharSequence text) {
        return withTextId(text);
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
        // One read of the field keeps the null test and the call on the same listener.
        z<TransactionsItem, View> listener = this.boundListener;
        if(listener != null) {
            listener.a(this, view, position);
        }

        a("The model was changed during the bind call.", position);
    }

    @Override
    protected int d() {
        return R.layout.view_clarity_money_non_expandable_transaction;
    }

    @Override
    public void b(View view) {
        // Overrides the View overload. The base b runs first, then clickListener, if present, gets
        // this model and the view.
        super.b(view);
        aa<TransactionsItem, View> listener = this.clickListener;
        if(listener != null) {
            listener.a(this, view);
        }

    }

    public TransactionsItem setModel(FeedTransactionItemUiModel model) {
        // g() runs before the field write. Keep it first if more setters are added.
        this.g();
        this.model = model;
        return this;
    }

    public TransactionsItem withLongId(long id) {
        super.a(id);
        return this;
    }

    public TransactionsItem withNumbers(Number... id) {
        super.a(id);
        return this;
    }

    public TransactionsItem withTextId(CharSequence text) {
        super.a(text);
        return this;
    }

    public TransactionsItem withIntId(int id) {
        super.a(id);
        return this;
    }

    public TransactionsItem hide() {
        super.h();
        return this;
    }

    public TransactionsItem withFlag(boolean b) {
        super.a(b);
        return this;
    }

    public TransactionsItem show() {
        super.i();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof TransactionsItem)) {
            return false;
        } else if(!super.equals(o)) {
            return false;
        } else {
            TransactionsItem other = (TransactionsItem)o;
            if((this.boundListener == null) != (other.boundListener == null)) {
                return false;
            } else if((this.clickListener == null) != (other.clickListener == null)) {
                return false;
            } else {
                // A null model equals only a null one. Otherwise FeedTransactionItemUiModel's
                // equals decides whether two items match.
                if(this.model != null) {
                    if(!this.model.equals(other.model)) {
                        return false;
                    }
                } else if(other.model != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Super hash and the two listener bits, then model's hashCode, with null adding 0. With
        // super hash 0, only clickListener set and model hashing to 10: (0*31+1)*31+10 = 41.
        int superHash = super.hashCode();
        int boundPart = (superHash * 31 + (this.boundListener != null?1:0)) * 31;
        int clickBit;
        if(this.clickListener != null) {
            clickBit = 1;
        } else {
            clickBit = 0;
        }

        int clickPart = boundPart + clickBit;
        int modelHash;
        if(this.model != null) {
            modelHash = this.model.hashCode();
        } else {
            modelHash = 0;
        }

        return clickPart * 31 + modelHash;
    }

    @Override
    public String toString() {
        return "TransactionsItemModel_{model=" + this.model + "}" + super.toString();
    }
}
