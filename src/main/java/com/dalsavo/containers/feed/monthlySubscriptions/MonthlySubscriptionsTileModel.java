package com.dalsavo.containers.feed.monthlySubscriptions;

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
 * Same forwarding pattern as the header model, typed to the tile, so chained setId, hideModel and
 * showModel calls keep this type.
 */
public class MonthlySubscriptionsTileModel extends EpoxyMonthlySubscriptionsTile implements r<EpoxyMonthlySubscriptionsTile.ViewHolder> {
    private z<MonthlySubscriptionsTileModel, EpoxyMonthlySubscriptionsTile.ViewHolder> onBindListener;
    private aa<MonthlySubscriptionsTileModel, EpoxyMonthlySubscriptionsTile.ViewHolder> onUnbindListener;

    @Override
    public o a(int id) {
        return setId(id);
    }

    @Override
    public o a(long id) {
        return setId(id);
    }

    @Override
    public o a(CharSequence key) {
        return setId(key);
    }

    @Override
    public o a(boolean hasStableIds) {
        return setId(hasStableIds);
    }

    @Override
    public o a(Number[] ids) {
        return setId(ids);
    }

    @Override
    public o h() {
        return hideModel();
    }

    @Override
    public o i() {
        return showModel();
    }

    @Override
    protected m l() {
        return newViewHolder();
    }

    public MonthlySubscriptionsTileModel(ModelFeed feed) {
        super(feed);
    }

    /**
     * Leaves the feed unset, relying on the base class no-argument constructor.
     */
    public MonthlySubscriptionsTileModel() {
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    @Override
    public void a(q epoxyModelGroup, ViewHolder viewHolder, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener, when set, is called before the bind-time message check and gets the same
     * position.
     */
    @Override
    public void a(ViewHolder viewHolder, int position) {
        if (this.onBindListener != null) {
            this.onBindListener.a(this, viewHolder, position);
        }
        a("The model was changed during the bind call.", position);
    }

    @Override
    public void b(ViewHolder viewHolder) {
        // The unbind listener, when set, runs only after the base class unbind.
        super.b(viewHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.a(this, viewHolder);
        }
    }

    public MonthlySubscriptionsTileModel setId(long id) {
        super.a(id);
        return this;
    }

    public MonthlySubscriptionsTileModel setId(Number... ids) {
        super.a(ids);
        return this;
    }

    public MonthlySubscriptionsTileModel setId(CharSequence key) {
        super.a(key);
        return this;
    }

    public MonthlySubscriptionsTileModel setId(int id) {
        super.a(id);
        return this;
    }

    public MonthlySubscriptionsTileModel hideModel() {
        super.h();
        return this;
    }

    public MonthlySubscriptionsTileModel setId(boolean hasStableIds) {
        super.a(hasStableIds);
        return this;
    }

    public MonthlySubscriptionsTileModel showModel() {
        super.i();
        return this;
    }

    protected ViewHolder newViewHolder() {
        return new ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MonthlySubscriptionsTileModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MonthlySubscriptionsTileModel that = (MonthlySubscriptionsTileModel) o;
        // Equality ignores which listener is attached and checks only whether one is, on top of
        // super.equals.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        return (this.onUnbindListener == null) == (that.onUnbindListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Matches equals by hashing listener presence only. With super hash 2 and only the bind
        // listener set: (2*31+1)*31+0 = 1953.
        return ((result * 31) + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyMonthlySubscriptionsTile_{}" + super.toString();
    }

    @Override
    protected int d() {
        // Layout for the feed tile, distinct from the header layout.
        return R.layout.recycler_view_feed_monthly_subscriptions;
    }
}
