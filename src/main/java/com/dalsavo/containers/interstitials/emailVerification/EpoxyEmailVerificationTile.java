/*
 * Feed tile that resends the verification email from its secondary text, while its submit button
 * calls IntentNavigator.sendFeedbackEmail. bind injects the services from the app component and
 * attaches both listeners. The resend path switches the text view's listener between states.
 * During a request a click hides the view, success changes the text to a sent message, and failure
 * shows an error dialog and turns a click into a retry.
 */
package com.dalsavo.containers.interstitials.emailVerification;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

public abstract class EpoxyEmailVerificationTile extends FeedEpoxyModel<EpoxyEmailVerificationTile.ViewHolder> {
    NetworkOnlyTransformer transformer;
    DalsaVoAPIRoutes apiRoutes;
    AnalyticsTracker analytics;

    public EpoxyEmailVerificationTile(ModelFeed modelFeed) {
        super(modelFeed);
    }

    @Override
    public void bind(final ViewHolder holder) {
        final Context context = holder.viewRoot.getContext();
        // Injection happens in bind, so the service fields are null until the first bind and are
        // assigned again on every bind.
        AppComponentProvider.getAppComponent(context).inject(this);
        // A fresh bind replaces any listener an earlier resend left on the text view, so the
        // resend action is restored.
        holder.tvSecondaryAction.setOnClickListener(v -> onResendClicked(holder, v));
        holder.btnSubmit.setOnClickListener((v) -> onOpenEmailClicked(context, v));
    }

    private void onResendClicked(ViewHolder holder, View v) {
        analytics.trackEvent("tap_EmailVerifyTile_resend");
        resendVerificationEmail(holder.tvSecondaryAction);
    }

    private void onOpenEmailClicked(Context context, View v) {
        analytics.trackEvent("tap_EmailVerifyTile_openemail");
        openEmailApp(context);
    }


    private void openEmailApp(Context context) {
        IntentNavigator.sendFeedbackEmail(context);
    }

    private void resendVerificationEmail(final TextView sender) {
        // while the request runs, a further click hides the action
        sender.setOnClickListener((view) -> hideOnClick(sender, view));
        // ignoreElements reduces the call to completion; success keeps the hide-on-click listener
        // set above, so after the sent message appears, a click hides the text.
        apiRoutes.verifyEmailRequest(true)
                .compose(transformer)
                .ignoreElements()
                .subscribe(() -> showEmailSentMessage(sender), throwable -> onResendError(sender, throwable));
    }

    private static void hideOnClick(TextView sender, View view) {
        sender.setVisibility(View.GONE);
    }

    private static void showEmailSentMessage(TextView sender) throws Exception {
        sender.setText(R.string.email_interstitial_email_sent);
    }

    private void onResendError(TextView textView, Throwable throwable) throws Exception {
        DialogHelper.showError(throwable, textView.getContext(), null);
        // After a failure the listener becomes a retry; the retry runs resendVerificationEmail
        // again, which first switches back to hide-on-click.
        textView.setOnClickListener((v) -> retryResend(textView, v));
    }

    private void retryResend(TextView textView, View v) {
        resendVerificationEmail(textView);
    }

    /**
     * Fields are package-visible so the view binding can assign and clear them.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_root) View viewRoot;

        @BindView(R.id.button_submit) Button btnSubmit;

        @BindView(R.id.tv_secondary_action) TextView tvSecondaryAction;
    }
}
