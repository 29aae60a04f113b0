/*
 * Binds the feed fragment's recycler view, swipe-refresh layout and intercom button from its
 * layout, and routes button clicks to intercomButtonClicked. The base binding runs first, then
 * this class fills its three fields. unbind undoes the steps in reverse: it clears its own
 * references and the listener before the base class releases its part.
 */
package com.dalsavo.containers.feed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class FeedFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private FeedFragment target;

  private View viewButtonIntercom;

  public FeedFragment_ViewBinding(final FeedFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The button is kept in viewButtonIntercom as well, because unbind nulls the fragment's field
    // before it must still reach the view to remove the listener.
    View view = butterknife.internal.Utils.findRequiredView(source, R.id.button_intercom, "field 'buttonIntercom' and method 'intercomButtonClicked'");
    target.buttonIntercom = view;
    viewButtonIntercom = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // intercomButtonClicked twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.intercomButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.buttonIntercom = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment, so the
    // view can no longer call into it after unbind.
    viewButtonIntercom.setOnClickListener(null);
    viewButtonIntercom = null;

    super.unbind();
  }
}
