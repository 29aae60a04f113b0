/*
 * Passes the institution name into an InstitutionsLinkingProgressFragment by argument Bundle. When
 * the carousel ends, the fragment forwards the name unchanged to
 * InstitutionLinkSuccessFragmentBuilder.
 */
package com.dalsavo.containers.institutionsLink.success;

import android.os.Bundle;

public final class InstitutionsLinkingProgressFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Create the builder for the fragment InstitutionsLinkingProgressFragment.
   */
  public InstitutionsLinkingProgressFragmentBuilder(String argInstitutionName) {
    mArguments.putString("institutionName", argInstitutionName);
  }

  /**
   * Inject the supplied arguments of this builder into the fragment
   * {@link InstitutionsLinkingProgressFragment}
   */
  public static final void injectArguments(InstitutionsLinkingProgressFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A null name stored by the constructor still passes this check and is carried on to the
    // success screen.
    if (!args.containsKey("institutionName")) {
      throw new IllegalStateException("required argument institutionName is not set");
    }
    fragment.institutionName = args.getString("institutionName");
  }

  public InstitutionsLinkingProgressFragment newFragment() {
    InstitutionsLinkingProgressFragment fragment = new InstitutionsLinkingProgressFragment();
    // The builder's one Bundle is attached directly, so calling newFragment twice gives two
    // fragments that share the same arguments object.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
