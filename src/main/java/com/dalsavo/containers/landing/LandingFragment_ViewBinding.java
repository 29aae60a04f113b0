/*
 * Looks up the fragment's title text and main image in its view and stores them on the fragment.
 * unbind nulls both and throws if called a second time.
 */
package com.dalsavo.containers.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class LandingFragment_ViewBinding implements Unbinder {
  private LandingFragment target;

  public LandingFragment_ViewBinding(LandingFragment target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageMain = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'imageMain'", ImageView.class);
  }

  @Override
  public void unbind() {
    LandingFragment target = this.target;
    // Once target is cleared, any later unbind call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.imageMain = null;
  }
}
