/*
 * Dagger members injector that fills the analyticsHelper field of a LoanOfferInfoModel, including
 * subclasses such as LoanOfferHeaderModel. create() and the constructor store an AnalyticsTracker
 * provider, and each injectMembers call asks it for a value.
 */
package com.dalsavo.features.loans.offers;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoanOfferHeaderModelInjector implements MembersInjector<LoanOfferInfoModel> {
    private final Provider<AnalyticsTracker> helperProvider;

    public LoanOfferHeaderModelInjector(Provider<AnalyticsTracker> provider) {
        // Only checked when Java assertions are enabled; otherwise a null provider fails later in
        // injectMembers.
        assert provider != null;
        this.helperProvider = provider;
    }

    public static MembersInjector<LoanOfferInfoModel> create(Provider<AnalyticsTracker> provider) {
        return new LoanOfferHeaderModelInjector(provider);
    }

    @Override
    public void injectMembers(LoanOfferInfoModel loanOfferInfoModel) {
        if (loanOfferInfoModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        loanOfferInfoModel.analyticsHelper = this.helperProvider.get();
    }
}
