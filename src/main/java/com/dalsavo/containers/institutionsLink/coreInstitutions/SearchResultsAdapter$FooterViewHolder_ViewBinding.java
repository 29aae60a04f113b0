/*
 * Binds the footer holder's cant_find TextView into cantInstitution and clears it on unbind.
 * unbind can run only once: target is then null, and a further call throws IllegalStateException.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class SearchResultsAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private SearchResultsAdapter.FooterViewHolder target;

  public SearchResultsAdapter$FooterViewHolder_ViewBinding(SearchResultsAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the footer layout lacks cant_find or that view is not a TextView.
    target.cantInstitution = Utils.findRequiredViewAsType(source, R.id.cant_find, "field 'cantInstitution'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultsAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cantInstitution = null;
  }
}
