/*
 * Packs the institution id into an argument Bundle under the key modelInstitutionId and creates
 * InstitutionRequestedFragment with it. injectArguments reads the value back into the fragment's
 * institutionId field, throwing IllegalStateException when the Bundle or the key is absent.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import android.os.Bundle;

public final class InstitutionRequestedFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public InstitutionRequestedFragmentBuilder(String modelInstitutionId) {
    mArguments.putString("modelInstitutionId", modelInstitutionId);
  }

  public static final void injectArguments(InstitutionRequestedFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A key stored with a null value still passes containsKey, so a null id gets through this
    // check.
    if (!args.containsKey("modelInstitutionId")) {
      throw new IllegalStateException("required argument modelInstitutionId is not set");
    }
    fragment.institutionId = args.getString("modelInstitutionId");
  }

  public InstitutionRequestedFragment build() {
    InstitutionRequestedFragment fragment = new InstitutionRequestedFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
