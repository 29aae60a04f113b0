/*
 * Shows the amount to be charged for an application status beside a card entry widget, an
 * agreement checkbox and a submit button. Checking the box enables submit. A click reads the card
 * and posts it as a PaymentMethodHolder on the default EventBus for a subscriber to process.
 */
package com.dalsavo.containers.feed.applicationStatus;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.events.PaymentHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.insight.SpannableBuilder;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;
import com.stripe.android.view.CardInputWidget;

import io.realm.RealmObject;

public abstract class EpoxyStripeTile extends EpoxyModelWithHolder<EpoxyStripeTile.ViewHolder> {

    /**
     * Read only inside bind; the submit path posts the card alone, without the status.
     */
    ModelApplicationStatus status;

    public EpoxyStripeTile(ModelApplicationStatus status) {
        this.status = status;
    }

    /**
     * Does nothing when status is null or RealmObject.isValid(status) is false. Listeners are replaced on each
     * bind, so a recycled holder doesn't keep the previous tile's handlers.
     */
    @Override
    public void bind(ViewHolder holder) {
        if (status != null && RealmObject.isValid(status)) {
            final Context context = holder.textChargeAmount.getContext();
            // The text is the text_charge_you string, a space, and the amount formatted with
            // cents; only the amount is coloured, through a ForegroundColorSpan with
            // clarity_turquoise.
            SpannableBuilder chargeBuilder = new SpannableBuilder()
                    .append(context.getString(R.string.text_charge_you))
                    .append(" ")
                    .appendWithSpan(AppUtils.formatCurrencyWithCents(status.realmGet$chargeAmount()), new ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(context, R.color.clarity_turquoise)));
            holder.textChargeAmount.setText(chargeBuilder);
            // submitting needs both the agreement and a complete card
            holder.checkBoxAgreePayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Submit follows the agreement; the card is checked for completeness at click time.
                    holder.buttonSubmit.setEnabled(b);
                }
            });
            // The handler receives this holder, so it reads the card from the same row the button
            // sits in.
            holder.buttonSubmit.setOnClickListener(view -> onSubmitClicked(holder, view));
        }
    }

    private static void onSubmitClicked(ViewHolder holder, View view) {
        // getCard() gives null when the entered card is not complete. Nothing is posted then, so
        // the tile stays as it is for the user to correct.
        com.stripe.android.model.Card card = holder.cardInputWidget.getCard();
        if (card == null) {
            return;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new PaymentHolders.PaymentMethodHolder(card));
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.text_charge_amount)
        TextView textChargeAmount;

        @BindView(R.id.card_input_widget)
        CardInputWidget cardInputWidget;

        @BindView(R.id.button_submit)
        Button buttonSubmit;

        @BindView(R.id.checkbox_agree_payment)
        CheckBox checkBoxAgreePayment;
    }
}
