/*
 * Chainable setters for title and id that LoanOfferHeaderModel implements, each returning the
 * builder.
 */
package com.dalsavo.features.loans.offers;

public interface LoanOfferHeaderModelBuilder {
    LoanOfferHeaderModelBuilder title(String title);

    LoanOfferHeaderModelBuilder id(CharSequence charSequence);
}
