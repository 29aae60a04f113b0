/*
 * Runs the Plaid Link web flow inside a WebView to link an institution or to re-check an existing
 * credential. onCreate reads the intent extras, finishes at once if the key, institution type or
 * institution id is missing, then builds the Link URL and loads it. The WebView client intercepts
 * plaidlink callbacks. On "connected" it either sends the returned public token to the API (no
 * publicToken extra) or fetches an existing credential (publicToken and credentialId given), and
 * both paths open the success screen and finish. One subscription field holds whichever request is
 * running; it is disposed before a new one starts and in onDestroy.
 */
package com.dalsavo.containers.plaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.DalsaVoApp;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseActivity;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.institution.ModelInstitutionTokenCredentials;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Connects a {@link ModelInstitution} in {@link WebView}.
 */
public class PlaidLoginActivity extends BaseActivity {

	/**
	 * Returns the app-wide debug flag. onCreate uses it to choose sandbox over development, and it
	 * is passed as the first argument of the public token login call.
	 */
	public static boolean enableSecureFlag() {
		return DalsaVoApp.debugMode;
	}

	@BindView(R.id.web_view) WebView webView;

	DalsaVoAPIRoutes apiRoutes;
	NetworkOnlyTransformer networkTransformer;
	RealmTransformerBuilder realmTransformerBuilder;
	AnalyticsTracker analytics;

