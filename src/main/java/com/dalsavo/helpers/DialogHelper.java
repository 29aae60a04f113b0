/*
 * Shows the app's dialogs and snackbars through the MaterialDialog builder and the support
 * Snackbar. Errors flow from showError to showErrorWithCancel, which logs the throwable, turns it
 * into a ModelError and hands its header, message and support flag to showDialog. Confirmation
 * dialogs route a cancel to the negative callback. The cancellation dialog picks phone, email or
 * website contact from the subscription's bill provider and binds the matching action to its
 * positive button. Every method is static and the class holds no state.
 */
package com.dalsavo.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.model.networking.ModelError;

import timber.log.Timber;

public final class DialogHelper {

    /**
     * Always builds a cancelable dialog; call showErrorWithCancel directly to control that.
     */
    public static void showError(Throwable throwable, Context context, MaterialDialog.SingleButtonCallback errorCallback) {
        showErrorWithCancel(throwable, context, errorCallback, true);
    }

    public static void showErrorWithCancel(Throwable throwable, Context context,
                                           MaterialDialog.SingleButtonCallback errorCallback, boolean cancelable) {
        // Logging comes before the context check, so the error is recorded even when no dialog can
        // be shown.
        if (throwable != null) {
            Timber.e(throwable);
        }

        if (context == null) {
            Timber.w("Ooops, Context is null. What have you done there?");
            return;
        }

        // The ModelError decides the title, the body and whether a contact-support button appears.
        ModelError modelError = ModelError.from(context, throwable);
        showDialog(modelError.header, modelError.message, context, errorCallback, cancelable, modelError.supportButton);
    }

    public static void showDialog(String title, String message, Context context,
                                  MaterialDialog.SingleButtonCallback callback, boolean cancelable, boolean showSupportButton) {
        if (context == null) {
            Timber.w("Ooops, Context is null. What have you done there?");
            return;
        }

        // The OK button is always present. A non-null callback is attached to it; a null one
        // leaves it without a handler.
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(context).title(title).content(message)
                .positiveText(R.string.dialog_button_ok)
                .cancelable(cancelable);

        if (callback != null) {
            dialog.onPositive(callback);
        }

        // The lambda captures the context so the support page opens from the same screen that
        // showed the dialog.
        if (showSupportButton) {
            dialog.neutralText(R.string.dialog_button_contact_support);
            dialog.onNeutral((d, w) -> DialogHelper.openSupportPage(context, d, w));
        }

        dialog.show();
    }

    /**
     * Matches the neutral-button callback shape and opens the support page through
     * IntentNavigator.openUrl with the given context.
     */
    private static void openSupportPage(Context context, MaterialDialog dialog, DialogAction which) {
        IntentNavigator.openUrl(context, "https://support.finapp.example/support/");
    }

    /**
     * Unlike showDialog there is no null check on context here, so callers must pass a live one.
     */
    public static void showMessage(String message, Context context) {
        new MaterialDialog.Builder(context).content(message)
                .positiveText(R.string.dialog_button_ok).show();
    }

    public static void showTitledMessage(String title, String message, Context context) {
        new MaterialDialog.Builder(context).title(title).content(message)
                .positiveText(R.string.dialog_button_ok).show();
    }

    /**
     * The resource id is resolved with the view's own context, so no separate Context is needed.
     */
    public static void showSnackbarResId(View relativeLayout, int resId) {
        String message = relativeLayout.getContext().getString(resId);
        showSnackbar(relativeLayout, message);
    }

    /**
     * Passing a null title leaves the snackbar without an action button.
     */
    public static void showSnackbar(View relativeLayout, String message) {
        showSnackbarAction(relativeLayout, message, null, null);
    }

    public static void showSnackbarAction(View layout, String message, String actionTitle,
                                          View.OnClickListener onClickListener) {
        Snackbar mSnackbar;
        mSnackbar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG);
        // The action is added only for a non-null title; the listener itself may be null.
        if (actionTitle != null) {
            mSnackbar.setAction(actionTitle, onClickListener);
        }

        // Changing message text color
        TextView text = (TextView) mSnackbar.getView().findViewById(io.intercom.android.sdk.R.id.snackbar_text);
        // The text view is looked up by id inside the snackbar's view and turned white; the cast
        // assumes that id resolves to a TextView.
        text.setTextColor(Color.WHITE);

