/*
 * Binds the search row holder's name TextView and logo ImageView into its fields and clears both
 * on unbind.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;

public class SearchResultsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SearchResultsAdapter.ItemViewHolder target;

  public SearchResultsAdapter$ItemViewHolder_ViewBinding(SearchResultsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // shows up when the holder is created.
    target.textInstitutionName = Utils.findRequiredViewAsType(source, R.id.text_institution_name, "field 'textInstitutionName'", TextView.class);
    target.imgInstitutionLogo = Utils.findRequiredViewAsType(source, R.id.img_institution_logo, "field 'imgInstitutionLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultsAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInstitutionName = null;
    target.imgInstitutionLogo = null;
  }
}
