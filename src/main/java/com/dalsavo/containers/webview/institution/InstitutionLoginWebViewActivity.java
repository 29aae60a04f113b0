/*
 * Runs an institution's OAuth sign-in in the WebView inherited from InstitutionWebViewActivity.
 * After creation it looks up a stored Plaid credential for the institution, fetches a sign-in URL
 * from getOAuthPatch or getOAuthUrl and loads it. Page script then reports back through the
 * OAuthInterceptor bridge. A good result is submitted with submitOAuthLink; the activity then sets
 * RESULT_OK, reloads accounts one second later and opens the root screen. Errors and failed
 * sign-ins end in a dialog, and closing it finishes the activity.
 */
package com.dalsavo.containers.webview.institution;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.webview.helpers.ModelOAuthResult;
import com.dalsavo.containers.webview.helpers.OAuthJavascriptBridge;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.Credential;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.institution.oauth.ModelOAuthLinkRequest;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InstitutionLoginWebViewActivity extends InstitutionWebViewActivity implements OAuthJavascriptBridge.OAuthCallback{
   
    /**
     * These are package-private so the injector in this package can assign them; they stay null
     * until injection runs in onCreate.
     */
    NetworkOnlyTransformer transformer;
    DalsaVoAPIRoutes apiRoutes;
    AccountsManager institutionStore;
    Gson gson;
    RealmManager realmProvider;
	
    private Disposable oauthPatchSubscription, oauthLinkSubscription, loadAccountsSubscription;
    private final Handler delayHandler = new Handler();
    private ModelPlaidCredential plaidCredential;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the next line, which builds the bridge with the injected gson.
        AppComponentProvider.getAppComponent(this).inject(this);
    	
        webView.addJavascriptInterface(new OAuthJavascriptBridge(gson, this), "OAuthInterceptor");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done here because onCreate has already set institution by this point. findFirst yields
        // null when no credential matches, and that selects getOAuthUrl below.
        plaidCredential = realmProvider.openRealm().where(ModelPlaidCredential.class).equalTo("institution.identifier", institution.getIdentifier()).findFirst();
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        AppUtils.disposeQuietly(oauthPatchSubscription);
        AppUtils.disposeQuietly(oauthLinkSubscription);
        delayHandler.removeCallbacksAndMessages(null);
        AppUtils.disposeQuietly(loadAccountsSubscription);
        super.onDestroy();
    }

    private void setupWebView() {
        // Disposing first keeps at most one URL request alive if this method runs again.
        AppUtils.disposeQuietly(oauthPatchSubscription);
        Observable<retrofit2.Response<APIResponse<String>>> oauthUrlObservable;

        // getOAuthPatch is used only for an existing credential whose valid flag is false.
        if (plaidCredential != null && !plaidCredential.realmGet$isValid()) {
            oauthUrlObservable = apiRoutes.getOAuthPatch(institution.getIdentifier(),
                    new Credential(plaidCredential.realmGet$identifier()));
        } else {
            oauthUrlObservable = apiRoutes.getOAuthUrl(institution.getIdentifier());
        }

        oauthPatchSubscription = oauthUrlObservable
                .compose(new NetworkOnlyTransformer<>())
                .subscribe(this::handleOAuthResponse, this::handleError);
    }

    private void handleOAuthResponse(APIResponse oAuthResponse) throws Exception {
        // A blank URL is handled like a failed request: handleError(null) shows the error dialog,
        // and closing it finishes the activity.
        if (!AppUtils.isBlank((String) oAuthResponse.result)) {
            webView.loadUrl((String) oAuthResponse.result);
        } else {
            handleError(null);
        }
    }

    private void handleError(Throwable throwable) {
        DialogHelper.showError(throwable, this, this::onErrorDialogClosed);
    }

    private void onErrorDialogClosed(MaterialDialog materialDialog, DialogAction dialogAction) {
        finish();
    }

    private void showLoading() {
        lockInput();
    }

    @Override
    public void onOAuthResult(ModelOAuthResult result) {
        // Reached from the bridge on the WebView's script thread rather than the main thread, so
        // the overlay change is posted to the UI thread.
        runOnUiThread(this::showLoading);
        // call to api to submit link
        oauthLinkSubscription = apiRoutes.submitOAuthLink(new ModelOAuthLinkRequest(result.code, result.state))
                .compose(transformer)
                .subscribe(x -> onOAuthLinkSubmitted(x), e -> handleError((Throwable) e));
    }

    private void onOAuthLinkSubmitted(Object x) throws Exception {
        // clearCookies records RESULT_OK and schedules loadInstitutions one second later.
        clearCookies();
    }

    @Override
    public void onOAuthFailed(boolean permissionsFailed) {
        // The dialog is not cancelable, so only OK dismisses it, and any dismissal finishes the
        // activity. OAuthJavascriptBridge passes false, which selects the generic error texts.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .positiveText(R.string.button_ok)
                .cancelable(false)
                .dismissListener((DialogInterface.OnDismissListener) this::onDialogDismissed);
        if (permissionsFailed) {
            builder.title(R.string.oauth_web_view_permission_error_title)
                    .content(R.string.oauth_web_view_permission_error_message);
        } else {
            builder.title(R.string.oauth_web_view_error_title)
                    .content(R.string.oauth_web_view_error_message);
        }

        builder.show();
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        finish();
    }

    private void clearCookies() {
        setResult(Activity.RESULT_OK);
        // If the activity is destroyed while this reload is still pending,
        // removeCallbacksAndMessages in onDestroy drops it.
        delayHandler.postDelayed(this::loadInstitutions, 1000);
    }

    private void loadInstitutions() {
        // The loaded list is ignored. Success opens the root screen; failure just finishes,
        // keeping the RESULT_OK already set.
        loadAccountsSubscription = institutionStore.loadAccounts()
                .subscribe(x -> onInstitutionsLoaded(x), e -> onInstitutionLoadError(e));
    }

    private void onInstitutionsLoaded(List institutionList) throws Exception {
        IntentNavigator.openRoot(this, true);
    }

    private void onInstitutionLoadError(Throwable e) throws Exception {
        finish();
    }

}
