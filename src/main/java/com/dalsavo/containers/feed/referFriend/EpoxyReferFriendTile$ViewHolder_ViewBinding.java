package com.dalsavo.containers.feed.referFriend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

/**
 * Fills the four ViewHolder fields from the item view. unbind() clears them and may run only once.
 */
public class EpoxyReferFriendTile$ViewHolder_ViewBinding implements Unbinder {
  private EpoxyReferFriendTile.ViewHolder target;

  public EpoxyReferFriendTile$ViewHolder_ViewBinding(EpoxyReferFriendTile.ViewHolder target,
      View source) {
    this.target = target;

    // These ids must match the @BindView ids declared on the ViewHolder.
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    target.tvCardText = Utils.findRequiredViewAsType(source, R.id.tv_card_text, "field 'tvCardText'", TextView.class);
    target.btnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btn_invite_friends, "field 'btnInviteFriends'", Button.class);
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.button_dismiss, "field 'ivDismiss'", ImageView.class);
  }

  @Override
  public void unbind() {
    EpoxyReferFriendTile.ViewHolder target = this.target;
    // target is nulled right after this check, so any later unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvCardText = null;
    target.btnInviteFriends = null;
    target.ivDismiss = null;
  }
}
