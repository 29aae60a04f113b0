/*
 * Decides when to ask the user to rate the app and runs the dialog that follows. promptIfEligible
 * filters by transaction count, and requestRating asks the server whether a prompt is allowed.
 * Only a successful, positive answer on a screen that is still live leads to showRatingDialog.
 * Each of the dialog's three buttons reports the chosen action through one shared analytics event.
 * Rating also opens the store listing, and feedback opens the Intercom messenger.
 */
package com.dalsavo.helpers;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.model.user.ModelRating;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import io.intercom.android.sdk.Intercom;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.HashMap;

public class AppRatingPrompt {

    private final DalsaVoAPIRoutes apiRoutes;
    private final NetworkOnlyTransformer<ModelRating> transformer;
    private AnalyticsTracker analytics;

    public AppRatingPrompt(DalsaVoAPIRoutes apiRoutes,
                           NetworkOnlyTransformer transformer, AnalyticsTracker analyticsTracker) {
        this.apiRoutes = apiRoutes;
        this.transformer = transformer;
        this.analytics = analyticsTracker;
    }

    public void promptIfEligible(Context context, int txCount) {
        // Only these exact counts trigger a request. For example, a count of 100 asks the server,
        // while 101 or 150 does nothing, so callers must pass the count at the moment it reaches a
        // milestone.
        switch(txCount) {
            case  15:
            case 100:
            case 200:
            case 300:
            case 400:
                requestRating(context);
                break;
        }
    }

    public void requestRating(Context context) {
        // Show if server says OK
        apiRoutes.getRating()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(transformer)
            .subscribe(response -> handleRatingResponse(context, response), Timber::e);
    }

    private void handleRatingResponse(Context context, APIResponse<ModelRating> response) throws Exception {
        // All three conditions must hold. A failed response, a server answer with rateTheApp
        // false, or a finishing or destroyed activity each suppress the dialog.
        if(response.success && response.result.rateTheApp && !isScreenGone(context)) {
            showRatingDialog(context);
        }
    }

    private boolean isScreenGone(Context context) {
        // A context that is not an activity is treated as still showing, so the dialog is still
        // attempted with it.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    private void showRatingDialog(Context context) {
        // The neutral button is the cancel choice and gets its own colour from the app resources.
        new MaterialDialog.Builder(context)
            .title(R.string.dialog_feedback_title)
            .content(R.string.dialog_feedback_message)
            .positiveText(R.string.button_rate)
            .onPositive((dialog, which) -> onRateClicked(context, dialog, which))
            .negativeText(R.string.button_send_feedback)
            .onNegative((dialog, which) -> onFeedbackClicked(dialog, which))
            .neutralText(R.string.button_cancel)
            .onNeutral((dialog, which) -> onCancelClicked(dialog, which))
            .neutralColor(ContextCompat.getColor(context, R.color.clarity_blue))
            .show();
    }

    private void onRateClicked(Context context, MaterialDialog dialog, DialogAction which) {
        String action = "rate";
        trackAction(action);
        IntentNavigator.openAppStoreListing(context);
    }

    private void onFeedbackClicked(MaterialDialog dialog, DialogAction which) {
        Intercom.client().displayMessenger();
        trackAction("feedback");
    }

    private void onCancelClicked(MaterialDialog dialog, DialogAction which) {
        trackAction("cancel");
    }

    private void trackAction(String action) {
        // Every button sends the same event name and differs only in the action property, which is
        // "rate", "feedback" or "cancel".
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("action", action);
        analytics.trackEvent("display_appstore_review_prompt", properties);
    }
}
