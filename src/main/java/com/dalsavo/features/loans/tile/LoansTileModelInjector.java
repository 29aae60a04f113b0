/*
 * Dagger members injector that fills the analyticsHelper field of any LoanTileModel,
 * LoansTileModel included. The value comes from an AnalyticsTracker provider and is fetched again
 * on each injectMembers call.
 */
package com.dalsavo.features.loans.tile;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoansTileModelInjector implements MembersInjector<LoanTileModel> {
    private final Provider<AnalyticsTracker> helperProvider;

    public LoansTileModelInjector(Provider<AnalyticsTracker> provider) {
        // Only evaluated when Java assertions are enabled.
        assert provider != null;
        this.helperProvider = provider;
    }

    public static MembersInjector<LoanTileModel> create(Provider<AnalyticsTracker> provider) {
        return new LoansTileModelInjector(provider);
    }

    @Override
    public void injectMembers(LoanTileModel loanTileModel) {
        if (loanTileModel == null) {
            // Rejects a null target before the provider is asked for anything.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        loanTileModel.analyticsHelper = this.helperProvider.get();
    }
}
