package com.dalsavo.containers.feed.monthlySubscriptions;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;

/**
 * Each a, h, i and l override forwards to a named method that returns this concrete type, so
 * chained calls keep the header model type.
 */
public class MonthlySubscriptionsHeaderModel extends EpoxyDetailsMonthlySubscriptionsHeader implements r<EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder> {
    private z<MonthlySubscriptionsHeaderModel, EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder> onBindListener;
    private aa<MonthlySubscriptionsHeaderModel, EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder> onUnbindListener;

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

    public MonthlySubscriptionsHeaderModel(int titleRes) {
        super(titleRes);
    }

    @Override
    public void a(j controller) {
        super.a(controller);
        // super.a runs before b, both with the same controller.
        b(controller);
    }

    @Override
    public void a(q epoxyModelGroup, ViewHolder viewHolder, int position) {
        a("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener, when set, runs before the bind-time message check with the same position.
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
        // Base unbind handling runs first; the unbind listener, when set, sees the holder
        // afterwards.
        super.b(viewHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.a(this, viewHolder);
        }
    }

    public MonthlySubscriptionsHeaderModel setId(long id) {
        super.a(id);
        return this;
    }

    public MonthlySubscriptionsHeaderModel setId(Number... ids) {
        super.a(ids);
        return this;
    }

    public MonthlySubscriptionsHeaderModel setId(CharSequence key) {
        super.a(key);
        return this;
    }

    public MonthlySubscriptionsHeaderModel setId(int id) {
        super.a(id);
        return this;
    }

    public MonthlySubscriptionsHeaderModel hideModel() {
        super.h();
        return this;
    }

    public MonthlySubscriptionsHeaderModel setId(boolean hasStableIds) {
        super.a(hasStableIds);
        return this;
    }

    public MonthlySubscriptionsHeaderModel showModel() {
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
        if (!(o instanceof MonthlySubscriptionsHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MonthlySubscriptionsHeaderModel that = (MonthlySubscriptionsHeaderModel) o;
        // Listeners count only by presence, so two models with different non-null listeners are
        // still equal when super.equals holds.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        return (this.onUnbindListener == null) == (that.onUnbindListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: super's hash, then one flag per listener. With super hash 5 and both
        // listeners set: (5*31+1)*31+1 = 4837.
        return ((result * 31) + (this.onBindListener != null ? 1 : 0)) * 31 + (this.onUnbindListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpoxyDetailsMonthlySubscriptionsHeader_{}" + super.toString();
    }

    @Override
    protected int d() {
        // Header layout; the tile model uses a different layout.
        return R.layout.recycler_view_monthly_subscriptions_header;
    }
}
