package com.dalsavo.containers.confirmation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.dalsavo.android.prod.R;

public class ConfirmationActivity_ViewBinding implements Unbinder {
  private ConfirmationActivity target;

  /**
   * Kept so that a() can detach the click listener.
   */
  private View buttonOk;

  public ConfirmationActivity_ViewBinding(final ConfirmationActivity target, View source) {
    this.target = target;

    target.textTitle = c_2.b(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textSubTitle = c_2.b(source, R.id.text_subtitle, "field 'textSubTitle'", TextView.class);
    View view;
    view = c_2.a(source, R.id.button_ok, "method 'okClicked' and method 'onOkPressed'");
    buttonOk = view;
    // One tap runs okClicked and then onOkPressed.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.okClicked();
        target.onOkPressed();
      }
    });
  }

  @Override
  public void a() {
    ConfirmationActivity target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textSubTitle = null;

    buttonOk.setOnClickListener(null);
    buttonOk = null;
  }
}
