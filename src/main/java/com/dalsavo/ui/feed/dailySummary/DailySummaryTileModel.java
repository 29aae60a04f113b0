package com.dalsavo.ui.feed.dailySummary;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

/**
 * Tile model built from a ModelFeed. Its own equality adds the summary, the sticky flag and click
 * listener presence to whatever super.equals checks.
 */
public class DailySummaryTileModel extends DailySummaryTile implements r<TileView> {
    private z<DailySummaryTileModel, TileView> onModelBoundListener_epoxyGeneratedModel;
    private aa<DailySummaryTileModel, TileView> onModelUnboundListener_epoxyGeneratedModel;

    public DailySummaryTileModel(ModelFeed modelFeed) {
        super(modelFeed);
    }

    public void a(j controller) {
        super.a(controller);
        b(controller);
    }

    /**
     * The holder is not used; only i is passed on with the message.
     */
    public void a(q holder, TileView tileView, int i) {
        a("The model was changed between being added to the controller and being bound.", i);
    }

    public void a(TileView tileView, int i) {
        z<DailySummaryTileModel, TileView> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.a(this, tileView, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * Casts without a check; anything other than a TileView throws ClassCastException.
     */
    public void b(Object obj) {
        bindDailySummaryTile((TileView) obj);
    }

    /**
     * Calls the base b with the view first, then the onModelUnboundListener field if it is set.
     */
    public void bindDailySummaryTile(TileView tileView) {
        super.b((Object) tileView);
        aa<DailySummaryTileModel, TileView> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.a(this, tileView);
        }
    }

    public DailySummaryTileModel a(long value) {
        super.a(value);
        return this;
    }

    public DailySummaryTileModel a(Number... numbers) {
        super.a(numbers);
        return this;
    }

    public DailySummaryTileModel a(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public DailySummaryTileModel a(int i) {
        super.a(i);
        return this;
    }

    public DailySummaryTileModel h() {
        super.h();
        return this;
    }

    public DailySummaryTileModel a(boolean value) {
        super.a(value);
        return this;
    }

    public DailySummaryTileModel i() {
        super.i();
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DailySummaryTileModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DailySummaryTileModel dailySummaryTileModel = (DailySummaryTileModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (dailySummaryTileModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (dailySummaryTileModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The summary is compared with equals, with null matching only null. A changed summary
        // therefore makes the models unequal.
        if (getSummary() != null ? !getSummary().equals(dailySummaryTileModel.getSummary()) : dailySummaryTileModel.getSummary() != null) {
            return false;
        }
        if (isSticky() != dailySummaryTileModel.isSticky()) {
            return false;
        }
        // The click listener is compared by presence only, so swapping one non-null handler for
        // another leaves the models equal.
        if ((getClickListener() == null) != (dailySummaryTileModel.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same fields as equals: summary by hashCode, each listener reduced to 1 or 0.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getSummary() != null ? getSummary().hashCode() : 0)) * 31) + (isSticky() ? 1 : 0)) * 31) + (getClickListener() != null ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DailySummaryTile_{dailySummary=");
        stringBuilder.append(getSummary());
        stringBuilder.append(", sticky=");
        stringBuilder.append(isSticky());
        stringBuilder.append(", onClick=");
        stringBuilder.append(getClickListener());
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    // Layout inflated for this model
    @Override
    protected int d() {
        return R.layout.recycler_view_feed_daily_summary;
    }
}
