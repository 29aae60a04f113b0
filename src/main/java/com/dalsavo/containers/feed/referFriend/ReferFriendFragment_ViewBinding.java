package com.dalsavo.containers.feed.referFriend;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

/**
 * Binds the title and three buttons and routes their taps to the fragment's handlers. Button views
 * are kept so unbind() can detach the listeners.
 */
public class ReferFriendFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private ReferFriendFragment target;

  private View textButtonView;

  private View shareButtonView;

  private View copyLinkButtonView;

  public ReferFriendFragment_ViewBinding(final ReferFriendFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is kept in textButtonView because unbind() nulls btnText before removing the listener.
    // The share and copy buttons follow the same pattern.
    view = Utils.findRequiredView(source, R.id.btn_text, "field 'btnText' and method 'textClicked'");
    target.btnText = Utils.castView(view, R.id.btn_text, "field 'btnText'", Button.class);
    textButtonView = view;
    // The debouncing listener drops a tap that follows another too quickly, so one double tap does
    // not start two intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'shareClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_link, "field 'btnCopyLink' and method 'copyClicked'");
    target.btnCopyLink = Utils.castView(view, R.id.btn_copy_link, "field 'btnCopyLink'", Button.class);
    copyLinkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReferFriendFragment target = this.target;
    // A second unbind() call is rejected here, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnText = null;
    target.btnShare = null;
    target.btnCopyLink = null;

    // Listeners are removed because each one holds the fragment through target.
    textButtonView.setOnClickListener(null);
    textButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    copyLinkButtonView.setOnClickListener(null);
    copyLinkButtonView = null;

    // Base bindings are cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
