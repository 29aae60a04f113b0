/*
 * Binds one application status to a feed tile. The tile shows a title, the provider logo and an
 * optional user message. It adds either a three-step progress row or an alert, plus an action link
 * for the error and incompletable states, and, when interactive, either a clickable details area
 * or a dismiss button. Every click becomes an event posted on the default EventBus rather than
 * being handled here. The feed-backed constructor needs setData before bind shows anything, while
 * the other constructor supplies status and image loader at once; because holders are reused
 * across rows, bind resets each view it toggles before applying the current status.
 */
package com.dalsavo.containers.feed.applicationStatus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.ApplicationStatusHelper;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

public abstract class EpoxyApplicationStatusTile extends FeedEpoxyModel<EpoxyApplicationStatusTile.ViewHolder> {

    /**
     * Used only in bind, to load the provider logo.
     */
    private ImageLoader imageLoader;
    /**
     * Gates both the dismiss button and the details click; ApplicationStatusModelGroup passes
     * false, so its tile shows neither.
     */
    private boolean interactive;

    /**
     * Public and replaceable through setData; bind reads it only after RealmObject.isValid
     * confirms that the Realm object is still live.
     */
    public ModelApplicationStatus status;

    /**
     * Feed-backed constructor. Status and imageLoader stay null until setData is called, and while
     * status is null the bind(ViewHolder) body changes no view.
     */
    public EpoxyApplicationStatusTile(ModelFeed feed, boolean interactive) {
        super(feed);
        this.interactive = interactive;
    }

    public EpoxyApplicationStatusTile(ImageLoader imageLoader, ModelApplicationStatus status, boolean interactive) {
        this.status = status;
        this.imageLoader = imageLoader;
        this.interactive = interactive;
    }

