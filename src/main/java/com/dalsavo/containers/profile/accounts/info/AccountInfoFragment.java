/*
 * Shows whether one credential is still linked and lets the user retry the link or unlink it.
 * onCreate reads the credential and its accounts from Realm as detached copies and works out
 * hasSavings, and onViewCreated fills the status views from that snapshot. Try again asks the API
 * for the credential's status and opens the matching re-link flow. Unlink confirms with a dialog,
 * deletes the credential on the server, removes its accounts' local transactions, reloads the
 * accounts and leaves the screen. Each network step keeps its Disposable in a field, so a repeat
 * disposes the earlier one and onDestroy disposes all four.
 */
package com.dalsavo.containers.profile.accounts.info;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.events.AccountHolders.EmptyAccountFilter;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.Savings;
import com.dalsavo.model.UnlinkAccountBody;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.model.institution.ModelPlaidPatchToken;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import com.dalsavo.core.analytics.Analytics;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.List;

@FragmentWithArgs
public class AccountInfoFragment
        extends ClarityBaseFragment {

    /**
     * The six service fields are written by AccountInfoFragmentMembersInjector. The annotated view
     * fields are set by the view binding and set back to null when it unbinds.
     */
    AccountsManager accountsStore;
    DalsaVoAPIRoutes api;
    RealmQueries resources;
    NetworkOnlyTransformer networkOnlyTransformer;
    RealmManager realmProvider;
    RealmTransformerBuilder realmTransformerBuilder;
    @BindView(R.id.button_try_again)
    Button buttonTryAgain;
    @BindView(R.id.image_view_account_info_logo)
    ImageView imageViewLogo;
    @BindView(R.id.text_view_account_info_status)
    TextView textViewStatus;

    /**
     * Copied from the "credentialId" argument by AccountInfoFragmentBuilder.injectArguments.
     */
    @Arg
    String credentialId;

    private io.reactivex.disposables.Disposable unlinkSubscription;
    private io.reactivex.disposables.Disposable accountsSubscription;
    private io.reactivex.disposables.Disposable patchTokenSubscription;
    private io.reactivex.disposables.Disposable statusSubscription;
    /**
     * A detached copy of the credential. It stays null when no stored credential matches
     * credentialId, and onViewCreated then shows nothing.
     */
    private ModelPlaidCredential credential;
    private RealmResults<ModelAccount> accounts;
    /**
     * Detached copies of this credential's accounts. They are still readable after the Realm in
     * onCreate closes, and are used to build the unlink message and to choose the transactions to
     * delete.
     */
    private List<ModelAccount> unmanagedAccounts;
    /**
     * True only when the stored Savings entry points at one of this credential's accounts. It
     * switches the unlink dialog texts and is sent in UnlinkAccountBody.
     */
    private boolean hasSavings;

    @Override
    protected void initialize() {
        AppComponentProvider.getAppComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Realm closes at the end of this block, so everything used later is first taken out
        // with copyFromRealm.
        try (Realm realm = realmProvider.openRealmInstance()) {
            ModelPlaidCredential modelPlaidCredential = realm.where(ModelPlaidCredential.class)
                    .equalTo("identifier", credentialId).findFirst();
            if (modelPlaidCredential == null) {
                // No matching credential closes the host activity, and the fields stay null.
                getActivity().finish();
            } else {
                credential = realm.copyFromRealm(modelPlaidCredential);
                RealmQuery<ModelAccount> query = realm.where(ModelAccount.class)
                        .equalTo("credential.identifier", credentialId);
                accounts = query.findAll();
                unmanagedAccounts = realm.copyFromRealm(accounts);
                Savings savings = realm.where(Savings.class).findFirst();
                // Adds an identifier condition to the same credential query, so a match must also
                // belong to this credential.
                ModelAccount savingsAccount = query.equalTo("identifier", savings != null && savings.exists() ? savings.getAccountIdentifier() : "").findFirst();
                hasSavings = savingsAccount != null;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading is hidden before the null check, so it is off even when no credential was found.
        hideLoading();
        if (credential == null) {
            return;
        }
        // When linked, the logo gets a rounded white background and the try-again button is
        // hidden. When not linked, the re-link image is shown on a transparent background and the
        // button stays visible.
        if (credential.isLinked()) {
            InstitutionLogoLoader.setInstitutionLogoSimple(credential.realmGet$institution(), imageViewLogo, false);
            imageViewLogo.setBackgroundResource(R.drawable.bg_rounded_white);
            textViewStatus.setText(R.string.text_credential_linked_message);
            buttonTryAgain.setVisibility(View.GONE);
        } else {
            imageViewLogo.setImageResource(R.drawable.relink_credential);
            imageViewLogo.setBackgroundColor(Color.TRANSPARENT);
            textViewStatus.setText(R.string.text_credential_not_linked_message);
        }
    }

    /**
     * Disposing the four stored subscriptions keeps late results from reaching a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        AppUtils.disposeQuietly(unlinkSubscription);
        AppUtils.disposeQuietly(accountsSubscription);
        AppUtils.disposeQuietly(patchTokenSubscription);
        AppUtils.disposeQuietly(statusSubscription);
        super.onDestroy();
    }

    @OnClick(R.id.button_try_again)
    public void onTryAgain() {
        showLoading();
        // Disposes any status request still running, so only the newest one can deliver a result.
        AppUtils.disposeQuietly(statusSubscription);
        // The response goes through the Realm transformer for ModelPlaidCredential before
        // handleCredentialStatus or handleStatusError receives it.
        statusSubscription = api.checkCredentialStatus(credentialId)
                .compose(realmTransformerBuilder.getNewTransformer(ModelPlaidCredential.class))
                .subscribe(this::handleCredentialStatus, this::handleStatusError);
    }

    private void handleCredentialStatus(ModelPlaidCredential modelPlaidCredential) throws Exception {
        hideLoading();
        // Picks the next step in order. A linked credential ends the screen, and a V2 credential
        // fetches a patch token. An institution whose data provider is "clarity_oauth" opens the
        // web-view login, and any other opens the credentials form with the institution and
        // credential ids.
        if (modelPlaidCredential.isLinked()) {
            getActivity().finish();
        } else if (modelPlaidCredential.realmGet$isV2()) {
            startPatchTokenFlow(modelPlaidCredential);
        } else if ("clarity_oauth".equals(modelPlaidCredential.realmGet$institution().getDataProvider())) {
            IntentNavigator.startInstitutionLoginWebView(getActivity(), modelPlaidCredential.realmGet$institution().getIdentifier());
        } else {
            IntentNavigator.startInstitutionsCredentials(getActivity(), modelPlaidCredential.realmGet$institution().getIdentifier(), modelPlaidCredential.realmGet$identifier());
        }
    }

    private void handleStatusError(Throwable throwable) throws Exception {
        hideLoading();
        DialogHelper.showError(throwable, getContext(), null);
    }

    private void startPatchTokenFlow(ModelPlaidCredential modelPlaidCredential) {
        // Disposes any earlier patch-token request, so only one can deliver a result.
        AppUtils.disposeQuietly(patchTokenSubscription);
        patchTokenSubscription = api.getCredentialPatchToken(modelPlaidCredential.realmGet$identifier())
                .compose(new NetworkOnlyTransformer<>())
                .subscribe(apiResponse -> onPatchTokenReceived(modelPlaidCredential, apiResponse), this::handlePatchTokenError);
    }

    private void onPatchTokenReceived(ModelPlaidCredential modelPlaidCredential, APIResponse apiResponse) throws Exception {
        // Key and token both come from the same ModelPlaidPatchToken result. They are passed with
        // the institution's two type values and the credential identifier.
        IntentNavigator.startPlaidLoginWithCredential(getActivity(), ((ModelPlaidPatchToken) apiResponse.result).key, modelPlaidCredential.realmGet$institution().getTypeNew(),
                modelPlaidCredential.realmGet$institution().getType(), modelPlaidCredential.realmGet$identifier(), ((ModelPlaidPatchToken) apiResponse.result).token);
    }

    private void handlePatchTokenError(Throwable throwable) throws Exception {
        DialogHelper.showError(throwable, getActivity(), null);
    }

    @OnClick(R.id.button_unlink)
    public void onUnlink() {
        FragmentActivity activity = getActivity();
        // hasSavings chooses between the savings-specific title, confirm and cancel texts and the
        // plain unlink ones.
        String title = getString(hasSavings ? R.string.title_savings_heads_up : R.string.dialog_unlink_account_title);
        String message = buildUnlinkMessage();
        String positiveText = getString(hasSavings ? R.string.button_savings_unlink_account : R.string.dialog_unlink_button);
        DialogHelper.showConfirmDialog(activity, title, message, positiveText, this::onUnlinkConfirmed,
                getString(hasSavings ? R.string.button_cancel : R.string.dialog_button_no), null);
    }

    /**
     * The dialog and the chosen action are not used. Reaching this method means the user
     * confirmed.
     */
    private void onUnlinkConfirmed(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        unlinkCredential();
    }

    private void unlinkCredential() {
        showLoading();
        // Disposes both the earlier unlink and the earlier reload, so an older chain cannot finish
        // the screen after a second confirm.
        AppUtils.disposeQuietly(unlinkSubscription);
        AppUtils.disposeQuietly(accountsSubscription);
        // hasSavings goes in the request body. ignoreElements drops the response, so only
        // completion starts the local cleanup, while an error goes to handleError.
        unlinkSubscription = api.deleteCredential(credentialId, new UnlinkAccountBody(hasSavings))
                .compose(networkOnlyTransformer)
                .ignoreElements()
                .subscribe(this::removeLocalAccountsAndLoad, this::handleError);
    }

    private void removeLocalAccountsAndLoad() throws Exception {
        // Local transactions are deleted only after the server confirms the unlink. This Realm
        // instance is closed before the reload starts.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(this::deleteTransactions);
        }
        // Assigned only here, so onDestroy and the next unlinkCredential can dispose a reload once
        // it has started.
        accountsSubscription = accountsStore.loadAccounts()
                .subscribe(this::onAccountsLoaded, this::handleAccountsError);
    }

    private void deleteTransactions(Realm realm) {
        // The ids come from the detached copies because the results found in onCreate belong to a
        // Realm that is already closed. For example, accounts "a1" and "a2" give ["a1","a2"], and
        // every ModelTransaction whose accountId is one of them is deleted.
        String[] accountIds = new String[unmanagedAccounts.size()];
        for (int i = 0; i < unmanagedAccounts.size(); i++) {
            accountIds[i] = unmanagedAccounts.get(i).realmGet$identifier();
        }
        realm.where(ModelTransaction.class)
                .in("accountId", accountIds)
                .findAll()
                .deleteAllFromRealm();
    }

    private void onAccountsLoaded(List accountList) throws Exception {
        // An empty reload means no account is left, so the app goes back to its root instead of
        // the previous screen. The event is tracked first.
        if (accountList.isEmpty()) {
            Analytics.trackEvent("unlinkedAllAccounts");
            IntentNavigator.openRoot(getActivity(), false);
        } else {
            finishWithUnlinkResult();
        }
    }

    private void handleAccountsError(Throwable throwable) throws Exception {
        // A failed reload is only logged, then ends the screen the same way a non-empty reload
        // does.
        timber.log.Timber.w(throwable);
        finishWithUnlinkResult();
    }

    private void handleError(Throwable throwable) throws Exception {
        hideLoading();
        // The screen stays open after an unlink error, so the user can confirm again.
        showError(throwable, null);
    }

    /**
     * Shared exit for every reload outcome except an empty list. Sticky: the accounts screen that
     * opened this one is stopped until it closes.
     */
    private void finishWithUnlinkResult() {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EmptyAccountFilter());
        getActivity().finish();
    }

    private String buildUnlinkMessage() {
        // For example, "Checking" with number "1234" and "Savings" with a null number give
        // "Checking - 1234\nSavings\n". A null number drops the " - " part.
        StringBuilder accountNames = new StringBuilder();
        for (ModelAccount account : unmanagedAccounts) {
            accountNames.append(account.realmGet$name());
            if (account.realmGet$number() != null) {
                accountNames.append(" - ");
                accountNames.append(account.realmGet$number());
            }
            accountNames.append("\n");
        }
        // The account count chooses the plural form, and the institution name and the name list
        // fill its two arguments.
        String message = getResources().getQuantityString(R.plurals.dialog_unlink_account_message, unmanagedAccounts.size(),
                credential.realmGet$institution().getName(), accountNames.toString());
        // When hasSavings is set, the savings warning and a blank line come before the account
        // message.
        return hasSavings ? getString(R.string.content_savings_unlinking).concat("\n\n").concat(message) : message;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_account_info;
    }

    @Override
    protected View getContainerView() {
        return null;
    }
}
