package com.dalsavo.containers.feed.balance;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;

/**
 * Each a, h, i and l override forwards to id, hide, show or createNewHolder. These return this
 * typed as EpoxyBalanceTile_, so calls can be chained.
 */
public class EpoxyBalanceTile_ extends EpoxyBalanceTile implements r<EpoxyBalanceTile.ViewHolder> {
    private z<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private aa<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    public o a(int i) {
        return id(i);
    }

    @Override
    public o a(long id) {
        return id(id);
    }

    @Override
    public o a(CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public o a(boolean value) {
        return id(value);
    }

    @Override
    public o a(Number[] numbers) {
        return id(numbers);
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
    protected m l() {
        return createNewHolder();
    }

    /**
     * Leaves the ModelFeed to the superclass's no-arg constructor. The other constructor passes
     * the given feed up instead.
     */
    public EpoxyBalanceTile_() {
    }

    public EpoxyBalanceTile_(ModelFeed modelFeed) {
        super(modelFeed);
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(q epoxyHolder, EpoxyBalanceTile.ViewHolder viewHolder, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * If a bound listener is set, it runs ahead of the call with the "changed during the bind
     * call" message.
     */
    @Override
    public void a(EpoxyBalanceTile.ViewHolder viewHolder, int i) {
        z<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.a(this, viewHolder, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * The superclass's b runs before the unbound listener.
     */
    @Override
    public void b(EpoxyBalanceTile.ViewHolder holder) {
        super.b(holder);
        aa<EpoxyBalanceTile_, EpoxyBalanceTile.ViewHolder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    public EpoxyBalanceTile_ id(long id) {
        super.a(id);
        return this;
    }

    public EpoxyBalanceTile_ id(Number... numbers) {
        super.a(numbers);
        return this;
    }

    public EpoxyBalanceTile_ id(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public EpoxyBalanceTile_ id(int i) {
        super.a(i);
        return this;
    }

    public EpoxyBalanceTile_ hide() {
        super.h();
        return this;
    }

    public EpoxyBalanceTile_ id(boolean value) {
        super.a(value);
        return this;
    }

    public EpoxyBalanceTile_ show() {
        super.i();
        return this;
    }

    protected EpoxyBalanceTile.ViewHolder createNewHolder() {
        return new EpoxyBalanceTile.ViewHolder();
    }

    @Override
    protected int d() {
        return R.layout.recycler_view_feed_balances;
    }

    /**
     * Two models are equal only if super.equals agrees and each listener is set on both or on
     * neither. Which listener object is set makes no difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyBalanceTile_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EpoxyBalanceTile_ other = (EpoxyBalanceTile_) obj;
        // Listeners only count by whether they are set
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so that equal models get the same hash. With a super hash of 2 and both
     * listeners set: (2*31+1)*31+1 = 1954.
     */
    @Override
    public int hashCode() {
        return (((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyBalanceTile_{}" + super.toString();
    }
}