    /**
     * Replaces status and imageLoader together but leaves interactive as the constructor set it;
     * the new data shows on the next bind.
     */
    public void setData(ImageLoader imageLoader, ModelApplicationStatus status) {
        this.status = status;
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(ViewHolder holder) {
        // Realm throws when fields of a deleted or closed object are read, so an invalid status
        // skips the whole bind and leaves the holder's views as they were.
        if (status != null && RealmObject.isValid(status)) {

            // basic info
            holder.textName.setText(ApplicationStatusHelper.getStatusText(holder.textName.getContext(), status));
            Integer logo = ApplicationStatusHelper.getBillProviderDrawable(status);
            // A null drawable id hides imgLogo.
            AppUtils.setVisible(holder.imgLogo, logo != null);
            imageLoader.loadResourceImage(logo, holder.imgLogo);
            // A blank user message hides the message and its divider together, so no stray divider
            // is left.
            if (AppUtils.isBlank(status.realmGet$userMessage())) {
                holder.textMessage.setVisibility(View.GONE);
                holder.dividerMessage.setVisibility(View.GONE);
            } else {
                holder.dividerMessage.setVisibility(View.VISIBLE);
                holder.textMessage.setVisibility(View.VISIBLE);
                holder.textMessage.setText(status.realmGet$userMessage());
            }

            // progressbar
            ApplicationStatusHelper.DisplayStatus displayStatus = ApplicationStatusHelper.getDisplayStatus(status);
            // All checkboxes and both containers are cleared first so a recycled holder keeps no
            // earlier state. Each case below turns on only what it needs, and a display status
            // outside the five listed cases leaves both containers hidden.
            holder.checkBoxReceived.setChecked(false);
            holder.checkBoxProcessing.setChecked(false);
            holder.checkBoxComplete.setChecked(false);
            holder.containerProgress.setVisibility(View.GONE);
            holder.containerAlert.setVisibility(View.GONE);
            switch (displayStatus) {
                case RECEIVED: {
                    holder.containerProgress.setVisibility(View.VISIBLE);
                    holder.checkBoxReceived.setChecked(true);
                    break;
                }
                // Steps are cumulative: PROCESSING ticks received and processing but leaves
                // complete unchecked, and SUCCESS ticks all three.
                case PROCESSING: {
                    holder.containerProgress.setVisibility(View.VISIBLE);
                    holder.checkBoxReceived.setChecked(true);
                    holder.checkBoxProcessing.setChecked(true);
                    break;
                }
                case SUCCESS: {
                    holder.containerProgress.setVisibility(View.VISIBLE);
                    holder.checkBoxReceived.setChecked(true);
                    holder.checkBoxProcessing.setChecked(true);
                    holder.checkBoxComplete.setChecked(true);
                    break;
                }
                // ERROR and INCOMPLETABLE show the same alert text here; they differ only in the
                // icon and action set in the next switch.
                case ERROR: {
                    holder.containerAlert.setVisibility(View.VISIBLE);
                    holder.textAlert.setText(ApplicationStatusHelper.getStatusStringRes(status));
                    break;
                }
                case INCOMPLETABLE: {
                    holder.containerAlert.setVisibility(View.VISIBLE);
                    holder.textAlert.setText(ApplicationStatusHelper.getStatusStringRes(status));
                    break;
                }
            }

            // action button
            holder.dividerAction.setVisibility(View.GONE);
            // The action link and its divider start hidden, and only ERROR and INCOMPLETABLE
            // reveal them. The alert icon is also chosen in that switch, so it changes only for
            // those two states.
            holder.textAction.setVisibility(View.GONE);
            switch (displayStatus) {
                case ERROR: {
                    holder.dividerAction.setVisibility(View.VISIBLE);
                    holder.textAction.setVisibility(View.VISIBLE);
                    holder.imgAletIcon.setImageResource(R.drawable.application_status_icon_info);
                    holder.textAction.setText(R.string.status_action_support);
                    // ERROR posts a SpacerNotice carrying no data; INCOMPLETABLE posts an
                    // ApplicationStatusItem with this tile's status.
                    holder.textAction.setOnClickListener(EpoxyApplicationStatusTile::onSupportClicked);
                    break;
                }
                case INCOMPLETABLE: {
                    holder.textAction.setVisibility(View.VISIBLE);
                    holder.dividerAction.setVisibility(View.VISIBLE);
                    holder.textAction.setText(R.string.status_action_update);
                    holder.imgAletIcon.setImageResource(R.drawable.application_status_icon_exclamation);
                    holder.textAction.setOnClickListener(this::onUpdateClicked);
                    break;
                }
            }

            // dismiss button and details page
            holder.dismissButton.setVisibility(View.GONE);
            // The root's click listener and foreground are cleared before the interactive branch,
            // so a reused holder is never clickable from an earlier row.
            holder.viewRoot.setOnClickListener(null);
            AppUtils.clearForeground(holder.viewRoot);
            if (interactive) {
                // Awaiting payment is tested first, so a status that also counts as final without
                // payment still gets the details click and no dismiss button. A status matching
                // neither test gets neither.
                if (ApplicationStatusHelper.isAwaitingPayment(displayStatus, status)) {
                    AppUtils.setSelectableBackground(holder.viewRoot);
                    holder.viewRoot.setOnClickListener(this::onDetailsClicked);
                } else if (ApplicationStatusHelper.isFinalWithoutPayment(displayStatus, status)) {
                    holder.dismissButton.setVisibility(View.VISIBLE);
                    holder.dismissButton.setOnClickListener(this::onDismissClicked);
                }
            }
        }
    }

    private static void onSupportClicked(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new FeedHolders.SpacerNotice());
    }

    private void onUpdateClicked(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new FeedHolders.ApplicationStatusItem(status));
    }

    private void onDetailsClicked(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new FeedHolders.ApplicationStatusHolder(status));
    }

    private void onDismissClicked(View view) {
        // The event carries this model along with its status, so a subscriber receives the tile
        // instance as well as the data.
        org.greenrobot.eventbus.EventBus.getDefault().post(new FeedHolders.ApplicationStatusTileHolder(this, status));
    }

    /**
     * View references that the ViewBinding class fills in its constructor and sets back to null in
     * its unbind().
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_logo)
        ImageView imgLogo;

        @BindView(R.id.text_name)
        TextView textName;

        @BindView(R.id.text_message)
        TextView textMessage;

        @BindView(R.id.text_action)
        TextView textAction;

        @BindView(R.id.checkbox_received)
        CheckBox checkBoxReceived;

        @BindView(R.id.checkbox_processing)
        CheckBox checkBoxProcessing;

        @BindView(R.id.checkbox_complete)
        CheckBox checkBoxComplete;

        @BindView(R.id.container_progress)
        View containerProgress;

        @BindView(R.id.container_alert)
        View containerAlert;

        @BindView(R.id.img_alert_icon)
        ImageView imgAletIcon;

        @BindView(R.id.text_alert)
        TextView textAlert;

        @BindView(R.id.divider_action)
        View dividerAction;

        @BindView(R.id.divider_message)
        View dividerMessage;

        @BindView(R.id.button_dismiss)
        View dismissButton;

        @BindView(R.id.view_root)
        View viewRoot;
    }

}
