/*
 * Shows a static screen: it runs the base container setup, then inflates the learn-more layout,
 * and holds no state of its own.
 */
package com.dalsavo.containers.security;

import android.os.Bundle;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;

public class LearnMoreActivity extends BaseContainerActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_learn_more);
  }
}
