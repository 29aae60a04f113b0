/*
 * Connects AccountsFragment to its layout. The constructor looks up the list, the add button and
 * the container by id, stores them in the fragment's fields, and makes button clicks call
 * addButtonClicked. unbind reverses this by clearing the fields and the click listener, and may
 * run only once.
 */
package com.dalsavo.containers.profile.accounts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;

public class AccountsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
  private AccountsFragment target;

  private View viewButtonAdd;

  public AccountsFragment_ViewBinding(final AccountsFragment target, View source) {
    // The base binding runs first, so the base-fragment views are bound before this fragment's
    // own.
    super(target, source);

    this.target = target;

    View view;
    // A required view that is missing or of another type throws here, with the field's name in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'addButtonClicked'");
    target.buttonAdd = Utils.castView(view, R.id.button_add, "field 'buttonAdd'", ImageView.class);
    // Kept so unbind can take the listener off the same view after the fragment's field has been
    // cleared.
    viewButtonAdd = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_fragment_accounts, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    final AccountsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.buttonAdd = null;
    target.container = null;

    viewButtonAdd.setOnClickListener(null);
    viewButtonAdd = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
