/*
 * Starts the WebView linking flow for a signed-in user. After the base activity sets up its
 * loading screen, this activity asks the backend for an authentication URL and loads that page. A
 * blank URL or a failed request shows an error dialog, and dismissing it closes the activity. The
 * request's Disposable is kept so that onDestroy and any repeat load can dispose it.
 */
package com.dalsavo.containers.webview.acorns;

import android.os.Bundle;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.model.acorns.ModelAcornsRegistrationResponse;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.reactivex.disposables.Disposable;

public class AcornsLoginWebViewActivity extends AcornsWebViewActivity {
  NetworkOnlyTransformer loginNetworkTransformer;
  DalsaVoAPIRoutes loginApiRoutes;
  private Disposable subscription;
  private TextView loadingText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppComponentProvider.getAppComponent(this).inject(this);

    // The loading views are inflated inside super.onCreate, so this lookup works only after that
    // call.
    loadingText = (TextView) findViewById(R.id.tv_loading_text);
    loadingText.setText(R.string.acorns_login_web_view_loading);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Runs after super.onPostCreate has already loaded any URL passed in the intent, so the
    // returned authentication URL takes its place.
    loadAuthenticationUrl();
  }

  @Override
  protected void onDestroy() {
    AppUtils.disposeQuietly(subscription);

    super.onDestroy();
  }

  private void loadAuthenticationUrl() {
    // Disposes any earlier request first, so at most one authentication request is pending.
    AppUtils.disposeQuietly(subscription);

    subscription = loginApiRoutes.getAcornsAuthenticationUrl()
        .compose(new NetworkOnlyTransformer<>())
        .subscribe(this::onAuthUrlResponse, this::onAuthUrlError);
  }

  private void onAuthUrlResponse(APIResponse response)
      throws Exception {
    // The result is cast to ModelAcornsRegistrationResponse. A blank url is treated as an error
    // with a null Throwable.
    if (!AppUtils.isBlank(((ModelAcornsRegistrationResponse) response.result).url)) {
      webView.loadUrl(((ModelAcornsRegistrationResponse) response.result).url);
    } else {
      onAuthUrlError(null);
    }
  }

  private void onAuthUrlError(Throwable error) {
    DialogHelper.showError(error, this, this::onErrorDialogDismissed);
  }

  private void onErrorDialogDismissed(MaterialDialog dialog, DialogAction action) {
    finish();
  }
}
