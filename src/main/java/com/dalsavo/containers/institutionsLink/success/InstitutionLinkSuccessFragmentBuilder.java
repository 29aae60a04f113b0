/*
 * Carries the institution name to an InstitutionLinkSuccessFragment through its argument Bundle.
 * The constructor stores it under institutionName, newFragment attaches the Bundle, and
 * injectArguments copies the value into the fragment's field.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.os.Bundle;

public final class InstitutionLinkSuccessFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Create the builder for the fragment InstitutionLinkSuccessFragment.
   */
  public InstitutionLinkSuccessFragmentBuilder(String argInstitutionName) {
    mArguments.putString("institutionName", argInstitutionName);
  }

  /**
   * Inject the supplied arguments of this builder into the fragment
   * {@link InstitutionLinkSuccessFragment}
   */
  public static final void injectArguments(InstitutionLinkSuccessFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Throws if the fragment was not given this builder's Bundle or the key is absent. A null name
    // stored by the constructor still passes this check.
    if (!args.containsKey("institutionName")) {
      throw new IllegalStateException("required argument institutionName is not set");
    }
    fragment.institutionName = args.getString("institutionName");
  }

  public InstitutionLinkSuccessFragment newFragment() {
    InstitutionLinkSuccessFragment fragment = new InstitutionLinkSuccessFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
