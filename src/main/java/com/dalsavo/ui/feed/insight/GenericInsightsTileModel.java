package com.dalsavo.ui.feed.insight;

import com.airbnb.epoxy.aa;
import com.airbnb.epoxy.j;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.ui.common.widgets.TileView;

/**
 * Tile model built from a ModelFeed. Its own equality adds only listener presence and the sticky
 * flag to whatever super.equals checks.
 */
public class GenericInsightsTileModel extends InsightCard implements r<TileView> {
    private z<GenericInsightsTileModel, TileView> onModelBoundListener_epoxyGeneratedModel;
    private aa<GenericInsightsTileModel, TileView> onModelUnboundListener_epoxyGeneratedModel;

    public GenericInsightsTileModel(ModelFeed feed) {
        super(feed);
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
        z<GenericInsightsTileModel, TileView> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            boundListener.a(this, tileView, i);
        }
        a("The model was changed during the bind call.", i);
    }

    /**
     * Casts without a check; anything other than a TileView throws ClassCastException.
     */
    public void b(Object obj) {
        bindInsightsTile((TileView) obj);
    }

    /**
     * Calls the base b with the view first, then the onModelUnboundListener field if it is set.
     */
    public void bindInsightsTile(TileView tileView) {
        super.b((Object) tileView);
        aa<GenericInsightsTileModel, TileView> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (unboundListener != null) {
            unboundListener.a(this, tileView);
        }
    }

    public GenericInsightsTileModel a(long value) {
        super.a(value);
        return this;
    }

    public GenericInsightsTileModel a(Number... numbers) {
        super.a(numbers);
        return this;
    }

    public GenericInsightsTileModel a(CharSequence charSequence) {
        super.a(charSequence);
        return this;
    }

    public GenericInsightsTileModel a(int i) {
        super.a(i);
        return this;
    }

    public GenericInsightsTileModel h() {
        super.h();
        return this;
    }

    public GenericInsightsTileModel a(boolean value) {
        super.a(value);
        return this;
    }

    public GenericInsightsTileModel i() {
        super.i();
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GenericInsightsTileModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GenericInsightsTileModel genericInsightsTileModel = (GenericInsightsTileModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (genericInsightsTileModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (genericInsightsTileModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Both click listeners are compared by presence only. Replacing one non-null handler with
        // another leaves the models equal, so it cannot be the only change made between builds.
        if ((getClickListener2() == null) != (genericInsightsTileModel.getClickListener2() == null)) {
            return false;
        }
        if (isSticky() != genericInsightsTileModel.isSticky()) {
            return false;
        }
        if ((getClickListener() == null) != (genericInsightsTileModel.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same fields as equals, each listener reduced to 1 or 0, so equal models hash
        // alike.
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getClickListener2() != null ? 1 : 0)) * 31) + (isSticky() ? 1 : 0)) * 31) + (getClickListener() != null ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // getClickListener2 is printed under the label onDismissInsight.
        stringBuilder.append("EpoxyGenericInsightsTile_{onDismissInsight=");
        stringBuilder.append(getClickListener2());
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
        return R.layout.recycler_view_feed_insights;
    }
}
