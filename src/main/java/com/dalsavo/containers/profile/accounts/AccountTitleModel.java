package com.dalsavo.containers.profile.accounts;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Title model built from titleResId and hasExpanded, both passed straight to EpoxyAccountTitle.
 * The with* setters return this for chaining.
 */
public class AccountTitleModel
        extends EpoxyAccountTitle
        implements r<EpoxyAccountTitle.ViewHolder> {

    private z<AccountTitleModel, EpoxyAccountTitle.ViewHolder> onBindListener;
    private aa<AccountTitleModel, EpoxyAccountTitle.ViewHolder> onUnbindListener;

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
     * Hands out a fresh EpoxyAccountTitle.ViewHolder through createNewHolder, which subclasses can
     * override.
     */
    @Override
    protected m l() {
        return createNewHolder();
    }

    public AccountTitleModel(int titleResId, boolean hasExpanded) {
        super(titleResId, hasExpanded);
    }

    @Override
    public void a(j objectHolder) {
        super.a(objectHolder);
        b(objectHolder);
    }

    @Override
    public void a(q viewHolder, EpoxyAccountTitle.ViewHolder holder, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The bind listener is optional; when it is null, only the check call below runs.
     */
    @Override
    public void a(EpoxyAccountTitle.ViewHolder holder, int i) {
        if (this.onBindListener != null) {
            this.onBindListener.a(this, holder, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * The base unbind runs before the listener, so the listener sees the holder after super.b is
     * done.
     */
    @Override
    public void b(EpoxyAccountTitle.ViewHolder holder) {
        super.b(holder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.a(this, holder);
        }
    }

    public AccountTitleModel withLongId(long id) {
        super.a(id);
        return this;
    }

    public AccountTitleModel withIds(Number... ids) {
        super.a(ids);
        return this;
    }

    public AccountTitleModel withCharSequenceId(CharSequence id) {
        super.a(id);
        return this;
    }

    public AccountTitleModel withId(int id) {
        super.a(id);
        return this;
    }

    public AccountTitleModel withShow() {
        super.h();
        return this;
    }

    public AccountTitleModel withShown(boolean shown) {
        super.a(shown);
        return this;
    }

    public AccountTitleModel withHide() {
        super.i();
        return this;
    }

    protected EpoxyAccountTitle.ViewHolder createNewHolder() {
        return new EpoxyAccountTitle.ViewHolder();
    }

    /**
     * Layout inflated for the title row.
     */
    @Override
    protected int d() {
        return R.layout.recycler_view_account_title;
    }

    // Listeners are compared only by whether they are set.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountTitleModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AccountTitleModel that = (AccountTitleModel) obj;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Same scheme as equals: 961h + 31 for a set bind listener + 1 for a set unbind listener, e.g.
     * h = 2 with both set gives 1954.
     */
    @Override
    public int hashCode() {
        return (31 * ((31 * super.hashCode()) + (this.onBindListener != null ? 1 : 0))) + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyAccountTitle_{}" + super.toString();
    }
}
