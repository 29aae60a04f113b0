/*
 * Builds an AcornsDetailsFragment with an arguments bundle that may carry acornsAccountId, and
 * copies that argument back into the fragment's field.
 */
package com.dalsavo.containers.acorns.details;

import android.os.Bundle;

public final class AcornsDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AcornsDetailsFragmentBuilder setAcornsAccountId(String acornsAccountId) {
    mArguments.putString("acornsAccountId", acornsAccountId);
    return this;
  }

  /**
   * With no arguments or no key, the field keeps its current value.
   */
  public static final void injectArguments(AcornsDetailsFragment fragment) {
    Bundle args = fragment.getArguments();

    if (args != null) {
      if (args.containsKey("acornsAccountId")) {
        fragment.acornsAccountId= args.getString("acornsAccountId");
      }
    }
  }

  public AcornsDetailsFragment build() {
    AcornsDetailsFragment fragment_ = new AcornsDetailsFragment();
    fragment_.setArguments(mArguments);
    return fragment_;
  }
}