	/**
	 * Copied from the intent extras in onCreate. Whether publicToken is empty decides what
	 * "connected" does: make a new link, or load credentialId's credential.
	 */
	private String institutionType;
	private String publicToken;
	private String credentialId;
	/**
	 * The request in flight, if any. linkInstitution and loadCredential each dispose the old one
	 * before replacing it.
	 */
	private Disposable subscription;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plaid_web_view);
		ButterKnife.bind(this);
		AppComponentProvider.getAppComponent(this).inject(this);

		Intent intent = getIntent();
		final String plaidKey = intent.getStringExtra("plaidKey");
		final String institutionId = intent.getStringExtra("institutionId");
		institutionType = intent.getStringExtra("institutionType");
		publicToken = intent.getStringExtra("publicToken");
		credentialId = intent.getStringExtra("credentialId");
		String webhook = intent.getStringExtra("webhook");
		// Without these three extras no Link URL can be built, so the screen closes before any
		// view setup. publicToken, credentialId and webhook are optional.
		if (TextUtils.isEmpty(plaidKey)
				|| TextUtils.isEmpty(institutionType)
				|| TextUtils.isEmpty(institutionId)) {
			finish();
			return;
		}

		HashMap<String, String> params = new HashMap<>();
		params.put("key", plaidKey);
		params.put("product", "transactions");
		params.put("apiVersion", "v2");
		// Environment choice: AppUtils.isEnabled() false gives "production"; true with debugMode
		// true gives "sandbox"; true with debugMode false gives "development".
		params.put("env", !AppUtils.isEnabled()
				? "production" : enableSecureFlag()
						? "sandbox" : "development");
		params.put("clientName", getString(R.string.app_name));
		// baseUrl only carries the address to buildPlaidUri, which removes it and uses it as the
		// URL base rather than as a query parameter.
		params.put("baseUrl", "https://cdn.plaid.com/link/v2/stable/link.html");
		if (!TextUtils.isEmpty(webhook)) {
			params.put("webhook", webhook);
		}
		if (!TextUtils.isEmpty(publicToken)) {
			// A public token passed in is forwarded to Link, and its presence also changes what
			// "connected" does below.
			params.put("token", publicToken);
		}
		params.put("institution", institutionId);

		Uri linkUri = buildPlaidUri(params);
		// An anonymous HashMap subclass filled in its initializer; credentialId may be null here.
		HashMap<String, Object> eventParams = new HashMap<String, Object>() {{
            put("institutionId", institutionId);
			put("institutionType", institutionType);
			put("credentialId", credentialId);
			put("linkInitializationUrl", linkUri.toString());
		}};
		analytics.trackEvent("display_link_plaid_v2", eventParams);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Remote debugging of the page is on only for builds flagged debuggable in the manifest.
		WebView.setWebContentsDebuggingEnabled(
				(getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

		webView.loadUrl(linkUri.toString());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				// Link reports back by navigating to plaidlink URLs whose host names the action;
				// the query becomes analytics metadata. Returning true keeps the WebView from
				// loading these URLs.
				if (uri.getScheme().equals("plaidlink")) {
					String action = uri.getHost();
					HashMap<String, Object> metadata = parseQueryParams(uri);
					if ("connected".equals(action)) {
						analytics.trackEvent("display_link_plaid_v2_success", metadata);
						String institutionName = (String)metadata.get("institution_name");
						String publicToken = (String)metadata.get("public_token");
						// The local publicToken shadows the field, so the field is read through
						// PlaidLoginActivity.this. With no token passed in, the one Link returned
						// is exchanged. With one passed in and a credentialId, the existing
						// credential is fetched. With neither, nothing happens and the screen
						// stays open.
						if (TextUtils.isEmpty(PlaidLoginActivity.this.publicToken)) {
							linkInstitution(institutionName, publicToken);
						} else if (!TextUtils.isEmpty(credentialId)) {
							loadCredential(institutionName);
						}
					} else if ("exit".equals(action)) {
						analytics.trackEvent("display_link_plaid_v2_close", metadata);
						finish();
					} else if ("event".equals(action)) {
						analytics.trackEvent("display_link_plaid_v2_event", metadata);
					} else {
						Timber.d("Link action detected: %s", action);
					}
					return true;
				} else if (uri.getScheme().equals("https") || uri.getScheme().equals("http")) {
					// Ordinary web links open in an external app via ACTION_VIEW instead of inside
					// the Link WebView. Other schemes return false and load in place.
					Context context = view.getContext();
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					context.startActivity(intent);
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Back is swallowed, so the screen can only be left through Link's exit callback or after a
	 * link result.
	 */
	@Override
	public void onBackPressed() {
		// DO NOTHING
	}

	@Override
	protected void onDestroy() {
		AppUtils.disposeQuietly(subscription);
		super.onDestroy();
	}

	/**
	 * Starts from baseUrl plus the isWebview and isMobile flags, then appends every other entry.
	 * It removes baseUrl from the caller's map. HashMap order is unspecified, so the order of
	 * parameters after the two flags can vary.
	 */
	public Uri buildPlaidUri(HashMap<String, String> params) {
		Uri.Builder builder = Uri.parse(params.get("baseUrl")).buildUpon()
				.appendQueryParameter("isWebview", "true")
				.appendQueryParameter("isMobile", "true");
		params.remove("baseUrl");
		for (Map.Entry<String, String> param : params.entrySet()) {
			builder.appendQueryParameter(param.getKey(), param.getValue());
		}
		return builder.build();
	}

	/**
	 * Keeps the first value of each query key as a String and adds the full URI under "wholeUri",
	 * which overwrites any query key of that name.
	 */
	public HashMap<String, Object> parseQueryParams(Uri uri) {
		HashMap<String, Object> metadata = new HashMap<>();
		for (String key : uri.getQueryParameterNames()) {
			metadata.put(key, uri.getQueryParameter(key));
		}
		metadata.put("wholeUri", uri.toString());
		return metadata;
	}

	private void linkInstitution(String institutionName, String token) {
		// Read before the request is sent, so it reflects whether the user had institutions before
		// this link. Only in that case is the AppsFlyer event sent on success.
		final boolean shouldTrackAppsFlyer = analytics.hasNoInstitutions();
		AppUtils.disposeQuietly(subscription);
		ModelInstitutionTokenCredentials tokenCredentials = new ModelInstitutionTokenCredentials(
				institutionType, token);
		subscription = apiRoutes.institutionPublicTokenLogin(enableSecureFlag(), tokenCredentials)
				.compose(new NetworkOnlyTransformer<>())
				.subscribe(response -> onLinkSuccess(shouldTrackAppsFlyer, institutionName, response),
						this::handleLinkError);
	}

	private void onLinkSuccess(boolean shouldTrackAppsFlyer, String institutionName, APIResponse response) throws Exception {
		analytics.trackEvent("linkedAccount", "SUCCESS");
		if (shouldTrackAppsFlyer) {
			analytics.trackAppsFlyerEvent("linkedAccount");
		}
		// The response result is cast to ModelPlaidCredential and passed on to the success screen.
		saveCredentialAndFinish(institutionName, (ModelPlaidCredential) response.result);
	}

	private void handleLinkError(Throwable throwable) throws Exception {
		// Dismissing the error dialog finishes the activity, unlike handleCredentialError.
		DialogHelper.showError(throwable, this, this::onDialogDismissed);
	}

	private void onDialogDismissed(MaterialDialog dialog, DialogAction which) {
		finish();
	}

	private void saveCredentialAndFinish(String institutionName, ModelPlaidCredential result) {
		IntentNavigator.startInstitutionsLinkSuccessForNew(this, result, institutionName);
		finish();
	}

	private void loadCredential(String institutionName) {
		AppUtils.disposeQuietly(subscription);
		subscription = apiRoutes.checkCredentialStatus(credentialId)
				.compose(realmTransformerBuilder.getNewTransformer(ModelPlaidCredential.class))
				.subscribe(credential -> onCredentialLoaded(institutionName, credential),
						this::handleCredentialError);
	}

	private void onCredentialLoaded(String institutionName, ModelPlaidCredential credential) throws Exception {
		saveCredentialAndFinish(institutionName, credential);
	}

	private void handleCredentialError(Throwable throwable) throws Exception {
		// No dismissal callback is passed, so this method does not finish the activity and the
		// WebView stays on screen.
		DialogHelper.showError(throwable, this, null);
	}
}
