package com.dalsavo.containers.webview.institution;

import android.os.Bundle;

import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

/**
 * Shows a credit card offer's application page (extra extraUrl) behind the institution loading
 * overlay, which names the issuer from the extra extraInstitutionName.
 */
public class CreditCardOfferWebViewActivity extends InstitutionWebViewActivity {

    AnalyticsTracker analyticsTracker;

    ApiConfig apiConfig;

    DalsaVoAPIRoutes apiRoutes;

    NetworkOnlyTransformer networkTransformer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentProvider.getAppComponent(this).inject(this);
    }
}
