/*
 * Epoxy model for one MFA option. It shows the option's type and mask, and checks the radio when
 * the selected option has the same type. Clicking the row posts an MfaStateHolder for this option
 * on the default EventBus. setSelectedOption changes which option counts as selected the next time
 * bind runs.
 */
package com.dalsavo.views.recyclerView.institutions;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.events.MfaHolders.MfaStateHolder;
import com.dalsavo.model.ModelMFA;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

/**
 * Builds an MFA option view
 */
public abstract class ListMFAOption extends EpoxyModelWithHolder<ListMFAOption.ViewHolder> {

    private ModelMFA option;
    /**
     * It must be non-null when bind runs, since getType() is called on it.
     */
    private ModelMFA selected;

    public ListMFAOption(ModelMFA option, ModelMFA selected) {
        this.option = option;
        this.selected = selected;
    }

    @Override
    public void bind(ViewHolder holder) {
        holder.textOptionTitle.setText(option.getType());
        holder.textOptionSubtitle.setText(option.getMask());

        // Every bind replaces the row's listener, so a recycled row posts the option of the model
        // now bound to it.
        holder.viewRoot.setOnClickListener(view -> onOptionClicked(view));

        // TextUtils.equals treats two null types as equal. Both branches are set explicitly
        // because a recycled radio may still be checked from an earlier bind.
        if (TextUtils.equals(selected.getType(),  option.getType())) {
            holder.radio.setChecked(true);
        } else {
            holder.radio.setChecked(false);
        }
    }

    /**
     * Posts an mfa state holder for the clicked option.
     */
    private void onOptionClicked(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MfaStateHolder(option, true));
    }

    /**
     * Selects the mfa option
     *
     * @param option {@link ModelMFA} type option
     */
    public void setSelectedOption(ModelMFA option) {
        // Nothing is rebound here, so the radio shows the new selection only after bind runs
        // again.
        selected = option;
    }

    static class ViewHolder extends BaseViewHolder {

        // mfa option type
        @BindView(R.id.text_option_title)
        TextView textOptionTitle;

        // mfa option mask
        @BindView(R.id.text_option_subtitle)
        TextView textOptionSubtitle;

        // The mfa option
        @BindView(com.facebook.stetho.R.id.radio)
        RadioButton radio;

        @BindView(R.id.view_root)
        View viewRoot;
    }
}
