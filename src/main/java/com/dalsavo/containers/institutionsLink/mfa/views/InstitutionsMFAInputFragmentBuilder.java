/*
 * Moves a credential id, an institution name and a list of MFA questions into an
 * InstitutionsMFAInputFragment through its argument Bundle. The constructor fills the Bundle, and
 * newFragment attaches it to a new fragment. injectArguments is then called on that fragment and
 * copies each value into the matching field.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import android.os.Bundle;

import com.dalsavo.model.ModelMFA;

import java.util.ArrayList;

public final class InstitutionsMFAInputFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Create the builder for the fragment InstitutionsMFAInputFragment.
   */
  public InstitutionsMFAInputFragmentBuilder(String argModelPlaidCredentialId,
      String institutionName, ArrayList<ModelMFA> mfaQuestions) {
    // The key string is not the name of the field it fills (credentialId), so the keys here and in
    // injectArguments must match exactly or injection throws.
    mArguments.putString("argModelPlaidCredentialId", argModelPlaidCredentialId);
    mArguments.putString("institutionName", institutionName);
    mArguments.putParcelableArrayList("mfaQuestions", mfaQuestions);
  }

  /**
   * Inject the supplied arguments of this builder into the fragment
   * {@link InstitutionsMFAInputFragment}
   */
  public static final void injectArguments(InstitutionsMFAInputFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Keys are checked in the order the constructor put them, and the first absent key throws. A
    // null passed to the constructor still leaves its key present, so that field simply receives
    // null.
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

  public InstitutionsMFAInputFragment newFragment() {
    InstitutionsMFAInputFragment fragment = new InstitutionsMFAInputFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
