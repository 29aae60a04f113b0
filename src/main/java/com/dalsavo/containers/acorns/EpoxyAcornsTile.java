/*
 * Draws one feed tile whose content depends on a linked account's state, and turns taps into
 * event-bus posts or a dialog. The owner sets the account and the existingAccount flag, and bind
 * reads both. Bind first resets every view. It then picks one of five layouts from whether the
 * account chain is present and from its verified and closed flags, and wires click listeners to
 * the private handlers. Those handlers post events on the default EventBus, show a disclosure
 * dialog, or do nothing.
 */
package com.dalsavo.containers.acorns;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;
import org.greenrobot.eventbus.EventBus;

public abstract class EpoxyAcornsTile extends FeedEpoxyModel<EpoxyAcornsTile.ViewHolder> {

    /**
     * Read on each bind. Null, or a Realm object that is no longer valid, falls into the
     * no-linked-account branch.
     */
    private ModelAccount account;

    /**
     * Read only when the account chain is incomplete: true shows the existing-account prompt,
     * false shows the new-account prompt with its disclosure texts.
     */
    private boolean existingAccount;

    public EpoxyAcornsTile(ModelFeed data) {
        super(data);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_root)
        View viewRoot;

        @BindView(R.id.iv_background)
        ImageView ivBackground;

        @BindView(R.id.tv_acorns_value_title)
        TextView tvValueTitle;

        @BindView(R.id.tv_acorns_value)
        TextView tvValue;

        @BindView(R.id.tv_acorns_title)
        TextView tvTitle;

        @BindView(R.id.tv_acorns_message)
        TextView tvMessage;

        @BindView(R.id.btn_primary)
        Button btnPrimary;

        @BindView(R.id.tv_secondary_action)
        TextView tvSecondaryAction;

        @BindView(R.id.button_dismiss)
        ImageView ivDismiss;

        @BindView(R.id.tv_acorns_ad_disclosure)
        TextView tvAdvertiserDisclosure;

        @BindView(R.id.tv_not_fdic_insured)
        TextView tvNotFdicInsured;

