/*
 * A feed tile that shows a credit card offer in a recycler list. bind hides the tile when the
 * offer is missing or no longer valid in Realm. Otherwise it renders the description after
 * stripping brace tags that carry a hex code, loads the card image, shows the optional partner
 * text and attaches click handlers. Each click becomes an EventBus post carrying this model or the
 * offer, so the response itself lies with the subscribers to those event types. The dismiss icon
 * first asks for confirmation and offers two choices, dismissing the card or the tile, and each
 * choice posts a different event.
 */
package com.dalsavo.containers.feed.creditCardOffers;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders.CreditCardOfferHolder;
import com.dalsavo.events.FeedHolders.CreditCardOfferModel;
import com.dalsavo.events.FeedHolders.CreditCardOfferTileHolder;
import com.dalsavo.events.FeedHolders.StringEpoxyModel;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.markup.MarkupRenderer;
import com.dalsavo.model.creditCardOffer.ModelCreditCardOffer;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmObject;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class EpoxyCreditCardOffersTile extends FeedEpoxyModel<EpoxyCreditCardOffersTile.ViewHolder>
             implements View.OnClickListener {

    /**
     * Matches "{#", any run of hex digits, a pipe, then the shortest text up to the next closing
     * brace, which is captured as group 1. For "{#FF0000|5x}" group 1 is "5x". The digit run may
     * be empty, so "{#|x}" also matches.
     */
    private static final Pattern termsPattern = Pattern.compile("\\{#[0-9a-fA-F]*\\|(.*?)\\}");
    /**
     * Set through setCreditCardOffer; bind and every event read this field, so it must be set
     * before the model is bound.
     */
    private ModelCreditCardOffer creditCardOffer;

    public EpoxyCreditCardOffersTile(ModelFeed modelFeed) {
        super(modelFeed);
    }

    @Override
    public void bind(ViewHolder viewHolder) {

        // With no offer set, or when RealmObject.isValid rejects it, the tile is hidden and nothing else is
        // bound.
        if (creditCardOffer == null || !RealmObject.isValid(creditCardOffer)) {
            viewHolder.viewRoot.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because holders are recycled and may have been hidden
        // by an earlier bind.
        viewHolder.viewRoot.setVisibility(View.VISIBLE);

        Context context = viewHolder.viewRoot.getContext();

        viewHolder.tvTileText.setText(MarkupRenderer.render(
                stripColorTags(creditCardOffer.realmGet$creditCardDetail().realmGet$description())));

        Picasso.with(context)
                .load(creditCardOffer.realmGet$creditCardDetail().realmGet$imageUrl())
                .into(viewHolder.ivCreditCard);

        if (creditCardOffer.realmGet$creditCardDetail().realmGet$partnerText() != null) {
            viewHolder.tvPartnerText.setText(creditCardOffer.realmGet$creditCardDetail().realmGet$partnerText());
            viewHolder.tvPartnerText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvPartnerText.setVisibility(View.GONE);
        }

        // Listeners are reassigned on every bind so that a recycled holder's clicks reach the
        // model now bound to it, not an earlier one.
        viewHolder.btnTileAction.setOnClickListener(this);
        viewHolder.tvAdvertiserDisclosure.setOnClickListener(view -> onAdvertiserDisclosureClicked(view));
        // context is captured from the bound view, so the dialog opens on that view's context.
        viewHolder.ivDismiss.setOnClickListener(view -> onDismissClicked(context, view));
    }

    private void onAdvertiserDisclosureClicked(View view) {
        postAdvertiserDisclosureEvent();
    }

    private void onDismissClicked(Context context, View view) {
        showDismissDialog(context);
    }

    /**
     * Strips the color tags in the description text, keeping the text inside them.
     * Tags around "Terms Apply" are left in place.
     *
     * @param unfilteredTileText The text to process
     * @return The string with color tags removed
     */
    private String stripColorTags(String unfilteredTileText) {

        // Doubled hash signs collapse to one first, so "{##FF0000|x}" also matches the pattern.
        String filteredTileText = unfilteredTileText.replaceAll("##", "#");

        // The matcher scans the string as it was before any replacement, while filteredTileText
        // shrinks with each replacement. insertedLength holds the running size change, zero or
        // negative, that maps old positions into the new string.
        Matcher matcher = termsPattern.matcher(filteredTileText);
        int insertedLength = 0;
        while (matcher.find()) {
            // Skipping here leaves insertedLength unchanged, since the string did not change.
            if ("Terms Apply".equalsIgnoreCase(matcher.group(1)))
                continue;
            // For "Get {#FF0000|5x} now", the tag spans 4 to 16 and group 1 is "5x", so the tag is
            // replaced by "5x" and insertedLength becomes 4 - 16 + 2 = -10. A later tag starting
            // at 20 in the scanned string is then replaced at 10.
            int adjustedStart = matcher.start() + insertedLength;
            int adjustedEnd = matcher.end() + insertedLength;
            insertedLength += matcher.start() - matcher.end() + matcher.group(1).length();
            filteredTileText = new StringBuilder(filteredTileText)
                    .replace(adjustedStart, adjustedEnd, matcher.group(1))
                    .toString();
        }
        return filteredTileText;
    }

    @Override
    public void onClick(View view) {
        // The action button only posts the offer inside a CreditCardOfferTileHolder; no navigation
        // happens here.
        EventBus.getDefault().post(new CreditCardOfferTileHolder(creditCardOffer));
    }

    private void postAdvertiserDisclosureEvent() {
        EventBus.getDefault().post(new CreditCardOfferHolder(creditCardOffer));
    }

    private void showDismissDialog(Context context) {
        // The title is passed as null. The two labels pair with the handlers in order: the card
        // button with onDismissCardConfirmed and the tile button with onDismissTileConfirmed.
        DialogHelper.showConfirmDialog(
                context,
                null,
                context.getString(R.string.credit_card_offer_dismiss_message),
                context.getString(R.string.credit_card_offer_dismiss_card_button),
                (dialog, which) -> onDismissCardConfirmed(dialog, which),
                context.getString(R.string.credit_card_offer_dismiss_tile_button),
                (dialog, which) -> onDismissTileConfirmed(dialog, which));
    }

    private void onDismissCardConfirmed(MaterialDialog dialog, DialogAction which) {
        // Carries both this model and the offer to the subscriber.
        EventBus.getDefault().post(new CreditCardOfferModel(this, creditCardOffer));
    }

    private void onDismissTileConfirmed(MaterialDialog dialog, DialogAction which) {
        // Carries this model with the fixed string "credit_card_offers_apply" instead of the
        // offer.
        EventBus.getDefault().post(new StringEpoxyModel(this, "credit_card_offers_apply"));
    }

    public void setCreditCardOffer(ModelCreditCardOffer creditCardOffer) {
        this.creditCardOffer = creditCardOffer;
    }

    public ModelCreditCardOffer getCreditCardOffer() {
        return this.creditCardOffer;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_root)
        View viewRoot;

        @BindView(R.id.tv_tile_title)
        TextView tvTileTitle;

        @BindView(R.id.tv_tile_text)
        TextView tvTileText;

        @BindView(R.id.tv_advertiser_disclosure)
        TextView tvAdvertiserDisclosure;

        @BindView(R.id.tv_partner_text)
        TextView tvPartnerText;

        @BindView(R.id.btn_tile_action)
        Button btnTileAction;

        @BindView(R.id.iv_credit_card)
        ImageView ivCreditCard;

        @BindView(R.id.button_dismiss)
        ImageView ivDismiss;
    }
}
