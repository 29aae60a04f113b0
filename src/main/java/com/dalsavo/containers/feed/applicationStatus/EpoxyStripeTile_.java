package com.dalsavo.containers.feed.applicationStatus;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;

/**
 * Each a, h, i and l override forwards to id, hide, show or createNewHolder. Calls through the
 * base type and calls through this type therefore take the same path.
 */
public class EpoxyStripeTile_ extends EpoxyStripeTile implements r<EpoxyStripeTile.ViewHolder> {
    private z<EpoxyStripeTile_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private aa<EpoxyStripeTile_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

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
     * The application status goes straight to the superclass constructor. This class keeps no copy
     * of it.
     */
    public EpoxyStripeTile_(ModelApplicationStatus modelApplicationStatus) {
        super(modelApplicationStatus);
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(q epoxyHolder, ViewHolder viewHolder, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * If a bound listener is set, it runs before the call with the "changed during the bind call"
     * message. Anything the listener changes happens before that call.
     */
    @Override
    public void a(ViewHolder viewHolder, int i) {
        z<EpoxyStripeTile_, ViewHolder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.a(this, viewHolder, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * super.b runs first. The unbound listener, if set, runs after it.
     */
    @Override
    public void b(ViewHolder holder) {
        super.b(holder);
        aa<EpoxyStripeTile_, ViewHolder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    public EpoxyStripeTile_ id(long id) {
        super.a(id);
        return this;
    }

    public EpoxyStripeTile_ id(Number... numbers) {
        super.a(numbers);
        return this;
    }

    public EpoxyStripeTile_ id(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public EpoxyStripeTile_ id(int i) {
        super.a(i);
        return this;
    }

    public EpoxyStripeTile_ hide() {
        super.h();
        return this;
    }

    public EpoxyStripeTile_ id(boolean value) {
        super.a(value);
        return this;
    }

    public EpoxyStripeTile_ show() {
        super.i();
        return this;
    }

    /**
     * Every call returns a new ViewHolder, so no holder is shared between models.
     */
    protected ViewHolder createNewHolder() {
        return new ViewHolder();
    }

    @Override
    protected int d() {
        return R.layout.recycler_view_stripe;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyStripeTile_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EpoxyStripeTile_ other = (EpoxyStripeTile_) obj;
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
     * This must stay in step with equals, so each listener adds only 1 or 0. With a super hash of
     * 5, the bound listener set and the unbound one unset: (5*31+1)*31+0 = 4836.
     */
    @Override
    public int hashCode() {
        return (((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyStripeTile_{}" + super.toString();
    }
}
