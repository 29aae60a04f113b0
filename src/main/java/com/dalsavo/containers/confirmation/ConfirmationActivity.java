/*
 * Shows a confirmation screen whose title and subtitle come from the launching intent. Pressing
 * back or the bound OK button returns to the root screen. The text views are bound once in
 * onCreate, after the layout is set.
 */
package com.dalsavo.containers.confirmation;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.helpers.IntentNavigator;

public class ConfirmationActivity extends BaseContainerActivity {

  @BindView(R.id.text_title) TextView textTitle;
  @BindView(R.id.text_subtitle) TextView textSubTitle;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_confirmation);
    // Must follow setContentView, because binding looks up views in the layout that was just
    // inflated.
    ButterKnife.bind(this);

    String title = getIntent().getStringExtra("keyTitle");
    String subTitle = getIntent().getStringExtra("keySubTitle");

    textTitle.setText(title);
    textSubTitle.setText(subTitle);
  }

  @SuppressWarnings("unused")
  @OnClick
  public void okClicked() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Replaces the default back behaviour: super is not called, so the activity is not simply
    // finished. Both click handlers route here.
    IntentNavigator.openRootWithConfirmation(this, true, true);
  }

  @SuppressWarnings("unused")
  @OnClick
  public void onOkPressed() {
    onBackPressed();
  }
}
