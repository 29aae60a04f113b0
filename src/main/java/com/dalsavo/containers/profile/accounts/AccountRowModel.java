package com.dalsavo.containers.profile.accounts;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.ModelPlaidCredential;

/**
 * Row model for one account, built from RealmQueries, the account and its Plaid credential. The
 * with* setters return this, so calls chain with the concrete type.
 */
public class AccountRowModel
        extends EpoxyAccountRow
        implements r<EpoxyAccountRow.ViewHolder> {

    private z<AccountRowModel, EpoxyAccountRow.ViewHolder> onBindListener;
    private aa<AccountRowModel, EpoxyAccountRow.ViewHolder> onUnbindListener;

    /**
     * Each o-returning override goes through the matching with* method, so callers holding the
     * base type get this same instance back.
     */
    @Override
    public o a(int i) {
        return withId(i);
    }

    @Override
    public o a(long id) {
        return withLongId(id);
    }

    @Override
    public o a(CharSequence charSequence) {
        return withCharSequenceId(charSequence);
    }

    @Override
    public o a(boolean shown) {
        return withShown(shown);
    }

    @Override
    public o a(Number[] ids) {
        return withIds(ids);
    }

    @Override
    public o h() {
        return withShow();
    }

    @Override
    public o i() {
        return withHide();
    }

    /**
     * Hands out a fresh EpoxyAccountRow.ViewHolder through createNewHolder, which subclasses can
     * override.
     */
    @Override
    protected m l() {
        return createNewHolder();
    }

    public AccountRowModel(RealmQueries realmQueries, ModelAccount modelAccount, ModelPlaidCredential modelPlaidCredential) {
        super(realmQueries, modelAccount, modelPlaidCredential);
    }

    @Override
    public void a(j objectHolder) {
        super.a(objectHolder);
        b(objectHolder);
    }

    @Override
    public void a(q viewHolder, EpoxyAccountRow.ViewHolder holder, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The bind listener is optional; when it is null, only the check call below runs.
     */
    @Override
    public void a(EpoxyAccountRow.ViewHolder holder, int i) {
        if (this.onBindListener != null) {
            this.onBindListener.a(this, holder, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder after super.b has
     * finished with it.
     */
    @Override
    public void b(EpoxyAccountRow.ViewHolder holder) {
        super.b(holder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.a(this, holder);
        }
    }

    public AccountRowModel withLongId(long id) {
        super.a(id);
        return this;
    }

    public AccountRowModel withIds(Number... ids) {
        super.a(ids);
        return this;
    }

    public AccountRowModel withCharSequenceId(CharSequence id) {
        super.a(id);
        return this;
    }

    public AccountRowModel withId(int id) {
        super.a(id);
        return this;
    }

    public AccountRowModel withShow() {
        super.h();
        return this;
    }

    public AccountRowModel withShown(boolean shown) {
        super.a(shown);
        return this;
    }

    public AccountRowModel withHide() {
        super.i();
        return this;
    }

    protected EpoxyAccountRow.ViewHolder createNewHolder() {
        return new EpoxyAccountRow.ViewHolder();
    }

    /**
     * Layout inflated for every account row.
     */
    @Override
    protected int d() {
        return R.layout.recycler_view_account_list_item;
    }

    // Listeners are compared only by whether they are set.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountRowModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AccountRowModel that = (AccountRowModel) obj;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals by adding one bit per set listener. With super hash h and both listeners set
     * the result is 31*(31h+1)+1 = 961h+32. With h = 0, the four listener combinations give 0, 1,
     * 31 and 32.
     */
    @Override
    public int hashCode() {
        return (31 * ((31 * super.hashCode()) + (this.onBindListener != null ? 1 : 0))) + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyAccountRow_{}" + super.toString();
    }
}
