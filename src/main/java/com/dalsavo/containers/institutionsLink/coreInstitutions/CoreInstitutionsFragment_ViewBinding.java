/*
 * Binds a CoreInstitutionsFragment's views and handlers from an inflated layout, then clears them
 * again on unbind. The constructor looks up each required view by id and stores it in a fragment
 * field. It attaches touch or click listeners that forward to fragment methods. unbind reverses
 * this and then lets the base binding clear its part, so each instance binds once and unbinds
 * once.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.AppleSearchBar;

public class CoreInstitutionsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; unbind sets it to null, which makes a second
   * unbind throw.
   */
  private CoreInstitutionsFragment target;

  /**
   * Views with listeners are kept here so unbind can detach those listeners after the fragment's
   * fields are nulled.
   */
  private View recyclerViewCoreView;

  private View recyclerViewSearchView;

  private View helpView;

  private View feedbackView;

  private View learnMoreView;

  @SuppressLint("ClickableViewAccessibility")
  public CoreInstitutionsFragment_ViewBinding(final CoreInstitutionsFragment target, View source) {
    // The base binding runs first, so its views are bound before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at bind time.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    view = Utils.findRequiredView(source, R.id.recycler_view_core, "field 'recyclerViewCore' and method 'recyclerViewCoreTouched'");
    target.recyclerViewCore = Utils.castView(view, R.id.recycler_view_core, "field 'recyclerViewCore'", RecyclerView.class);
    recyclerViewCoreView = view;
    // The fragment method's return value is the touch result: true consumes the event, so the
    // RecyclerView does not receive it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.recyclerViewCoreTouched();
      }
    });
    view = Utils.findRequiredView(source, R.id.recycler_view_search, "field 'recyclerViewSearch' and method 'recyclerViewSearchTouched'");
    target.recyclerViewSearch = Utils.castView(view, R.id.recycler_view_search, "field 'recyclerViewSearch'", RecyclerView.class);
    recyclerViewSearchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.recyclerViewSearchTouched();
      }
    });
    target.root = Utils.findRequiredView(source, R.id.root_view, "field 'root'");
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.apple_search_bar, "field 'searchBar'", AppleSearchBar.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.cantFindInstitutionContainer = Utils.findRequiredViewAsType(source, R.id.cant_find_institution_container, "field 'cantFindInstitutionContainer'", LinearLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.container_content, "field 'mainContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help, "method 'onHelpClicked'");
    helpView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so rapid taps
    // call onHelpClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_feedback, "method 'onFeedbackClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_learn_more, "method 'onLearnMoreClicked'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLearnMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoreInstitutionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no view references after unbinding.
    target.progressBar = null;
    target.recyclerViewCore = null;
    target.recyclerViewSearch = null;
    target.root = null;
    target.searchBar = null;
    target.textTitle = null;
    target.cantFindInstitutionContainer = null;
    target.mainContainer = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment and would keep it reachable from the views.
    recyclerViewCoreView.setOnTouchListener(null);
    recyclerViewCoreView = null;
    recyclerViewSearchView.setOnTouchListener(null);
    recyclerViewSearchView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;

    // Base unbind runs last, the reverse of the constructor order.
    super.unbind();
  }
}
