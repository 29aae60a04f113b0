/*
 * A base fragment for screens where the user recategorizes transactions or marks them as
 * recurring, reacting to EventBus events only while it is visible to the user. The category dialog
 * leads to changeCategory or changeCategories and then to updateCategory. On success,
 * applyCategoryChange rewrites the cached per-period spending totals and the transaction
 * categories in one Realm transaction, then calls the subclass callback. A recurring toggle sends
 * a request through setAsRecurring and at once adds or deletes a local MonthlySubscription.
 * CategoryChangeInjector fills the protected collaborators.
 */
package com.dalsavo.containers.base.category;

import android.support.v4.util.Pair;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.events.TransactionDetails.TransactionSelectionItem;
import com.dalsavo.events.TransactionDetails.TransactionSnapshot;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SpendingPeriodHolder.SpendingPeriod;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.model.categorySpending.ModelCategorySpending;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;
import com.dalsavo.model.transactions.ModelCategoryChange;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import io.reactivex.Observable;
import io.realm.Case;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CategoryChangeFragment extends ClarityBaseFragment {

    protected DalsaVoAPIRoutes routes;
    protected TransactionRepository preferences;
    protected RealmTransformerBuilder realmTransformer;
    protected RealmQueries dataStore;
    protected RealmManager settings;
    protected NetworkOnlyTransformer networkTransformer;

    /**
     * Shows loading, cancels any earlier request, and sends either the monthly or the
     * single-transaction route. The response passes through the Realm transformer before
     * onTransactionSet reports the change to the subclass.
     */
    @SuppressWarnings("CheckResult")
    protected void setAsRecurring(String transactionIdentifier, boolean isRecurring) {
        showLoading();
        // setAsRecurring and updateCategory share pendingRequest, so starting either one cancels
        // whichever request is still pending.
        AppUtils.disposeQuietly(pendingRequest);

        Observable<retrofit2.Response<com.dalsavo.network.APIResponse<ModelTransaction>>> observable;
        if (isRecurring) {
            observable = routes.setAsMonthlyTransaction(transactionIdentifier);
        } else {
            observable = routes.setAsSingleTransaction(transactionIdentifier);
        }

        pendingRequest = observable
                .compose(realmTransformer.getNewTransformer(ModelTransaction.class))
                .subscribe(t -> onTransactionSet(transactionIdentifier, t),
                        this::onTransactionError);

        // The request is also handed to addDisposable, in addition to being kept in pendingRequest
        // for cancellation by the next request.
        addDisposable(pendingRequest);
    }

    private void onTransactionSet(String transactionIdentifier, ModelTransaction t) throws Exception {
        hideLoading();
        onCategoryChanged(transactionIdentifier);
    }

    /**
     * This only hides the loading indicator. Unlike handleError, it shows no error dialog.
     */
    private void onTransactionError(Throwable e) throws Exception {
        hideLoading();
    }

    protected void changeCategory(String transactionIdentifier, String category) {
        ModelCategoryChange categoryChange = new ModelCategoryChange(transactionIdentifier, category);
        updateCategory(categoryChange);
    }

    /**
     * Sends one request for all the identifiers. An empty list is still sent.
     */
    protected void changeCategories(List<String> transactionIdentifiers, String category) {
        ModelCategoryChange categoryChange = new ModelCategoryChange(transactionIdentifiers, category);
        updateCategory(categoryChange);
    }

    /**
     * The single in-flight category or recurring request, replaced on each new call.
     */
    private io.reactivex.disposables.Disposable pendingRequest;

    private void updateCategory(ModelCategoryChange categoryChange) {
        showLoading();
        AppUtils.disposeQuietly(pendingRequest);

        // Only completion matters: ignoreElements drops the response body, so the local update
        // runs only after the server accepts the change.
        pendingRequest = routes.updateCategory(categoryChange)
                .compose(networkTransformer)
                .ignoreElements()
                .subscribe(() -> applyCategoryChange(categoryChange), this::handleError);

        addDisposable(pendingRequest);
    }

    @SuppressWarnings("ConstantConditions")
    private void applyCategoryChange(ModelCategoryChange categoryChange) throws Exception {
        // try-with-resources closes the Realm instance once the transaction has committed.
        try (Realm realmInstance = settings.openRealmInstance()) {
            realmInstance.executeTransaction(realm -> applyToRealm(categoryChange, realm));
        }
        // The subclass is notified after the local data is consistent. Both single and bulk
        // changes arrive here with the identifier list.
        onCategoriesChanged(categoryChange.transactionIds);

        hideLoading();
    }

    // Moves each transaction's amount between the cached category spendings of every period it falls in
    private static void applyToRealm(ModelCategoryChange categoryChange, Realm realm) {
        // This loads every cached transaction whose identifier is in the change, so identifiers
        // that are not in Realm are skipped.
        for (ModelTransaction transaction : realm.where(ModelTransaction.class)
                .in("identifier", categoryChange.transactionIds.toArray(new String[categoryChange.transactionIds.size()]))
                .findAll()) {
            // A transaction already in the target category is left alone, so its amount is not
            // moved twice. A null category counts as different.
            if (transaction.realmGet$clarityCategory() == null ||
                    !transaction.realmGet$clarityCategory().equals(categoryChange.userCategory)) {

                for (SpendingPeriod period : SpendingPeriod.values()) {
                    Pair<Long, Long> dateRange = period.getDateRange();
                    // Both bounds are exclusive, so a transaction dated exactly at a period edge
                    // does not update that period.
                    if (transaction.realmGet$epochDate() > dateRange.first
                            && transaction.realmGet$epochDate() < dateRange.second) {
                        ModelCategorySpendingResponse spendingResponse = realm.where(ModelCategorySpendingResponse.class)
                                .equalTo("filter", period.label)
                                .findFirst();

                        if (spendingResponse != null) {
                            boolean foundUserCategory = false;
                            ModelCategorySpending toRemove = null;
                            // Example: amount 30 moving from Food (30) to Travel (50) makes Food 0
                            // and Travel 80. When the old category is null, nothing matches the
                            // first branch and the amount is only added.
                            for (ModelCategorySpending spending : spendingResponse.realmGet$categorySpendings()) {
                                if (spending.realmGet$category().equals(transaction.realmGet$clarityCategory())) {
                                    spending.realmSet$amount(spending.realmGet$amount() - transaction.realmGet$amount());
                                    // A category whose total drops to exactly zero is marked for
                                    // removal. Only the last such entry is kept in toRemove.
                                    if (spending.realmGet$amount() == 0) {
                                        toRemove = spending;
                                    }

                                } else if (spending.realmGet$category().equals(categoryChange.userCategory)) {
                                    foundUserCategory = true;
                                    spending.realmSet$amount(spending.realmGet$amount() + transaction.realmGet$amount());
                                }
                            }

                            // Removal happens after the loop so the list is not modified while it
                            // is being iterated.
                            if (toRemove != null) {
                                spendingResponse.realmGet$categorySpendings().remove(toRemove);
                            }

                            // When the target category has no entry for this period, one is
                            // created holding just this transaction's amount. In the example
                            // without Travel, a Travel entry of 30 is added.
                            if (!foundUserCategory) {
                                ModelCategorySpending spending = new ModelCategorySpending();
                                spending.realmSet$amount(transaction.realmGet$amount());
                                spending.realmSet$category(categoryChange.userCategory);
                                spending.updateIdentifier(period.label);
                                // copyToRealmOrUpdate returns the managed object, which must be
                                // the one added to the managed list.
                                spendingResponse.realmGet$categorySpendings().add(realm.copyToRealmOrUpdate(spending));
                            }
                        }

                    }
                }
                // The category is changed last because the spending loop above compares entries
                // against the old category.
                transaction.realmSet$clarityCategory(categoryChange.userCategory);
            }
        }
    }

    protected abstract void onCategoryChanged(String transactionIdentifier);

    protected abstract void onCategoriesChanged(List<String> transactionIdentifiers);

    /**
     * This is the error path for updateCategory. The cached spending data stays untouched because
     * applyCategoryChange never runs.
     */
    private void handleError(Throwable e) throws Exception {
        hideLoading();
        showError(e, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecurringToggled(TransactionSnapshot snapshot) {
        // EventBus delivers the event to every registered fragment, so only the one visible to the
        // user acts on it.
        if (!getUserVisibleHint()) {
            return;
        }

        setAsRecurring(snapshot.identifier, snapshot.selected);

        // The local subscription change is written at once and does not wait for the request above
        // to succeed.
        try (Realm realm = settings.openRealmInstance()) {
            realm.executeTransaction(r -> {
                if (snapshot.selected) {
                    MonthlySubscription monthlySubscription = new MonthlySubscription();
                    monthlySubscription.setIdentifier(snapshot.identifier);
                    monthlySubscription.setName(snapshot.name);
                    monthlySubscription.setAmount(snapshot.amount);
                    monthlySubscription.setEstimated(true);
                    r.insert(monthlySubscription);
                } else {
                    // Unselecting deletes every subscription whose name matches, ignoring case,
                    // and not only the one with this identifier.
                    r.where(MonthlySubscription.class)
                            .equalTo("name", snapshot.name, Case.INSENSITIVE)
                            .findAll()
                            .deleteAllFromRealm();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategorySpendingSelected(TransactionSelectionItem item) {
        if (getUserVisibleHint() && getActivity() != null) {
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .customView(R.layout.dialog_category_change, false)
                    .build();

            // item.count is used as an image resource. When it is null, the layout's default icon
            // stays.
            if (item.count != null) {
                ImageView icon = (ImageView) dialog.findViewById(R.id.icon);
                icon.setImageResource(item.count);
            }

            String message = getString(R.string.change_category_prompt, item.name, item.category);
            TextView textView = (TextView) dialog.findViewById(R.id.text);
            // The prompt string is passed through Html.fromHtml, so markup in the resource is
            // rendered.
            textView.setText(Html.fromHtml(message));

            dialog.findViewById(R.id.button_all_transactions).setOnClickListener(view -> applyToAllTransactions(item, dialog, view));
            dialog.findViewById(R.id.button_this_transaction_only).setOnClickListener(view -> applyToThisTransaction(item, dialog, view));

            dialog.show();
        }
    }

    /**
     * Changes every cached transaction with the same name, ignoring case, to item.description in
     * one request, then closes the dialog.
     */
    @SuppressWarnings("ConstantConditions")
    private void applyToAllTransactions(TransactionSelectionItem item, MaterialDialog dialog, View view) {
        List<String> ids = new ArrayList<>();
        try (Realm realmInstance = settings.openRealmInstance()) {
            realmInstance.executeTransaction(realm -> collectTransactionIds(item, ids, realm));
        }
        changeCategories(ids, item.description);
        dialog.dismiss();
    }

    /**
     * Runs inside a Realm transaction but only reads. It appends matching identifiers to ids,
     * which the caller then sends.
     */
    private static void collectTransactionIds(TransactionSelectionItem item, List<String> ids, Realm realm) {
        for (ModelTransaction transaction : realm.where(ModelTransaction.class)
                .equalTo("name", item.name, Case.INSENSITIVE)
                .findAll()) {
            ids.add(transaction.realmGet$identifier());
        }
    }

    /**
     * Changes only the selected transaction to item.description and closes the dialog.
     */
    private void applyToThisTransaction(TransactionSelectionItem item, MaterialDialog dialog, View view) {
        changeCategory(item.identifier, item.description);
        dialog.dismiss();
    }
}
