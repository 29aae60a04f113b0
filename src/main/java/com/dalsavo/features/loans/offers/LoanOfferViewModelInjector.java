/*
 * Dagger members injector that sets a LoanOfferView's analyticsHelper field from an
 * AnalyticsTracker provider. It asks the provider once per injectMembers call, and a null view
 * throws NullPointerException.
 */
package com.dalsavo.features.loans.offers;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoanOfferViewModelInjector implements MembersInjector<LoanOfferView> {
    private final Provider<AnalyticsTracker> helperProvider;

    public LoanOfferViewModelInjector(Provider<AnalyticsTracker> provider) {
        // Only evaluated when Java assertions are enabled; otherwise a null provider surfaces on
        // the first injection.
        assert provider != null;
        this.helperProvider = provider;
    }

    public static MembersInjector<LoanOfferView> create(Provider<AnalyticsTracker> provider) {
        return new LoanOfferViewModelInjector(provider);
    }

    @Override
    public void injectMembers(LoanOfferView loanOfferView) {
        if (loanOfferView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        loanOfferView.analyticsHelper = this.helperProvider.get();
    }
}
