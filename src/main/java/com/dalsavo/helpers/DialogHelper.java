package com.dalsavo.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.helpers.realm.classes.RealmString;
import com.dalsavo.model.networking.ModelError;

public final class DialogHelper {

    /**
     * This shorthand always makes the error dialog cancelable.
     */
    public static void showError(Throwable throwable, Context context, com.afollestad.materialdialogs.f_2.j errorCallback) {
        showErrorWithCancel(throwable, context, errorCallback, true);
    }

    public static void showErrorWithCancel(Throwable throwable, Context context,
                                           com.afollestad.materialdialogs.f_2.j errorCallback, boolean cancelable) {
        // A null throwable is still passed to ModelError.from; only the logging is skipped.
        if (throwable != null) {
            f.a.a_2.b(throwable);
        }

        // Without a context no dialog can be built, so it logs and returns without ever invoking
        // errorCallback.
        if (context == null) {
            f.a.a_2.d("Ooops, Context is null. What have you done there?");
            return;
        }

        ModelError modelError = ModelError.from(context, throwable);
        showDialog(modelError.header, modelError.message, context, errorCallback, cancelable, modelError.supportButton);
    }

    public static void showDialog(String title, String message, Context context,
                                  com.afollestad.materialdialogs.f_2.j callback, boolean cancelable, boolean showSupportButton) {
        if (context == null) {
            f.a.a_2.d("Ooops, Context is null. What have you done there?");
            return;
        }

        com.afollestad.materialdialogs.f_2.a_2 dialog = new com.afollestad.materialdialogs.f_2.a_2(context).a(title).b(message)
                .d(R.string.dialog_button_ok)
                .a(cancelable);

        if (callback != null) {
            dialog.a(callback);
        }

        // The support button opens the support page and ignores which dialog and button were
        // clicked.
        if (showSupportButton) {
            dialog.f(R.string.dialog_button_contact_support);
            dialog.c((d, w) -> DialogHelper.openSupportPage(context, d, w));
        }

        dialog.c();
    }

    private static void openSupportPage(Context context, com.afollestad.materialdialogs.f_2 dialog, com.afollestad.materialdialogs.b_2 which) {
        IntentNavigator.openUrl(context, "https://support.finapp.example/support/");
    }

    public static void showMessage(String message, Context context) {
        new com.afollestad.materialdialogs.f_2.a_2(context).b(message)
                .d(R.string.dialog_button_ok).c();
    }

    public static void showTitledMessage(String title, String message, Context context) {
        new com.afollestad.materialdialogs.f_2.a_2(context).a(title).b(message)
                .d(R.string.dialog_button_ok).c();
    }

    public static void showSnackbarResId(View relativeLayout, int resId) {
        String message = relativeLayout.getContext().getString(resId);
        showSnackbar(relativeLayout, message);
    }

    public static void showSnackbar(View relativeLayout, String message) {
        showSnackbarAction(relativeLayout, message, null, null);
    }

    /**
     * With a null actionTitle no action is added, and onClickListener is ignored.
     */
    public static void showSnackbarAction(View layout, String message, String actionTitle,
                                          View.OnClickListener onClickListener) {
        Snackbar mSnackbar;
        mSnackbar = Snackbar.a(layout, message, 0);
        if (actionTitle != null) {
            mSnackbar.a(actionTitle, onClickListener);
        }

        // Changing message text color
        TextView text = (TextView) mSnackbar.b().findViewById(io.intercom.android.sdk.R.id.snackbar_text);
        text.setTextColor(Color.WHITE);

        mSnackbar.c();
    }

    public static void showConfirmDialog(Context context, String title, CharSequence message,
                                         String positiveButton, com.afollestad.materialdialogs.f_2.j positiveCallback,
                                         String negativeButton, com.afollestad.materialdialogs.f_2.j negativeCallback) {

        // Cancelling the dialog routes to negativeCallback with NEGATIVE, so callers handle cancel
        // and the negative button through one callback.
        new com.afollestad.materialdialogs.f_2.a_2(context)
                .a(title)
                .b(message)
                .c(positiveButton).a(positiveCallback)
                .e(negativeButton)
                .b(negativeCallback)
                .g(android.support.v4.a.a_2.c(context, R.color.clarity_blue))
                .a((DialogInterface.OnCancelListener) dialogInterface -> invokeCancelCallback(negativeCallback, dialogInterface))
                .c();
    }

