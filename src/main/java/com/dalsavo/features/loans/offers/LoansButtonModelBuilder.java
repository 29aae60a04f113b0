/*
 * Chainable setters for click listener, text and id that LoansButtonModel implements, each
 * returning the builder.
 */
package com.dalsavo.features.loans.offers;

import android.view.View;

public interface LoansButtonModelBuilder {
    LoansButtonModelBuilder onClick(View.OnClickListener onClickListener);

    LoansButtonModelBuilder text(String text);

    LoansButtonModelBuilder id(CharSequence charSequence);
}
