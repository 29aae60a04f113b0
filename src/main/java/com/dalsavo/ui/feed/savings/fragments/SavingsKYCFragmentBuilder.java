/*
 * Builds a SavingsKYCFragment that may carry a parcelable list of FormV2Item under "marcusForms".
 * bindArguments copies that list straight into the fragment's marcusForms field.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.os.Bundle;

import com.dalsavo.core.data.model.FormV2Item;

import java.util.ArrayList;

public final class SavingsKYCFragmentBuilder {
  private final Bundle arguments;

  public SavingsKYCFragmentBuilder() {
    arguments = new Bundle();
  }

  public SavingsKYCFragmentBuilder setMarcusForms(
      ArrayList<FormV2Item> marcusForms) {
    arguments.putParcelableArrayList("marcusForms", marcusForms);
    return this;
  }

  public static final void bindArguments(SavingsKYCFragment f) {
    Bundle args = f.getArguments();
    // When the Bundle or the key is absent, marcusForms keeps whatever value the fragment already
    // holds; a stored null list is assigned as null.
    if (args != null && args.containsKey("marcusForms")) {
      f.marcusForms = args.getParcelableArrayList("marcusForms");
    }
  }

  public SavingsKYCFragment build() {
    SavingsKYCFragment fragment = new SavingsKYCFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
