/*
 * ButterKnife binding for InterstitialActivity: the constructor finds three required views by id
 * and writes them into the activity's fields, and unbind clears them again. The activity calls
 * unbind in onDestroy.
 */
package com.dalsavo.containers.interstitials;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.StepCounterView;

public class InterstitialActivity_ViewBinding implements Unbinder {
  private InterstitialActivity target;

  public InterstitialActivity_ViewBinding(InterstitialActivity target, View source) {
    this.target = target;

    target.logoView = Utils.findRequiredView(source, R.id.logo_view, "field 'logoView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.stepCounterView = Utils.findRequiredViewAsType(source, R.id.step_counter, "field 'stepCounterView'", StepCounterView.class);
  }

  @Override
  public void unbind() {
    InterstitialActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoView = null;
    target.progressBar = null;
    target.stepCounterView = null;
  }
}
