/*
 * Shows one web page in an embedded WebView, with an optional toolbar title and a progress bar.
 * onCreate binds views, injects dependencies, clears cookies and configures the WebView, then
 * reads the URL and title from the launching intent. onPostCreate loads the URL through
 * enableSecureFlag, which runs after any subclass onCreate has finished. A custom WebViewClient
 * tracks redirects so that disableSecureFlag, which hides the progress bar, runs only when the
 * last page of a redirect chain finishes.
 */
package com.dalsavo.containers.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.BaseContainerActivity;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.SecurePrefs;

public class WebViewActivity extends BaseContainerActivity {
    @BindView(R.id.web_view)
    protected WebView webView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    SecurePrefs accountManager;
    ApiConfig sessionManager;
    AnalyticsTracker analytics;

    /**
     * Set from the extraUrl intent extra in onCreate, and possibly rewritten by enableSecureFlag
     * just before loading.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ButterKnife.bind(this);
        AppComponentProvider.getAppComponent(this).inject(this);

        setupWebView();

        url = getIntent().getStringExtra("extraUrl");
        String title = getIntent().getStringExtra("extraTitle");

        // A blank title hides the toolbar entirely. Otherwise the toolbar becomes the action bar,
        // with an up arrow that onOptionsItemSelected handles by finishing.
        if (AppUtils.isBlank(title)) {
            toolbar.setVisibility(View.GONE);
        } else {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading here rather than in onCreate lets a subclass's onCreate, which continues after
        // super.onCreate returns, add JavaScript interfaces and views before the first request.
        enableSecureFlag();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupWebView() {
        // Cookies are wiped on every setup, so each new activity starts without a prior web
        // session.
        clearCookies();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);

        webView.setWebViewClient(new WebViewClient() {
            // Track redirects so the progress bar is only hidden once the final page has loaded
            boolean firstPage = true;
            boolean redirected = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hosts ending in the fixed suffix return false, so the WebView loads them itself
                // and the redirect flags are not touched. Every other URL is loaded manually, and
                // it counts as a redirect if a page has already started.
                String host = Uri.parse(url).getHost();
                if (host != null && host.endsWith("acorns.com")) {
                    return false;
                }

                if (!firstPage) {
                    redirected = true;
                }
                firstPage = false;

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                firstPage = false;

                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                timber.log.Timber.d("onPageFinished: %s", webView.getUrl());
                super.onPageFinished(view, url);

                // Example: page A starts (firstPage becomes false) and redirects to B (redirected
                // becomes true). A's finish keeps firstPage false and clears redirected, so the
                // bar stays visible. B's finish then sets firstPage true and hides the bar.
                if (!redirected) {
                    firstPage = true;
                }
                redirected = false;

                if (firstPage) {
                    disableSecureFlag();
                }

                // Hides the first element with a page class right away. One second later, through
                // a Handler created on this callback's thread, it hides a container element found
                // by id.
                view.evaluateJavascript("document.getElementsByClassName('header__home__url')[0].style.display = 'none'", null);
                new Handler().postDelayed(() -> hideIntercomContainer(view), 1000L);
            }

            private void hideIntercomContainer(WebView view) {
                view.evaluateJavascript("document.getElementById('intercom-container').style.display = 'none'", null);
            }
        });
    }


    @SuppressWarnings("deprecation") // Needed below L22
    private void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();

        // API 22 and above clear and flush through CookieManager alone. Older versions wrap the
        // removal in CookieSyncManager start, stop and sync calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            CookieSyncManager cookieSyncMgr = CookieSyncManager.createInstance(this);
            cookieSyncMgr.startSync();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMgr.stopSync();
            cookieSyncMgr.sync();
        }
    }

    protected void enableSecureFlag() {
        // PDFs are shown through the embedded document viewer
        if (!AppUtils.isBlank(url) && url.toLowerCase().endsWith(".pdf")) {
            url = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url);
        }

        webView.loadUrl(url);
    }

    /**
     * Hides only the progress bar here. It is called from onPageFinished once a redirect chain
     * settles.
     */
    protected void disableSecureFlag() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first and leaves the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
