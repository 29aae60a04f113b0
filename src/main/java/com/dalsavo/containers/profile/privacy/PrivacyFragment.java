/*
 * Shows a privacy screen with four rows, and each row's click opens a fixed web page inside the
 * app through IntentNavigator.openWebViewUrl. The base fragment inflates the layout named by
 * getLayoutResId and manages the root LinearLayout returned by getContainerView. Dependencies are
 * injected in initialize.
 */
package com.dalsavo.containers.profile.privacy;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.IntentNavigator;

public class PrivacyFragment extends ClarityBaseFragment {
  @BindView(R.id.ll_fragment_privacy)
  LinearLayout linearLayout;

  @Override
  protected View getContainerView() {
    // The field stays null until the view binding fills it in, and unbind sets it back to null, so
    // the base class must only ask for it while the view exists.
    return linearLayout;
  }

  @Override
  protected void initialize() {
    // Injection uses getContext(), so it needs the fragment to be attached when the base class
    // calls initialize.
    AppComponentProvider.getAppComponent(getContext()).inject(this);
  }

  @OnClick
  public void onTermsClicked() {
    IntentNavigator.openWebViewUrl(getActivity(), "https://company.example/terms#section-9");
  }

  @OnClick
  public void onPrivacyClicked() {
    IntentNavigator.openWebViewUrl(getActivity(), "https://company.example/ios/privacy");
  }

  @OnClick
  public void onOpenSourceClicked() {
    IntentNavigator.openWebViewUrl(getActivity(), "https://company.example/open_source/");
  }

  @OnClick
  public void onPrivacyNoticeClicked() {
    IntentNavigator.openWebViewUrl(getActivity(), "https://company.example/privacy/notice/");
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_privacy;
  }
}
