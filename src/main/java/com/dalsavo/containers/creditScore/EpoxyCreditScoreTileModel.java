package com.dalsavo.containers.creditScore;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Model for {@link EpoxyCreditScoreTile}.
 */
public class EpoxyCreditScoreTileModel extends EpoxyCreditScoreTile
        implements r<EpoxyCreditScoreTile.ViewHolder> {

    private z<EpoxyCreditScoreTileModel, EpoxyCreditScoreTile.ViewHolder> bindCallback;
    private aa<EpoxyCreditScoreTileModel, EpoxyCreditScoreTile.ViewHolder> unbindCallback;

    public EpoxyCreditScoreTileModel(ModelFeed modelFeed, boolean showActions) {
        super(modelFeed, showActions);
    }

    public EpoxyCreditScoreTileModel(boolean showActions) {
        super(showActions);
    }

    /**
     * The superclass logic runs first, then b with the same controller.
     */
    @Override
    public void a(final j epoxyController) {
        super.a(epoxyController);
        b(epoxyController);
    }

    @Override
    public void a(q boundModel, EpoxyCreditScoreTile.ViewHolder holder, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(EpoxyCreditScoreTile.ViewHolder holder, int position) {
        // A set bind callback runs before the change check below.
        if (bindCallback != null) {
            bindCallback.a(this, holder, position);
        }
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void b(EpoxyCreditScoreTile.ViewHolder holder) {
        // The superclass unbind runs before the unbind callback.
        super.b(holder);
        if (unbindCallback != null) {
            unbindCallback.a(this, holder);
        }
    }

    /**
     * These overrides only narrow the return type, so calls can be chained on
     * EpoxyCreditScoreTileModel.
     */
    @Override
    public EpoxyCreditScoreTileModel a(long id) {
        super.a(id);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel a(Number... ids) {
        super.a(ids);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel a(CharSequence key) {
        super.a(key);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel a(int value) {
        super.a(value);
        return this;
    }

    @Override
    protected int d() {
        // This is the layout whose ids EpoxyCreditScoreTile$ViewHolder_ViewBinding looks up.
        return R.layout.recycler_view_feed_credit_score;
    }

    @Override
    public EpoxyCreditScoreTileModel h() {
        super.h();
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel a(boolean value) {
        super.a(value);
        return this;
    }

    @Override
    public EpoxyCreditScoreTileModel i() {
        super.i();
        return this;
    }

    /**
     * Subclasses can override this to supply another holder, since l() always goes through it.
     */
    protected EpoxyCreditScoreTile.ViewHolder createHolder() {
        return new EpoxyCreditScoreTile.ViewHolder();
    }

    @Override
    protected m l() {
        return createHolder();
    }

    /**
     * Callbacks are compared by presence only, not identity. Two models that differ only in which
     * callback instance is set are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EpoxyCreditScoreTileModel)) return false;
        if (!super.equals(o)) return false;
        EpoxyCreditScoreTileModel that = (EpoxyCreditScoreTileModel) o;
        if ((bindCallback == null) != (that.bindCallback == null)) {
            return false;
        }
        if ((unbindCallback == null) != (that.unbindCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, with each callback adding 1 or 0. For a super hash of 5
        // with both callbacks set, 31*(31*5+1)+1 = 4837.
        int result = super.hashCode();
        result = 31 * result + (bindCallback != null ? 1 : 0);
        result = 31 * result + (unbindCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The fixed prefix comes first, then the superclass string.
        return "EpoxyCreditScoreTile_{}" + super.toString();
    }
}
