/*
 * Carries a CategoryPickerDialog's two required arguments, a selected category id and a
 * Category.Type, in an Android Bundle. The constructor fills the bundle and newFragment attaches
 * it to a new dialog. injectArguments later reads both keys back into the dialog's setters and
 * throws IllegalStateException if the bundle or either key is missing.
 */
package com.dalsavo.ui.categorySpending.widgets;

import android.os.Bundle;

import com.dalsavo.model.Category;

public final class CategorySpendingFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public static void injectArguments(CategoryPickerDialog fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // containsKey only tests that the key exists, so a null id stored by the constructor passes
    // this check and is set as null.
    if (!args.containsKey("selectedId")) {
        throw new IllegalStateException("required argument selectedId is not set");
    }
    fragment.setSelectedCategoryId(args.getString("selectedId"));
    // The id is already set when this check fails, so a missing type leaves the dialog partly
    // filled.
    if (!args.containsKey("type")) {
        throw new IllegalStateException("required argument type is not set");
    }
    fragment.setType((Category.Type) args.getSerializable("type"));
  }

  public CategorySpendingFragmentBuilder(String selectedCategoryId, Category.Type type) {
    mArguments.putString("selectedId", selectedCategoryId);
    mArguments.putSerializable("type", type);
  }

  public CategoryPickerDialog newFragment() {
    CategoryPickerDialog fragment = new com.dalsavo.ui.categorySpending.widgets.CategoryPickerDialog();
    // Every call hands the same mArguments object to its new dialog.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
