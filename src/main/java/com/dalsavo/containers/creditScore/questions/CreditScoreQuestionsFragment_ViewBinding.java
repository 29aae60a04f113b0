/*
 * Binds CreditScoreQuestionsFragment's views with ButterKnife after the base class bindings. The
 * constructor looks up the list view and the submit button and routes debounced submit clicks to
 * onSubmitClicked. unbind clears both, detaches the listener and then unbinds the base class; a
 * second call throws.
 */
package com.dalsavo.containers.creditScore.questions;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.LinearListView;

public class CreditScoreQuestionsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private CreditScoreQuestionsFragment target;

  private View submitButton;

  public CreditScoreQuestionsFragment_ViewBinding(final CreditScoreQuestionsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing, naming the field in its message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'onSubmitClicked'");
    submitButton = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // processed, so a double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreditScoreQuestionsFragment target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    submitButton.setOnClickListener(null);
    submitButton = null;

    // The subclass releases its own bindings before the base class releases its own.
    super.unbind();
  }
}
