/*
 * Referral detail screen with a title and three buttons: send the referral message through the
 * default SMS app when there is one, share it through a chooser, or copy the referral link to the
 * clipboard. onViewCreated sets the button icons and subscribes to queryAll(ModelReferralInfo);
 * each emission stores the info and re-renders the title. onDestroyView disposes that
 * subscription. Each button handler returns early until an info object has arrived. initialize
 * injects the two helpers through the app component.
 */
package com.dalsavo.containers.feed.referFriend;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v7.content.res.AppCompatResources;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.markup.MarkupRenderer;
import com.dalsavo.model.feed.ModelReferralInfo;

import io.reactivex.disposables.Disposable;

public class ReferFriendFragment extends ClarityBaseFragment {

  /**
   * Both fields are filled by ReferFriendFragment_MembersInjector during initialize.
   */
  RealmQueries userHelper;
  AnalyticsTracker analyticsHelper;

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.btn_text) Button btnText;
  @BindView(R.id.btn_share) Button btnShare;
  @BindView(R.id.btn_copy_link) Button btnCopyLink;

  /**
   * Replaced by each emission of the referral query; stays null until the first one, which keeps
   * all buttons inactive.
   */
  private ModelReferralInfo referralInfo;
  private Disposable referralSubscription;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initialize() {
    // Fills userHelper and analyticsHelper, which onViewCreated and the click handlers then use.
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Loaded through AppCompatResources so the vector icons can be used as compound drawables.
    Drawable text_icon = AppCompatResources.getDrawable(
        getContext(), R.drawable.ic_message_white_24dp);
    Drawable share_icon = AppCompatResources.getDrawable(
        getContext(), R.drawable.ic_share_white_24dp);
    Drawable copy_icon = AppCompatResources.getDrawable(
        getContext(), R.drawable.ic_insert_link_white_24dp);
    btnText.setCompoundDrawablesWithIntrinsicBounds(text_icon, null, null, null);
    btnShare.setCompoundDrawablesWithIntrinsicBounds(share_icon, null, null, null);
    btnCopyLink.setCompoundDrawablesWithIntrinsicBounds(copy_icon, null, null, null);
    tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    // Every emitted object replaces referralInfo and re-renders the title; only an onNext consumer
    // is passed.
    referralSubscription = userHelper.queryAll(ModelReferralInfo.class)
        .subscribe(this::onReferralInfoLoaded);
  }

  /**
   * The throws clause matches the signature of RxJava's Consumer.accept, which lets this method
   * serve as a method reference.
   */
  private void onReferralInfoLoaded(ModelReferralInfo referralInfo) throws Exception {
    this.referralInfo = referralInfo;
    updateTitle();
  }

  @Override public void onDestroyView() {
    // Disposed before the views are torn down, so a late emission cannot reach updateTitle after
    // the view is gone.
    referralSubscription.dispose();
    super.onDestroyView();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_refer_friend;
  }

  @Override
  protected View getContainerView() {
    // Returns null, so this fragment supplies no container view to the base class.
    return null;
  }

  private void updateTitle() {
    // Leaves the title as set by the layout until the info arrives.
    if (referralInfo == null) return;
    tvTitle.setText(MarkupRenderer.render(referralInfo.realmGet$detailTitle()));
  }

  @OnClick(R.id.btn_text) public void textClicked() {
    if (referralInfo == null) return;
    analyticsHelper.trackEvent("tap_referFriend_detail_messageButton");
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, referralInfo.realmGet$message());

    // We will prefer using the default sms app
    String default_sms_app = Telephony.Sms.getDefaultSmsPackage(getContext());
    // getDefaultSmsPackage can return null; the intent then has no package and the system resolves
    // ACTION_SEND normally.
    if (default_sms_app != null) intent.setPackage(default_sms_app);

    startActivity(intent);
  }

  @OnClick(R.id.btn_share) public void shareClicked() {
    if (referralInfo == null) return;
    analyticsHelper.trackEvent("tap_referFriend_detail_shareButton");
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
    intent.putExtra(Intent.EXTRA_TEXT, referralInfo.realmGet$message());
    // The chooser lets the user pick the target app each time, under the refer-a-friend button
    // label.
    startActivity(Intent.createChooser(intent, getString(R.string.button_refer_a_friend)));
  }

  @OnClick(R.id.btn_copy_link) public void copyClicked() {
    if (referralInfo == null) return;
    analyticsHelper.trackEvent("tap_referFriend_detail_copyLinkButton");
    android.content.ClipboardManager clipboard =
        (android.content.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // The referral identifier is the clip label, and the link is the copied text.
    android.content.ClipData clip = android.content.ClipData.newPlainText(
        referralInfo.realmGet$identifier(), referralInfo.realmGet$link());
    clipboard.setPrimaryClip(clip);
    // Shows that the copy worked; nothing in this class changes the text or icon back.
    btnCopyLink.setText(R.string.button_copied);
    btnCopyLink.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_white_24dp, 0, 0, 0);
  }

}
