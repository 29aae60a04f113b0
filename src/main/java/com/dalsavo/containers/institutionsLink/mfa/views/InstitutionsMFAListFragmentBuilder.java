/*
 * Carries a credential id, an institution name and the MFA questions into an
 * InstitutionsMFAListFragment by way of one argument Bundle. The constructor writes the three
 * keys, and newFragment sets that Bundle on a new fragment. injectArguments later reads the keys
 * back into the fragment's fields and fails with IllegalStateException if any key is missing.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.os.Bundle;

import com.dalsavo.model.ModelMFA;

import java.util.ArrayList;

public final class InstitutionsMFAListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Create the builder for the fragment InstitutionsMFAListFragment.
   */
  public InstitutionsMFAListFragmentBuilder(String argModelPlaidCredentialId,
      String institutionName, ArrayList<ModelMFA> mfaQuestions) {
    mArguments.putString("argModelPlaidCredentialId", argModelPlaidCredentialId);
    mArguments.putString("institutionName", institutionName);
    // putParcelableArrayList only accepts a list of Parcelable elements, so this compiles only
    // while ModelMFA is Parcelable.
    mArguments.putParcelableArrayList("mfaQuestions", mfaQuestions);
  }

  /**
   * Inject the supplied arguments of this builder into the fragment
   * {@link InstitutionsMFAListFragment}
   */
  public static final void injectArguments(InstitutionsMFAListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The presence checks run in put order, so a Bundle missing several keys reports only the
    // first one. A key stored with a null value passes the check.
    if (!args.containsKey("argModelPlaidCredentialId")) {
      throw new IllegalStateException("required argument argModelPlaidCredentialId is not set");
    }
    fragment.credentialId = args.getString("argModelPlaidCredentialId");
    if (!args.containsKey("institutionName")) {
      throw new IllegalStateException("required argument institutionName is not set");
    }
    fragment.institutionName = args.getString("institutionName");
    if (!args.containsKey("mfaQuestions")) {
      throw new IllegalStateException("required argument mfaQuestions is not set");
    }
    fragment.mfaQuestions = args.getParcelableArrayList("mfaQuestions");
  }

  public InstitutionsMFAListFragment newFragment() {
    InstitutionsMFAListFragment fragment = new InstitutionsMFAListFragment();
    // newFragment attaches the builder's single Bundle object, so two fragments made by one
    // builder share the same arguments instance.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