        /**
         * Stored on the holder so a later bind of the same reused holder can remove it before
         * adding a new one; null until the first bind.
         */
        View.OnLayoutChangeListener layoutListener;

    }

    @Override
    public void bind(ViewHolder holder) {
        Context context = holder.viewRoot.getContext();

        // Offset the background image by a quarter of its height.
        if (holder.layoutListener != null) {
            // Holders are reused across binds, so without this removal each bind would add one
            // more listener to viewRoot.
            holder.viewRoot.removeOnLayoutChangeListener(holder.layoutListener);
        }
        holder.layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Shifts the image down: with a height of 400 px the top padding becomes 100 and
                // the bottom padding -100, while left and right padding are kept. It runs after
                // every layout of viewRoot, so it follows changes in height.
                holder.ivBackground.setPadding(holder.ivBackground.getPaddingLeft(), holder.ivBackground.getHeight() / 4, holder.ivBackground.getPaddingRight(), -holder.ivBackground.getHeight() / 4);
            }
        };
        holder.viewRoot.addOnLayoutChangeListener(holder.layoutListener);

        // Default the visibilities for all views.
        holder.tvValueTitle.setVisibility(View.GONE);
        // A reused holder keeps the visibilities and root listener from its last bind, so
        // everything starts hidden and each branch below turns on only what it uses.
        holder.tvValue.setVisibility(View.GONE);
        holder.tvTitle.setVisibility(View.GONE);
        holder.tvMessage.setVisibility(View.GONE);
        holder.btnPrimary.setVisibility(View.GONE);
        holder.tvSecondaryAction.setVisibility(View.GONE);
        holder.ivDismiss.setVisibility(View.GONE);
        holder.tvAdvertiserDisclosure.setVisibility(View.GONE);
        holder.tvNotFdicInsured.setVisibility(View.GONE);
        holder.viewRoot.setOnClickListener(null);

        // Every gap in the account, balanceMeta and nested account chain lands here, so the
        // branches below can read that chain without null checks. The null test comes first, so
        // RealmObject.isValid never sees null.
        if (account == null || !RealmObject.isValid(account) || account.realmGet$balanceMeta() == null || account.realmGet$balanceMeta().realmGet$account() == null) {
            // no linked account: offer an existing or a new account
            if (existingAccount) {
                // exists
                holder.viewRoot.setOnClickListener(this::onExistingAccountClick);

                // title
                holder.tvTitle.setText(R.string.acorns_tile_existing_account_title);
                holder.tvTitle.setVisibility(View.VISIBLE);

                // message
                holder.tvMessage.setText(R.string.acorns_tile_existing_account_subtitle);
                holder.tvMessage.setVisibility(View.VISIBLE);

                // cta
                holder.btnPrimary.setText(R.string.acorns_tile_existing_account_main_button);
                // The whole tile and the button both lead to the same existing-account event.
                holder.btnPrimary.setOnClickListener(this::onExistingAccountButtonClick);
                holder.btnPrimary.setVisibility(View.VISIBLE);

            } else {
                // does not exist
                holder.tvAdvertiserDisclosure.setVisibility(View.VISIBLE);
                // Only the new-account prompt shows these two disclosure texts.
                holder.tvNotFdicInsured.setVisibility(View.VISIBLE);

                // Setting a listener makes the text clickable, so its taps open the disclosure
                // dialog and do not reach the root's new-account listener.
                holder.tvAdvertiserDisclosure.setOnClickListener(this::onDisclosureClick);

                holder.viewRoot.setOnClickListener(this::onNewAccountClick);

                // title
                holder.tvTitle.setText(R.string.acorns_tile_new_account_title);
                holder.tvTitle.setVisibility(View.VISIBLE);

                // message
                holder.tvMessage.setText(R.string.acorns_tile_new_account_subtitle);
                holder.tvMessage.setVisibility(View.VISIBLE);

                // cta
                holder.btnPrimary.setText(R.string.acorns_tile_new_account_main_button);
                holder.btnPrimary.setOnClickListener(this::onNewAccountButtonClick);
                holder.btnPrimary.setVisibility(View.VISIBLE);

                // secondary cta
                holder.tvSecondaryAction.setText(R.string.acorns_tile_new_account_small_button);
                // The small secondary action posts the existing-account event, not the new-account
                // one.
                holder.tvSecondaryAction.setOnClickListener(this::onNewAccountSecondaryClick);
                holder.tvSecondaryAction.setVisibility(View.VISIBLE);
            }

            // dismiss button
            holder.ivDismiss.setOnClickListener(this::onDismissClick);
            // The dismiss control is shown only in the two no-linked-account layouts.
            holder.ivDismiss.setVisibility(View.VISIBLE);

        } else if (account.realmGet$balanceMeta().realmGet$account().realmGet$verified() && !account.realmGet$balanceMeta().realmGet$account().realmGet$closed()) {
            // verified and open
            holder.viewRoot.setOnClickListener(this::onVerifiedClick);

            // value title
            holder.tvValueTitle.setVisibility(View.VISIBLE);

            // value
            holder.tvValue.setText(AppUtils.formatCurrencyWithCents(account.realmGet$balanceMeta().realmGet$balance()));
            // The balance is formatted with cents. tvValueTitle above gets no text here, so it
            // shows whatever its layout gives it.
            holder.tvValue.setVisibility(View.VISIBLE);

            // message
            if (account.realmGet$balanceMeta().realmGet$modelInvestments30DaySummary() != null) {
                // Shown only when a 30-day summary exists, with its totalCredits filling the
                // string's format argument; otherwise the message stays hidden from the reset.
                holder.tvMessage.setText(context.getString(R.string.acorns_tile_value_message, account.realmGet$balanceMeta().realmGet$modelInvestments30DaySummary().realmGet$totalCredits()));
                holder.tvMessage.setVisibility(View.VISIBLE);
            }

            // secondary action hidden but still taking up its space
            holder.tvSecondaryAction.setVisibility(View.INVISIBLE);

        } else if (!account.realmGet$balanceMeta().realmGet$account().realmGet$verified() && !account.realmGet$balanceMeta().realmGet$account().realmGet$closed()) {
            // not verified and open
            holder.viewRoot.setOnClickListener(this::onSetUpClick);

            // title
            holder.tvTitle.setText(R.string.acorns_tile_message_set_up_title);
            holder.tvTitle.setVisibility(View.VISIBLE);

            // secondary action hidden but still taking up its space
            holder.tvSecondaryAction.setVisibility(View.INVISIBLE);

        } else if (!account.realmGet$balanceMeta().realmGet$account().realmGet$verified() && account.realmGet$balanceMeta().realmGet$account().realmGet$closed()) {
            // not verified and closed
            holder.viewRoot.setOnClickListener(this::onNotVerifiedClick);

            // title
            holder.tvTitle.setText(R.string.acorns_tile_error_not_verified_title);
            // The root and this button both go to handlers that take no action.
            holder.tvTitle.setVisibility(View.VISIBLE);

            // button
            holder.btnPrimary.setText(R.string.acorns_tile_error_main_button);
            holder.btnPrimary.setOnClickListener(this::onNotVerifiedButtonClick);
            holder.btnPrimary.setVisibility(View.VISIBLE);

        } else if (account.realmGet$balanceMeta().realmGet$account().realmGet$verified() && account.realmGet$balanceMeta().realmGet$account().realmGet$closed()) {
            // verified and closed
            holder.viewRoot.setOnClickListener(this::onClosedClick);

            // title
            holder.tvTitle.setText(R.string.acorns_tile_error_closed_title);
            // This is the last pair of verified and closed flags. When the account chain is
            // present, exactly one of the four branches runs.
            holder.tvTitle.setVisibility(View.VISIBLE);

            // button
            holder.btnPrimary.setText(R.string.acorns_tile_error_main_button);
            holder.btnPrimary.setOnClickListener(this::onClosedButtonClick);
            holder.btnPrimary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The verified-open and unverified-open tiles post the same account event.
     */
    private void onVerifiedClick(View view) {
        postAccountEvent();
    }

    private void onSetUpClick(View view) {
        postAccountEvent();
    }

    /**
     * The four handlers for the closed states all end in doNothing.
     */
    private void onNotVerifiedClick(View view) {
        doNothing();
    }

    private void onNotVerifiedButtonClick(View view) {
        doNothing();
    }

    private void onClosedClick(View view) {
        doNothing();
    }

    private void onClosedButtonClick(View view) {
        doNothing();
    }

    private void onExistingAccountClick(View view) {
        postExistingAccountEvent();
    }

    private void onExistingAccountButtonClick(View view) {
        postExistingAccountEvent();
    }

    private void onDisclosureClick(View view) {
        showDisclosure(view);
    }

    private void onNewAccountClick(View view) {
        postNewAccountEvent();
    }

    private void onNewAccountButtonClick(View view) {
        postNewAccountEvent();
    }

    private void onNewAccountSecondaryClick(View view) {
        postExistingAccountEvent();
    }

    /**
     * Carries this model and a fixed provider key.
     */
    private void onDismissClick(View view) {
        postOpenProviderEvent();
    }

    /**
     * Only stores the flag. A holder that is already bound changes only when bind runs again.
     */
    public void setExistingAccount(boolean existingAccount) {
        this.existingAccount = existingAccount;
    }

    /**
     * Only stores the reference, which bind reads later. It may be null.
     */
    public void setAccount(ModelAccount account) {
        this.account = account;
    }

    public ModelAccount getAccount() {
        return account;
    }

    private void postAccountEvent() {
        // Unlike bind, this checks only the account itself and not its balanceMeta chain. A null
        // or invalid account posts nothing.
        if (account != null && RealmObject.isValid(account)) {
            EventBus.getDefault().post(new FeedHolders.AccountTileHolder(account));
        }
    }

    private void postNewAccountEvent() {
        // The event carries no data, so subscribers learn only its type.
        EventBus.getDefault().post(new FeedHolders.FeedErrorTile());
    }

    private void postExistingAccountEvent() {
        EventBus.getDefault().post(new FeedHolders.FeedEmptyTile());
    }

    private void showDisclosure(View view) {
        // Built from the tapped view's context. The false argument keeps the custom view out of a
        // scroll wrapper, and the dialog has a single OK button.
        new MaterialDialog.Builder(view.getContext())
                .customView(R.layout.view_acorns_disclosure_onepage, false)
                .positiveText(R.string.button_ok)
                .build()
                .show();
    }

    private void postOpenProviderEvent() {
        EventBus.getDefault().post(new FeedHolders.StringEpoxyModel(this, "acorns"));
    }

    /**
     * Shared no-op target for the click handlers of the closed states.
     */
    private void doNothing() {
        // No action.
    }
}
