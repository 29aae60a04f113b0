/*
 * Packs the credential id and institution id into an argument Bundle and creates
 * InstitutionsCredentialsFragment with it. injectArguments copies both values back into the
 * fragment's fields, throwing IllegalStateException when the Bundle or either key is absent.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import android.os.Bundle;

public final class InstitutionsCredentialsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InstitutionsCredentialsFragmentBuilder(String credentialId, String modelInstitutionId) {
    mArguments.putString("credentialId", credentialId);
    mArguments.putString("modelInstitutionId", modelInstitutionId);
  }

  public static final void injectArguments(InstitutionsCredentialsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The constructor always stores this key, even for a null id, so a builder given null passes
    // here and leaves credentialId null, which selects the login path.
    if (!args.containsKey("credentialId")) {
      throw new IllegalStateException("required argument credentialId is not set");
    }
    fragment.credentialId = args.getString("credentialId");
    if (!args.containsKey("modelInstitutionId")) {
      throw new IllegalStateException("required argument modelInstitutionId is not set");
    }
    fragment.modelInstitutionId = args.getString("modelInstitutionId");
  }

  public InstitutionsCredentialsFragment build() {
    InstitutionsCredentialsFragment fragment = new InstitutionsCredentialsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
