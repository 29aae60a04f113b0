/*
 * Static helpers that build explicit Intents for the app's screens, attach arguments as
 * string-keyed extras, and start the target. Each receiving activity has to read the same key
 * strings, so a key renamed on one side only silently loses the value. Model objects are usually
 * passed by identifier, leaving the target to look them up; question lists travel as parcelable
 * ArrayLists. Several helpers use startActivityForResult with a fixed request code, which the
 * caller's onActivityResult must match. The rest open outside handlers: an email app chooser, the
 * store listing, a browser or the system app settings.
 */
package com.dalsavo.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.confirmation.ConfirmationActivity;
import com.dalsavo.containers.creditScore.questions.CreditScoreQuestionsActivity;
import com.dalsavo.containers.forms.subscriptionCancellation.SubscriptionCancellationActivity;
import com.dalsavo.containers.forms.updateApplication.UpdateApplicationActivity;
import com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsActivity;
import com.dalsavo.containers.institutionsLink.credentials.InstitutionsCredentialsActivity;
import com.dalsavo.containers.institutionsLink.mfa.InstitutionsMFAActivity;
import com.dalsavo.containers.institutionsLink.success.InstitutionsLinkSuccessActivity;
import com.dalsavo.containers.plaid.PlaidLoginActivity;
import com.dalsavo.containers.profile.accounts.info.AccountInfoActivity;
import com.dalsavo.containers.profile.incomeEntry.IncomeEntryActivity;
import com.dalsavo.containers.webview.WebViewActivity;
import com.dalsavo.containers.webview.acorns.AcornsLoginWebViewActivity;
import com.dalsavo.containers.webview.acorns.AcornsWebViewActivity;
import com.dalsavo.containers.webview.institution.CreditCardOfferWebViewActivity;
import com.dalsavo.containers.webview.institution.InstitutionLoginWebViewActivity;
import com.dalsavo.containers.webview.recaptcha.RecaptchaWebViewActivity;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.model.ModelCreditScoreQuestion;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.user.ModelIncome;
import com.dalsavo.ui.feed.savings.activities.SavingsActivity;
import com.dalsavo.ui.root.RootActivity;

import java.util.ArrayList;
import java.util.List;

public class IntentNavigator {
    /**
     * Only the subscription's identifier travels under "keyMonthlySubscription"; the subscription
     * itself is dereferenced, so it must be non-null.
     */
    public static void startSubscriptionCancellation(Activity activity, MonthlySubscription monthlySubscription) {
        Intent intent = new Intent(activity, SubscriptionCancellationActivity.class);
        intent.putExtra("keyMonthlySubscription", monthlySubscription.getIdentifier());
        activity.startActivity(intent);
    }

    /**
     * The identifier is read through the realmGet$identifier accessor and sent under
     * "keyApplicationStatusId".
     */
    public static void startUpdateApplication(Activity activity, ModelApplicationStatus modelApplicationStatus) {
        Intent intent = new Intent(activity, UpdateApplicationActivity.class);
        intent.putExtra("keyApplicationStatusId", modelApplicationStatus.realmGet$identifier());
        activity.startActivity(intent);
    }

    /**
     * "extraUrl" is always put, even when null, while a null title is left out so the receiver
     * finds no "extraTitle" extra at all.
     */
    public static void openWebView(Context context, String url, String title) {
        Intent webViewIntent = new Intent(context, WebViewActivity.class);
        webViewIntent.putExtra("extraUrl", url);
        if (title != null) {
            webViewIntent.putExtra("extraTitle", title);
        }
        context.startActivity(webViewIntent);
    }

    /**
     * The three string extras are always put; "webhook" is added only when TextUtils.isEmpty
     * reports it is neither null nor empty.
     */
    public static void startPlaidLogin(Context context, String plaidKey,
                                       String institutionId, String institutionType, String webhook) {
        Intent plaidIntent = new Intent(context, PlaidLoginActivity.class);
        plaidIntent.putExtra("plaidKey", plaidKey);
        plaidIntent.putExtra("institutionId", institutionId);
        plaidIntent.putExtra("institutionType", institutionType);

        if (!TextUtils.isEmpty(webhook)) {
            plaidIntent.putExtra("webhook", webhook);
        }
        context.startActivity(plaidIntent);
    }

