/*
 * Connects an InstitutionLinkSuccessFragment to its inflated view. The constructor looks up the
 * title and root views into the fragment's fields and attaches listeners that call the fragment's
 * two click handlers, and unbind reverses all of it. The two button views are kept in fields so
 * unbind can detach their listeners. The base binding is set up first and released last.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class InstitutionLinkSuccessFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private InstitutionLinkSuccessFragment target;

  private View viewLinkingAnother;

  private View viewLinkingDone;

  public InstitutionLinkSuccessFragment_ViewBinding(final InstitutionLinkSuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field or method if the id is missing
    // from the layout or has another view type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.button_linking_another, "method 'linkAnotherClicked'");
    viewLinkingAnother = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // triggers only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.linkAnotherClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_linking_done, "method 'doneLinkingClicked'");
    viewLinkingDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doneLinkingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InstitutionLinkSuccessFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.rootView = null;

    viewLinkingAnother.setOnClickListener(null);
    viewLinkingAnother = null;
    viewLinkingDone.setOnClickListener(null);
    viewLinkingDone = null;

    super.unbind();
  }
}
