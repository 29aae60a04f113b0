/*
 * A section header in the accounts list: it shows a string resource as the title and shows or
 * hides a spacer view. Both values are fixed at construction and applied on every bind.
 */
package com.dalsavo.containers.profile.accounts;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class EpoxyAccountTitle extends EpoxyModelWithHolder<EpoxyAccountTitle.ViewHolder> {
    /**
     * A string resource id, passed straight to setText.
     */
    private int titleRes;
    private boolean showSpace;

    public EpoxyAccountTitle(int titleRes, boolean showSpace) {
        this.titleRes = titleRes;
        this.showSpace = showSpace;
    }

    @Override
    public void bind(ViewHolder holder) {
        holder.textTitle.setText(titleRes);
        // Set on every bind so a reused holder doesn't keep the spacer state of another title.
        AppUtils.setVisible(holder.viewspace, showSpace);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.text_title)
        TextView textTitle;

        @BindView(R.id.view_space)
        View viewspace;

    }
}