    /**
     * Same screen as the method above, but "credentialId" is always sent and "publicToken" only
     * when non-empty; no "webhook" extra is set.
     */
    public static void startPlaidLoginWithCredential(Context context, String plaidKey, String institutionId, String institutionType,
                                       String credentialId, String publicToken) {
        Intent plaidIntent = new Intent(context, PlaidLoginActivity.class);
        plaidIntent.putExtra("plaidKey", plaidKey);
        plaidIntent.putExtra("institutionId", institutionId);
        plaidIntent.putExtra("institutionType", institutionType);
        plaidIntent.putExtra("credentialId", credentialId);

        if (!TextUtils.isEmpty(publicToken)) {
            plaidIntent.putExtra("publicToken", publicToken);
        }
        context.startActivity(plaidIntent);
    }

    public static void sendFeedbackEmail(Context context) {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than a
        // prefilled message; no recipient, subject or body is attached.
        Intent sendEmail = new Intent(Intent.ACTION_MAIN);
        sendEmail.addCategory(Intent.CATEGORY_APP_EMAIL);
        sendEmail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Wrapping in a chooser titled with R.string.hint_email lets the user pick among email
        // apps each time.
        context.startActivity(Intent.createChooser(sendEmail, context.getString(R.string.hint_email)));
    }

    public static void openWebViewUrl(Context context, String url) {
        // Passing null means no "extraTitle" extra is put.
        openWebView(context, url, null);
    }

    public static void startRecaptchaWebView(Activity activity, Bundle data) {
        Intent intent = new Intent(activity, RecaptchaWebViewActivity.class);
        // A null bundle is replaced by an empty one so that "extraParams" is always present; the
        // result comes back to the caller with request code 8.
        intent.putExtra("extraParams", data != null ? data : new Bundle());
        activity.startActivityForResult(intent, 8);
    }

    /**
     * Same URL and title handling as openWebView, plus "extraInstitutionName", which is put even
     * when null.
     */
    public static void openCreditCardOfferWebView(Context context, String url, String publicTitle, String institutionName) {
        Intent webViewIntent = new Intent(context, CreditCardOfferWebViewActivity.class);
        webViewIntent.putExtra("extraUrl", url);
        if (publicTitle != null) {
            webViewIntent.putExtra("extraTitle", publicTitle);
        }
        webViewIntent.putExtra("extraInstitutionName", institutionName);
        context.startActivity(webViewIntent);
    }

    public static void startInstitutionLoginWebView(Activity activity, String institutionId) {
        Intent intent = new Intent(activity, InstitutionLoginWebViewActivity.class);
        // The institution id is optional; without it no "extraInstitutionId" extra is set. Results
        // return with request code 12.
        if (institutionId != null) {
            intent.putExtra("extraInstitutionId", institutionId);
        }
        activity.startActivityForResult(intent, 12);
    }

    public static void startAcornsWebView(Activity activity, String url) {
        Intent intent = new Intent(activity, AcornsWebViewActivity.class);
        intent.putExtra("extraUrl", url);
        // Results return to the caller's onActivityResult with request code 11.
        activity.startActivityForResult(intent, 11);
    }

    public static void startAcornsLoginWebView(Activity activity) {
        Intent intent = new Intent(activity, AcornsLoginWebViewActivity.class);
        // No extras are sent; results return with request code 10.
        activity.startActivityForResult(intent, 10);
    }

    public static void startIncomeEntry(Activity host, ModelIncome income, String insightId) {
        Intent intent = new Intent(host, IncomeEntryActivity.class);
        // The income is dereferenced for its identifier, so it must be non-null, while insightId
        // is put even when null.
        intent.putExtra("keyIncomeId", income.realmGet$identifier());
        intent.putExtra("keyInsightId", insightId);
        host.startActivity(intent);

    }

    public static void openRoot(Activity activity, boolean institutionLinked) {
        // Passing a null action means no "keyRootAction" extra is set.
        openRootWithAction(activity, institutionLinked, null);
    }

