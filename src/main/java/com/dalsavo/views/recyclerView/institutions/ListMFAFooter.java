/*
 * Epoxy model for a footer whose submit button posts a new EmptyMfaHolder on the default EventBus
 * when clicked. It asks for a span of two grid columns.
 */
package com.dalsavo.views.recyclerView.institutions;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.events.MfaHolders.EmptyMfaHolder;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class ListMFAFooter extends EpoxyModelWithHolder<ListMFAFooter.ViewHolder> {

    @Override
    public void bind(ViewHolder holder) {
        // The static method reference captures no model, so a recycled button posts the same event
        // whichever footer bound it.
        holder.buttonSubmit.setOnClickListener(ListMFAFooter::onSubmitClicked);
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Fixed at 2 whatever the total span, so in a two-column grid the footer fills a whole
        // row.
        return 2;
    }

    /**
     * Each click sends a new EmptyMfaHolder through EventBus.getDefault().post().
     */
    private static void onSubmitClicked(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyMfaHolder());
    }

    static class ViewHolder extends BaseViewHolder {
        // Submit MFA selection button
        @BindView(R.id.button_submit)
        Button buttonSubmit;
    }
}