    private static void invokeCancelCallback(com.afollestad.materialdialogs.f_2.j negativeCallback,
                                             DialogInterface dialogInterface) {
        // negativeCallback may be null, in which case cancelling does nothing extra. The cast
        // expects the DialogInterface to be the dialog type the callback takes.
        if (negativeCallback != null) {
            negativeCallback.onClick((com.afollestad.materialdialogs.f_2) dialogInterface, com.afollestad.materialdialogs.b_2.NEGATIVE);
        }
    }

    public static void showCancelDialog(Context context, MonthlySubscription subscription) {
        String title = context.getString(R.string.title_cancel, subscription.getName());
        String providerDetails;
        int confirmButtonText;
        // This is the default when no method matches: the confirm button only dismisses.
        com.afollestad.materialdialogs.f_2.j callback = (d, w) -> DialogHelper.dismissDialog(d, w);

        // Methods are checked in the order phone, email, website, and the first substring match
        // wins. A value containing both "phone" and "email" uses phone.
        if (subscription.getBillProvider().realmGet$cancellationMethod().contains("phone")) {
            providerDetails = subscription.getBillProvider().realmGet$phoneNumber();
            confirmButtonText = R.string.dialog_call_provider_button;
            callback = (d, w) -> DialogHelper.dialProviderPhone(subscription, context, d, w);
        } else if (subscription.getBillProvider().realmGet$cancellationMethod().contains("email")) {
            // Only the first listed email is used, so the list must hold at least one entry.
            providerDetails = ((RealmString) subscription.getBillProvider().realmGet$emails()
                    .get(0))
                    .getValue();
            confirmButtonText = R.string.dialog_email_provider_button;
            callback = (d, w) -> DialogHelper.emailProvider(subscription, title, context, d, w);
        } else if (subscription.getBillProvider().realmGet$cancellationMethod().contains("website")) {
            providerDetails = subscription.getBillProvider().realmGet$website();
            confirmButtonText = R.string.dialog_website_provider_button;
            callback = (d, w) -> DialogHelper.openProviderWebsite(context, subscription, title, d, w);
        } else {
            providerDetails = "";
            // With no known method the details are empty and the button text is 0 rather than a
            // string resource.
            confirmButtonText = 0;
        }

        // The dialog title uses dialog_provider_title. The title built above is kept for the email
        // subject, the chooser and the web view.
        new com.afollestad.materialdialogs.f_2.a_2(context).a(context.getString(R.string.dialog_provider_title, subscription.getName()))
                .b(context.getString(R.string.dialog_provider_message,
                        subscription.getName(),
                        providerDetails))
                .d(confirmButtonText)
                .a(callback)
                .i(R.string.dialog_button_ok)
                .g(android.support.v4.a.a_2.c(context, R.color.clarity_blue))
                .c();
    }

    private static void dismissDialog(com.afollestad.materialdialogs.f_2 d, com.afollestad.materialdialogs.b_2 w) {
        d.dismiss();
    }

    private static void dialProviderPhone(MonthlySubscription subscription, Context context, com.afollestad.materialdialogs.f_2 d, com.afollestad.materialdialogs.b_2 w) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The phone number is read again at click time, so it reflects the provider's value then,
        // not when the dialog was built.
        intent.setData(Uri.parse("tel:" + subscription.getBillProvider().realmGet$phoneNumber()));
        context.startActivity(intent);
    }

    private static void emailProvider(MonthlySubscription subscription, String title, Context context, com.afollestad.materialdialogs.f_2 d, com.afollestad.materialdialogs.b_2 w) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // This uses the same first email as the dialog text, with title as the subject.
        intent.setData(Uri.parse("mailto:" + ((RealmString) subscription.getBillProvider()
                .realmGet$emails()
                .get(0))
                .getValue() + "?subject=" + title));
        // A chooser lets the user pick which app handles the mailto intent.
        context.startActivity(Intent.createChooser(intent, title));
    }

    private static void openProviderWebsite(Context context, MonthlySubscription subscription, String title, com.afollestad.materialdialogs.f_2 d, com.afollestad.materialdialogs.b_2 w) {
        IntentNavigator.openWebView(context, subscription.getBillProvider().realmGet$website(), title);
    }
}
