/*
 * Epoxy model for a subscriptions header that shows one string resource as the title of a holder
 * holding a single TextView.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class EpoxyDetailsMonthlySubscriptionsHeader extends EpoxyModelWithHolder<EpoxyDetailsMonthlySubscriptionsHeader.ViewHolder> {
    /**
     * Boxed so that bind can skip a null value assigned through this package-private field. The
     * constructor always stores a non-null value.
     */
    Integer titleResId;

    public EpoxyDetailsMonthlySubscriptionsHeader(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public void bind(ViewHolder holder) {
        if (titleResId == null) return;
        // The Integer is unboxed, so setText receives a string resource id, not text.
        holder.textTitle.setText(titleResId);
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.text_title)
        TextView textTitle;
    }
}
