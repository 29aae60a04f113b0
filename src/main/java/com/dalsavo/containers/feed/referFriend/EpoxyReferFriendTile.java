/*
 * Abstract Epoxy feed model for a refer-a-friend tile. Once setReferralInfo has given it a live
 * Realm object, bind renders the tile title markup as link-capable text and wires clicks. Taps on
 * the root view or the invite button post OpenReferFriend on the default EventBus. The dismiss
 * icon posts a StringEpoxyModel that carries this model and the key "refer_friend".
 */
package com.dalsavo.containers.feed.referFriend;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.markup.MarkupRenderer;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.model.feed.ModelReferralInfo;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

import org.greenrobot.eventbus.EventBus;

public abstract class EpoxyReferFriendTile
    extends FeedEpoxyModel<EpoxyReferFriendTile.ViewHolder>
    implements View.OnClickListener {

  /**
   * Set only through setReferralInfo; while it is null, bind leaves the holder untouched.
   */
  private ModelReferralInfo referralInfo;

  public EpoxyReferFriendTile(ModelFeed feedModel) {
    super(feedModel);
  }

  @Override
  public void bind(ViewHolder holder) {
    if (referralInfo != null) {
      // Skips objects that Realm reports as not valid, such as deleted ones, before any getter is
      // read; the holder's views then keep their previous state.
      if (RealmObject.isValid(referralInfo)) {
        // Needed so links in the rendered markup respond to taps instead of being plain text.
        holder.tvCardText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvCardText.setText(MarkupRenderer.render(referralInfo.realmGet$tileTitle()));
        holder.viewRoot.setOnClickListener(this);
        holder.btnInviteFriends.setOnClickListener(this);
        // The dismiss icon gets its own handler; both other views share this model's onClick.
        holder.ivDismiss.setOnClickListener(v -> onDismissClicked(v));
      }
    }
  }

  public static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.view_root) View viewRoot;
    @BindView(R.id.tv_card_text) TextView tvCardText;
    @BindView(R.id.btn_invite_friends) Button btnInviteFriends;
    @BindView(R.id.button_dismiss) ImageView ivDismiss;
  }

  private void onDismissClicked(View view) {
    // Passes this model along so receivers can tell which tile was dismissed.
    EventBus.getDefault().post(new FeedHolders.StringEpoxyModel(this, "refer_friend"));
  }

  @Override public void onClick(View view) {
    EventBus.getDefault().post(new FeedHolders.OpenReferFriend());
  }

  public void setReferralInfo(ModelReferralInfo referralInfo) {
    this.referralInfo = referralInfo;
  }
}
