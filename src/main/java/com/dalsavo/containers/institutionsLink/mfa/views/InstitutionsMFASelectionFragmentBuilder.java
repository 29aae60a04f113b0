/*
 * Hands a credential id, an institution name and a list of MFA questions to an
 * InstitutionsMFASelectionFragment through its arguments. The constructor stores them under three
 * string keys, and newFragment sets that Bundle on a new fragment. injectArguments, run on the
 * fragment afterwards, checks each key and copies its value into the fragment's credentialId,
 * institutionName and mfaQuestions fields.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.os.Bundle;

import com.dalsavo.model.ModelMFA;

import java.util.ArrayList;

public final class InstitutionsMFASelectionFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Create the builder for the fragment InstitutionsMFASelectionFragment.
   */
  public InstitutionsMFASelectionFragmentBuilder(String argModelPlaidCredentialId,
      String institutionName, ArrayList<ModelMFA> mfaQuestions) {
    // The argModelPlaidCredentialId key feeds the field credentialId. The strings here and in
    // injectArguments are the only link between the two, so renaming one side makes injection
    // throw.
    mArguments.putString("argModelPlaidCredentialId", argModelPlaidCredentialId);
    mArguments.putString("institutionName", institutionName);
    mArguments.putParcelableArrayList("mfaQuestions", mfaQuestions);
  }

  /**
   * Inject the supplied arguments of this builder into the fragment
   * {@link InstitutionsMFASelectionFragment}
   */
  public static final void injectArguments(InstitutionsMFASelectionFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Absence of any key throws IllegalStateException naming it, checked in constructor order. A
    // null value put by the constructor counts as present and reaches the field as null.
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

  public InstitutionsMFASelectionFragment newFragment() {
    InstitutionsMFASelectionFragment fragment = new InstitutionsMFASelectionFragment();
    // The same Bundle object is attached to every fragment this builder creates; no copy is made.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
