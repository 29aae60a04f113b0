package com.dalsavo.containers.feed.applicationStatus;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Adds optional bind and unbind listeners, id and visibility setters that return this, and the
 * layout recycler_view_feed_application_status.
 */
public class EpoxyApplicationStatusTileModel_ extends EpoxyApplicationStatusTile implements r<EpoxyApplicationStatusTile.ViewHolder> {

    private z<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> bindListener;
    private aa<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> unbindListener;

    @Override
    public o a(int i) {
        return idFluent(i);
    }

    @Override
    public o a(long l) {
        return idFluent(l);
    }

    @Override
    public o a(CharSequence charSequence) {
        return idFluent(charSequence);
    }

    @Override
    public o a(boolean value) {
        return idFluent(value);
    }

    @Override
    public o a(Number[] numbers) {
        return idFluent(numbers);
    }

    @Override
    public o h() {
        return hideFluent();
    }

    @Override
    public o i() {
        return showFluent();
    }

    @Override
    protected m l() {
        return createHolder();
    }

    public EpoxyApplicationStatusTileModel_(ModelFeed feed, boolean interactive) {
        super(feed, interactive);
    }

    public EpoxyApplicationStatusTileModel_(ImageLoader imageLoader, ModelApplicationStatus status, boolean interactive) {
        super(imageLoader, status, interactive);
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(q epoxyViewHolder, EpoxyApplicationStatusTile.ViewHolder holder, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The bind listener, if set, runs before the call carrying the "changed during the bind call"
     * message.
     */
    @Override
    public void a(EpoxyApplicationStatusTile.ViewHolder viewHolder, int i) {
        z<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> listener = this.bindListener;
        if (listener != null) {
            listener.a(this, viewHolder, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * The superclass step runs before the unbind listener.
     */
    @Override
    public void b(EpoxyApplicationStatusTile.ViewHolder viewHolder) {
        super.b(viewHolder);
        aa<EpoxyApplicationStatusTileModel_, EpoxyApplicationStatusTile.ViewHolder> listener = this.unbindListener;
        if (listener != null) {
            listener.a(this, viewHolder);
        }
    }

    /**
     * Each id setter forwards to the matching superclass a overload and returns this for chaining.
     */
    public EpoxyApplicationStatusTileModel_ idFluent(long id) {
        super.a(id);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ idFluent(Number... numbers) {
        super.a(numbers);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ idFluent(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ idFluent(int i) {
        super.a(i);
        return this;
    }

    /**
     * hideFluent and showFluent forward to h() and i() respectively.
     */
    public EpoxyApplicationStatusTileModel_ hideFluent() {
        super.h();
        return this;
    }

    public EpoxyApplicationStatusTileModel_ idFluent(boolean value) {
        super.a(value);
        return this;
    }

    public EpoxyApplicationStatusTileModel_ showFluent() {
        super.i();
        return this;
    }

    protected EpoxyApplicationStatusTile.ViewHolder createHolder() {
        return new EpoxyApplicationStatusTile.ViewHolder();
    }

    /**
     * On top of super.equals, this compares only whether each listener is set, not which one. Two
     * models with different non-null bind listeners compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyApplicationStatusTileModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EpoxyApplicationStatusTileModel_ other = (EpoxyApplicationStatusTileModel_) obj;
        if ((this.bindListener == null) != (other.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (other.unbindListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 5, a bind listener and no unbind listener, the result is
        // (5*31+1)*31+0 = 4836.
        return (((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener == null ? 0 : 1);
    }

    @Override
    public String toString() {
        // The braces stay empty, and the rest of the text comes from super.toString().
        return "EpoxyApplicationStatusTile_{}" + super.toString();
    }

    /**
     * Layout resource inflated for this model's view.
     */
    @Override
    protected int d() {
        return R.layout.recycler_view_feed_application_status;
    }
}
