/*
 * Runs an OAuth account-linking flow inside the base WebView, with a loading overlay and an error
 * screen drawn over the page. A JavaScript interface named OAuthInterceptor gets this activity as
 * its callback. A code delivered to onOAuthResult is submitted to the backend. On success the
 * activity sets RESULT_OK, waits one second, reloads the user's accounts and finishes whether that
 * reload succeeds or fails. Each settled page load starts hiding the overlay and checks the URL
 * for an access_denied error.
 */
package com.dalsavo.containers.webview.acorns;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.webview.WebViewActivity;
import com.dalsavo.containers.webview.helpers.ModelOAuthResult;
import com.dalsavo.containers.webview.helpers.OAuthJavascriptBridge;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.acorns.ModelAcornsLinkRequest;
import com.dalsavo.network.errors.RetrofitException;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AcornsWebViewActivity extends WebViewActivity implements OAuthJavascriptBridge.OAuthCallback {
  AccountsManager accountsRepository;
  DalsaVoAPIRoutes apiRoutes;
  NetworkOnlyTransformer networkTransformer;
  Gson gson;
  AnalyticsTracker acornsAnalytics;
  @BindView(R.id.stub_loading)
  ViewStub stubLoading;

  private LinearLayout loadingLayout;
  private TextView loadingText;

  private FrameLayout loadingContainer;
  private ImageView backgroundImage;

  private LinearLayout errorLayout;
  private TextView errorTitle;
  private TextView errorMessage;
  private Button okButton;

  private Disposable linkSubscription, accountsSubscription;
  private CountDownTimer hideTimer;
  /**
   * Runs the one-second delayed account reload. onDestroy removes its pending callbacks so the
   * reload cannot start after destruction.
   */
  private final Handler delayHandler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injects the fields declared here. super.onCreate has already bound stubLoading through
    // ButterKnife, and setupLoadingViews needs it next.
    AppComponentProvider.getAppComponent(this).inject(this);

    hideTimer = null;

    // Registered in onCreate so the interface exists before the superclass's onPostCreate loads
    // the first page.
    webView.addJavascriptInterface(new OAuthJavascriptBridge(gson, this), "OAuthInterceptor");

    setupLoadingViews();
    setupBackgroundPadding();
  }

  @Override
  protected void onDestroy() {
    if (hideTimer != null) {
      hideTimer.cancel();
    }
    AppUtils.disposeQuietly(linkSubscription);
    delayHandler.removeCallbacksAndMessages(null);
    AppUtils.disposeQuietly(accountsSubscription);

    super.onDestroy();
  }

  private void setupLoadingViews() {

    // A ViewStub can be inflated only once, so this setup must run once per activity. The error
    // layout starts hidden.
    stubLoading.setLayoutResource(R.layout.layout_acorns_loading);
    loadingContainer = (FrameLayout)stubLoading.inflate();
    backgroundImage = (ImageView) loadingContainer.findViewById(R.id.iv_background);

    loadingLayout = (LinearLayout) loadingContainer.findViewById(R.id.layout_loading);
    loadingText = (TextView) loadingLayout.findViewById(R.id.tv_loading_text);

    errorLayout = (LinearLayout) loadingContainer.findViewById(R.id.layout_error);
    errorTitle = (TextView) errorLayout.findViewById(R.id.tv_error_title);
    errorMessage = (TextView) errorLayout.findViewById(R.id.tv_error_message);
    okButton = (Button) errorLayout.findViewById(R.id.btn_ok);

    errorLayout.setVisibility(View.GONE);
  }

    @Override
  protected void disableSecureFlag() {
    super.disableSecureFlag();

    unlockInput();

    try {
      // A null or unparsable current URL falls into the empty catch, and page completion carries
      // on without the access_denied check.
      Uri uri = Uri.parse(webView.getUrl());
      if ("access_denied".equals(uri.getQueryParameter("error"))) {
        onOAuthFailed(true);
      }
    } catch (Exception ignored) {
    }
  }

  private void setupBackgroundPadding() {
    // Re-runs on every layout pass. For example, with a 400px-wide image the left padding becomes
    // 200 and the right padding -200.
    loadingContainer.addOnLayoutChangeListener(
    new View.OnLayoutChangeListener() {

      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Offsets the background image horizontally by half its width
        backgroundImage.setPadding(backgroundImage.getWidth() / 2, backgroundImage.getPaddingTop(), -backgroundImage.getWidth()/2, backgroundImage.getPaddingBottom());
        }
    });
  }

  @Override
  public void lockInput() {
    super.lockInput();

    // Shows the loading layout over the page, with its text hidden and any error screen cleared.
    loadingText.setVisibility(View.GONE);
    errorLayout.setVisibility(View.GONE);

    loadingLayout.setVisibility(View.VISIBLE);
    loadingContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void unlockInput() {
    // Only the first call that finds the overlay visible creates the two-second timer. Nothing in
    // this class resets hideTimer after that, so later calls schedule no further hide.
    if (loadingContainer.getVisibility() == View.VISIBLE) {
      if (hideTimer == null) {
        hideTimer = new CountDownTimer(2000L, 2000L) {
          @Override
          public void onTick(long millisUntilFinished) {
          }

          @Override
          public void onFinish() {
            // The null check guards against the timer firing after the views are gone; onDestroy
            // also cancels the timer.
            if (loadingContainer != null) {
              loadingContainer.setVisibility(View.GONE);
            }
          }
        }.start();
      }
    }
  }

  @Override
  public void onOAuthFailed(boolean permissionIssue) {
    // permissionIssue picks between the permission-denied and generic error texts, and it is
    // passed on to the analytics event when OK is tapped.
    if (permissionIssue) {
      errorTitle.setText(R.string.oauth_web_view_permission_error_title);
      errorMessage.setText(R.string.oauth_web_view_permission_error_message);
    } else {
      errorTitle.setText(R.string.oauth_web_view_error_title);
      errorMessage.setText(R.string.oauth_web_view_error_message);
    }

    okButton.setOnClickListener(view -> onErrorButtonClick(permissionIssue, view));

    loadingLayout.setVisibility(View.GONE);
    errorLayout.setVisibility(View.VISIBLE);
    loadingContainer.setVisibility(View.VISIBLE);
  }

  private void onErrorButtonClick(boolean permissionIssue, View view) {
    acornsAnalytics.trackEvent("tap_AcornsErrorScreenDoneButton", permissionIssue ? "access_denied" : "exception", null);
    finish();
  }

  @Override
  public void onOAuthResult(ModelOAuthResult result) {
    // JavaScript interface callbacks can arrive off the main thread, so only the view change is
    // posted to the UI thread. The link request itself starts here.
    runOnUiThread(this::lockInput);

    linkSubscription = apiRoutes.submitAcornsLinkCode(new ModelAcornsLinkRequest(result.code))
        .compose(new NetworkOnlyTransformer<>())
        .subscribe(this::onLinkSuccess, this::onLinkError);
  }

  private void onLinkSuccess(Object type) throws Exception {
    // The login subclass reports an existing-user connection, while this class on its own reports
    // a new user.
    if (this instanceof AcornsLoginWebViewActivity){
      acornsAnalytics.trackEvent("acornsConnectedExistingUser");
    }
    else {
      acornsAnalytics.trackEvent("acornsConnectedNewUser");
    }
    finishWithResult();
  }

  private void onLinkError(Throwable error) throws Exception {

    // Logs the server error body for a RetrofitException and the message otherwise, then shows the
    // generic error screen.
    acornsAnalytics.trackEvent("acornsErrorConnectingAccount", (error instanceof RetrofitException)
        ? ((RetrofitException) error).getErrorBody()
        : error.getMessage());

    onOAuthFailed(false);
  }

  @Override
  public void onBackPressed() {
    // While the error screen is showing, back closes the activity instead of navigating WebView
    // history.
    if (errorLayout.getVisibility() == View.VISIBLE) {
      finish();
    } else {
      super.onBackPressed();
    }
  }



  private void finishWithResult() {
    // The result is set before the delay, so the finish called from either account callback
    // returns RESULT_OK.
    setResult(Activity.RESULT_OK);

    delayHandler.postDelayed(this::loadLinkedAccounts, 1000L);
  }

  private void loadLinkedAccounts() {
    accountsSubscription = accountsRepository.loadAccounts()
        .subscribe(this::onAccountsLoaded, this::onAccountsError);
  }

  private void onAccountsError(Throwable error) throws Exception {
    finish();
  }

  private void onAccountsLoaded(List groups) throws Exception {
    finish();
  }
}
