/*
 * Shows the final screen of institution linking, with a title that names the institution. One
 * button goes back to the root screen with the action string actionAddAccount, and the other goes
 * back without an action. The name arrives as a fragment argument that
 * InstitutionLinkSuccessFragmentBuilder.injectArguments copies into institutionName.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.IntentNavigator;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class InstitutionLinkSuccessFragment extends ClarityBaseFragment {

  @BindView(R.id.root_view) RelativeLayout rootView;
  @BindView(R.id.text_title) TextView textTitle;
  @Arg String institutionName;

  @OnClick(R.id.button_linking_another) public void linkAnotherClicked() {
    IntentNavigator.openRootWithAction(getActivity(), true, "actionAddAccount");
  }

  @OnClick(R.id.button_linking_done) public void doneLinkingClicked() {
    IntentNavigator.openRoot(getActivity(), true);
  }

  @Override protected void initialize() {
    AppComponentProvider.getAppComponent(getActivity()).inject(this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_institutuions_link_success;
  }

  @Override protected View getContainerView() {
    return rootView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The name fills the format argument of title_institution_linked. Because getString formats
    // with String.format, a null name would appear as the text null.
    textTitle.setText(getString(R.string.title_institution_linked, institutionName));
  }
}