        mSnackbar.show();
    }

    public static void showConfirmDialog(Context context, String title, CharSequence message,
                                         String positiveButton, MaterialDialog.SingleButtonCallback positiveCallback,
                                         String negativeButton, MaterialDialog.SingleButtonCallback negativeCallback) {

        // The cancel listener forwards a back-press or outside-tap cancel to negativeCallback, so
        // callers handle "no" and "cancel" along one path.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveButton).onPositive(positiveCallback)
                .negativeText(negativeButton)
                .onNegative(negativeCallback)
                .negativeColor(ContextCompat.getColor(context, R.color.clarity_blue))
                .cancelListener((DialogInterface.OnCancelListener) dialogInterface -> invokeCancelCallback(negativeCallback, dialogInterface))
                .show();
    }

    /**
     * The cast holds because the listener is only attached to a dialog built by
     * MaterialDialog.Builder; a null callback makes cancelling do nothing more.
     */
    private static void invokeCancelCallback(MaterialDialog.SingleButtonCallback negativeCallback,
                                             DialogInterface dialogInterface) {
        if (negativeCallback != null) {
            negativeCallback.onClick((MaterialDialog) dialogInterface, DialogAction.NEGATIVE);
        }
    }

    public static void showCancelDialog(Context context, MonthlySubscription subscription) {
        String title = context.getString(R.string.title_cancel, subscription.getName());
        String providerDetails;
        int confirmButtonText;
        // Dismissing is the default action and stays in place when no known cancellation method
        // matches.
        MaterialDialog.SingleButtonCallback callback = (d, w) -> DialogHelper.dismissDialog(d, w);

        // Methods are tested in the order phone, email, website, so the first match wins when more
        // than one is listed.
        if (subscription.getBillProvider().realmGet$cancellationMethod().contains("phone")) {
            providerDetails = subscription.getBillProvider().realmGet$phoneNumber();
            confirmButtonText = R.string.dialog_call_provider_button;
            callback = (d, w) -> DialogHelper.dialProviderPhone(subscription, context, d, w);
        } else if (subscription.getBillProvider().realmGet$cancellationMethod().contains("email")) {
            // Only the first email address is shown, the same one emailProvider later writes to.
            providerDetails = subscription.getBillProvider().realmGet$emails()
                    .get(0)
                    .getValue();
            confirmButtonText = R.string.dialog_email_provider_button;
            callback = (d, w) -> DialogHelper.emailProvider(subscription, title, context, d, w);
        } else if (subscription.getBillProvider().realmGet$cancellationMethod().contains("website")) {
            providerDetails = subscription.getBillProvider().realmGet$website();
            confirmButtonText = R.string.dialog_website_provider_button;
            callback = (d, w) -> DialogHelper.openProviderWebsite(context, subscription, title, d, w);
        } else {
            // With no known method the details are empty and the positive button keeps the
            // dismissing callback.
            providerDetails = "";
            confirmButtonText = 0;
        }

        // The negative button reuses the OK text and has no callback of its own.
        new MaterialDialog.Builder(context).title(context.getString(R.string.dialog_provider_title, subscription.getName()))
                .content(context.getString(R.string.dialog_provider_message,
                        subscription.getName(),
                        providerDetails))
                .positiveText(confirmButtonText)
                .onPositive(callback)
                .negativeText(R.string.dialog_button_ok)
                .negativeColor(ContextCompat.getColor(context, R.color.clarity_blue))
                .show();
    }

    private static void dismissDialog(MaterialDialog d, DialogAction w) {
        d.dismiss();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private static void dialProviderPhone(MonthlySubscription subscription, Context context, MaterialDialog d, DialogAction w) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + subscription.getBillProvider().realmGet$phoneNumber()));
        context.startActivity(intent);
    }

    private static void emailProvider(MonthlySubscription subscription, String title, Context context, MaterialDialog d, DialogAction w) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The subject is the dialog title, URL-encoded so spaces and symbols survive inside the
        // mailto URI.
        intent.setData(Uri.parse("mailto:" + subscription.getBillProvider()
                .realmGet$emails()
                .get(0)
                .getValue() + "?subject=" + Uri.encode(title)));
        // A chooser lets the user pick an email app and carries the same title text.
        context.startActivity(Intent.createChooser(intent, title));
    }

    private static void openProviderWebsite(Context context, MonthlySubscription subscription, String title, MaterialDialog d, DialogAction w) {
        // Passes the provider's website and the dialog title to IntentNavigator.openWebView.
        IntentNavigator.openWebView(context, subscription.getBillProvider().realmGet$website(), title);
    }
}