    public static void openRootWithAction(Activity activity, boolean institutionLinked, String action) {
        Intent intent = new Intent(activity, RootActivity.class);
        intent.putExtra("keyInstitutionLinked", institutionLinked);
        if (action != null) {
            intent.putExtra("keyRootAction", action);
        }
        // NEW_TASK together with CLEAR_TASK discards the current task's activities, so the root
        // screen becomes the only one and Back does not return to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openRootWithConfirmation(Activity activity, boolean institutionLinked, boolean showConfirmation) {
        Intent intent = new Intent(activity, RootActivity.class);
        intent.putExtra("keyInstitutionLinked", institutionLinked);
        // Unlike openRootWithAction, this variant carries a confirmation flag and never sets
        // "keyRootAction"; the task is cleared the same way.
        intent.putExtra("keyConfirmationActivity", showConfirmation);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startInstitutionsLinkSuccess(Activity activity, ModelPlaidCredential newPlaidCredential, String selectedInstitutionName, boolean isNewInstitutionLink) {
        Intent intent = new Intent(activity, InstitutionsLinkSuccessActivity.class);
        intent.putExtra("keyPlaidCredentialId", newPlaidCredential.realmGet$identifier());
        intent.putExtra("keySelectedInstitutionName", selectedInstitutionName);
        intent.putExtra("keyIsNewInstitution", isNewInstitutionLink);
        // Clears the task like the root helpers, so the link flow's earlier screens are gone once
        // this screen shows.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startInstitutionsLinkSuccessForNew(Activity activity, ModelPlaidCredential newPlaidCredential, String selectedInstitutionName) {
        // Marks the link as new by passing true for "keyIsNewInstitution".
        startInstitutionsLinkSuccess(activity, newPlaidCredential, selectedInstitutionName, true);
    }

    public static void startInstitutionsMfa(Activity activity, ModelPlaidCredential newPlaidCredential, String selectedInstitutionName) {
        Intent intent = new Intent(activity, InstitutionsMFAActivity.class);
        intent.putExtra("keyPlaidCredentialId", newPlaidCredential.realmGet$identifier());
        intent.putExtra("keySelectedInstitutionName", selectedInstitutionName);
        // The credential's mfa collection travels as a parcelable list under "keyMfaQuestions";
        // unlike the success screen, the task is not cleared.
        intent.putParcelableArrayListExtra("keyMfaQuestions", newPlaidCredential.mfa);
        activity.startActivity(intent);
    }

    public static void startCreditScoreQuestions(Activity activity, List<ModelCreditScoreQuestion> modelCreditScoreQuestions) {
        Intent intent = new Intent(activity, CreditScoreQuestionsActivity.class);
        // The caller's list is copied into a new ArrayList because putParcelableArrayListExtra
        // takes an ArrayList; a null list fails in that constructor.
        intent.putParcelableArrayListExtra("keyCreditScoreQuestions", new ArrayList<>(modelCreditScoreQuestions));
        activity.startActivity(intent);
    }

    public static void startConfirmation(Activity activity, String title, String subTitle) {
        Intent intent = new Intent(activity, ConfirmationActivity.class);
        intent.putExtra("keyTitle", title);
        intent.putExtra("keySubTitle", subTitle);
        // Clears the task, so the confirmation screen replaces every earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startAccountInfo(Activity activity, String plaidCredentialId) {
        Intent intent = new Intent(activity, AccountInfoActivity.class);
        intent.putExtra("keyPlaidCredentialId", plaidCredentialId);
        activity.startActivity(intent);
    }

    public static void startInstitutionsCredentials(Activity activity, String selectedInstitutionId, String plaidCredentialId) {
        Intent intent = new Intent(activity, InstitutionsCredentialsActivity.class);
        intent.putExtra("keySelectedInstitutionId", selectedInstitutionId);
        // plaidCredentialId may be null; the key is then present with a null value.
        intent.putExtra("keyCredentialId", plaidCredentialId);
        activity.startActivity(intent);
    }

    public static void startInstitutionsCredentialsById(Activity activity, String selectedInstitutionId) {
        // Passes a null credential id, so "keyCredentialId" is sent with a null value.
        startInstitutionsCredentials(activity, selectedInstitutionId, null);
    }

    public static void startCoreInstitutions(Activity activity) {
        Intent intent = new Intent(activity, CoreInstitutionsActivity.class);
        // Starts with no extras.
        activity.startActivity(intent);
    }

    public static void startSavings(Activity activity, String action) {
        Intent intent = new Intent(activity, SavingsActivity.class);
        // The action is sent only when non-null and non-empty.
        if (action != null && !action.isEmpty()) {
            intent.putExtra("savingAction", action);
        }
        activity.startActivity(intent);
    }

    public static void openAppStoreListing(Context context) {
        // Uses this app's own package name, so the listing shown is the app's own.
        String packageName = context.getPackageName();
        openPlayStore(context, packageName);
    }

    public static void openPlayStore(Context context, String packageName) {
        try {
            // The market: scheme is handled by an installed store app; when none can take it,
            // ActivityNotFoundException is caught and the same listing is opened as a web page
            // instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openUrl(Context context, String url) {
        // Hands the parsed URL to whatever app handles its scheme.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        // Opens the system details screen for this app's package, as named by the "package:" data
        // URI.
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it, and
        // EXCLUDE_FROM_RECENTS keeps it out of the recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }
}
