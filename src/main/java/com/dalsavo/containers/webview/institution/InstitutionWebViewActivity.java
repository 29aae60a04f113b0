/*
 * Base activity for institution web views. It covers the WebView with a loading overlay that shows
 * the institution's logo and a loading message. The institution is looked up by the
 * extraInstitutionId intent extra; when none is found, a CardIssuer icon and the
 * extraInstitutionName extra are used instead. lockInput and unlockInput show and hide the
 * overlay, and disableSecureFlag schedules one automatic hide two seconds later.
 */
package com.dalsavo.containers.webview.institution;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.webview.WebViewActivity;
import com.dalsavo.enums.CardIssuer;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.institution.Institution;
import com.squareup.picasso.Picasso;

public class InstitutionWebViewActivity extends WebViewActivity {

    @BindView(R.id.stub_loading)
    ViewStub stubLoading;

    /**
     * Package-private so the injector in this package can assign it; onCreate uses it right after
     * requesting injection.
     */
    RealmQueries institutionRepository;
    private LinearLayout loadingLayout;
    private TextView loadingText;
    private ImageView institutionLogo;

    protected String institutionId;
    protected Institution institution;

    private Handler handler;
    private Runnable hideLoadingRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentProvider.getAppComponent(this).inject(this);

        // stubLoading must already be bound when super.onCreate returns. setLayoutResource has to
        // come before inflate, and a ViewStub can be inflated only once.
        handler = new Handler();
        stubLoading.setLayoutResource(R.layout.layout_institution_loading);
        loadingLayout = (LinearLayout) stubLoading.inflate();
        loadingText = loadingLayout.findViewById(R.id.tv_loading_text);
        institutionLogo = loadingLayout.findViewById(R.id.iv_institution_logo);

        if (getIntent().hasExtra("extraInstitutionId"))
            institutionId = getIntent().getStringExtra("extraInstitutionId");
        // Without the extra, institutionId keeps its earlier value, null on a fresh instance, and
        // the lookup is made with that value.
        institution = institutionRepository.findByIdentifier(Institution.class, institutionId);
        if (institution != null) {
            int defaultRes = CardIssuer.getDefaultIconRes();
            // A blank logo skips Picasso. Otherwise the default icon serves as both the
            // placeholder and the error image.
            if (!AppUtils.isBlank(institution.getLogo())) {
                Picasso.with(this)
                        .load(institution.getLogo())
                        .placeholder(defaultRes)
                        .error(defaultRes)
                        .into(institutionLogo);
            } else {
                institutionLogo.setImageResource(defaultRes);
            }
            loadingText.setText(getString(R.string.web_view_loading_institution_login, institution.getName()));
        } else {
            String institutionName = getIntent().getStringExtra("extraInstitutionName");
            // The id is preferred as the CardIssuer key; the name is used only when institutionId
            // is null.
            CardIssuer cardIssuer = CardIssuer.fromInstitutionId(institutionId != null ? institutionId : institutionName);
            institutionLogo.setImageResource(cardIssuer.getIconRes());
            loadingText.setText(getString(R.string.web_view_loading_institution_application, institutionName));
        }
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending hide so it cannot run after destruction.
        handler.removeCallbacks(hideLoadingRunnable);
        super.onDestroy();
    }

    @Override
    public void lockInput() {
        super.lockInput();
        loadingLayout.setVisibility(View.VISIBLE);
        // Locking brings the overlay back without the message, leaving just the logo. unlockInput
        // does not make the text visible again.
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public void unlockInput() {
        super.unlockInput();
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void disableSecureFlag() {
        super.disableSecureFlag();
        // hide the loading overlay once, two seconds after it was still showing
        if (loadingLayout.getVisibility() == View.VISIBLE && hideLoadingRunnable == null) {
            hideLoadingRunnable = this::hideLoadingLayout;
            handler.postDelayed(hideLoadingRunnable, 2000);
        }
    }

    private void hideLoadingLayout() {
        if (loadingLayout != null)
            loadingLayout.setVisibility(View.GONE);
    }
}
