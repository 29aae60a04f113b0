/*
 * Base for fragments that list transactions. It reacts to two main-thread event bus events, a
 * recurring toggle and a category pick, by writing the change into the local Realm database and
 * refreshing the list adapter that the subclass supplies. It then sends the change to the server
 * through Retrofit observables run with RxJava, showing a loading indicator until the request
 * succeeds or fails. Subclasses can hook onDataPersisted, onRecurringSaved and onCategorySaved.
 * The routes and transformer fields must be filled by the members injector before any event
 * arrives.
 */
package com.dalsavo.helpers.base.transactions;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment;
import com.dalsavo.containers.feed.incomeThisMonth.IncomeThisMonthFragment;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.events.TransactionDetails.TransactionSelectionItem;
import com.dalsavo.events.TransactionDetails.TransactionSnapshot;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.transactions.ModelCategoryChange;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;
import io.realm.Case;
import io.realm.Realm;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseTransactionFragment extends ClarityBaseFragment {
    /**
     * Package-private so the members injector in this package can assign it. It is null until
     * injection, and all three server calls use it to build their request observable.
     */
    DalsaVoAPIRoutes clarityApiRoutes;
    /**
     * Supplies the transformer that each server call is composed with, typed to ModelTransaction
     * results. The injector also assigns this field.
     */
    RealmTransformerBuilder transformerBuilder;

    /**
     * Most recent of the three server calls. Every call is also kept in requests, so no call
     * cancels an earlier one, and all still pending are released when the fragment is destroyed.
     */
    private Disposable subscriptionDisposable;
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // Disposing the composite first stops pending requests from reaching their success or
        // error handlers once the fragment is gone. RxJava also disposes at once anything added to
        // a disposed composite.
        requests.dispose();
        super.onDestroy();
    }

    /**
     * The subclass supplies the list adapter. Its helper gives the Realm access that both event
     * handlers need, and both handlers return early when it is missing.
     */
    protected abstract TransactionListAdapter getAdapter();

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecurringToggled(TransactionSnapshot update) {
        // Events are ignored unless this fragment is marked visible to the user.
        if (!getUserVisibleHint())
            return;

        RealmQueries helper = getAdapter().getHelper();
        if (helper == null || helper.realmManager == null)
            return;

        // The server request starts before the local write. Its outcome only drives the loading
        // indicator and hooks, so a failed request still leaves the local subscription change in
        // place.
        setTransactionRecurring(update.identifier, update.selected);

        // executeTransaction runs and commits the write synchronously, and try-with-resources
        // closes this Realm instance afterwards.
        try (Realm realm = helper.realmManager.getRealm()) {
            realm.executeTransaction(r -> saveMonthlySubscription(update, r));
        }

        getAdapter().notifyDataSetChanged();
    }

    /**
     * Ticking adds a new estimated subscription built from the snapshot. Unticking deletes every
     * subscription whose name matches regardless of case, so clearing "Gym" also removes entries
     * saved as "GYM", whatever their identifier.
     */
    private static void saveMonthlySubscription(TransactionSnapshot update, Realm freshRealm) {
        if (update.selected) {
            MonthlySubscription subscription = new MonthlySubscription();
            subscription.setIdentifier(update.identifier);
            subscription.setName(update.name);
            subscription.setAmount(update.amount);
            subscription.setEstimated(true);
            freshRealm.insert(subscription);
        } else {
            freshRealm.where(MonthlySubscription.class)
                .equalTo("name", update.name, Case.INSENSITIVE)
                .findAll()
                .deleteAllFromRealm();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategorySpendingSelected(TransactionSelectionItem selectionItem) {
        // Needs an attached activity to build the dialog, in addition to the same visibility and
        // Realm checks as the recurring handler.
        if (!getUserVisibleHint() || getActivity() == null)
            return;

        RealmQueries helper = getAdapter().getHelper();
        if (helper == null || helper.realmManager == null)
            return;

        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_category_change, false)
                .build();

        // count is used as a drawable resource id for the icon; when it is null the icon is left
        // untouched.
        if (selectionItem.count != null) {
            ImageView tvTransactionIcon = (ImageView) dialog.findViewById(com.appboy.ui.R.id.icon);
            tvTransactionIcon.setImageResource(selectionItem.count);
        }

        // The prompt is formatted with the transaction name and target category, then parsed as
        // HTML before display.
        String text = getString(
                R.string.change_category_prompt,
                selectionItem.name, selectionItem.category);
        TextView tvText = (TextView) dialog.findViewById(com.appboy.ui.R.id.text);
        tvText.setText(Html.fromHtml(text));

        // Each button finishes the change itself and dismisses the dialog; closing the dialog any
        // other way changes nothing.
        dialog.findViewById(R.id.button_all_transactions).setOnClickListener(view ->
                applyCategoryToAll(helper, selectionItem, dialog, view)
        );
        dialog.findViewById(R.id.button_this_transaction_only).setOnClickListener(view ->
                applyCategoryToThis(helper, selectionItem, dialog, view)
        );
        dialog.show();
    }

    /**
     * Change category for all transactions first, then notify server of update.
     */
    private void applyCategoryToAll(RealmQueries helper, TransactionSelectionItem selectionItem, MaterialDialog categoryChangeDialog, View view) {
        // The list is filled inside the transaction lambda. Because executeTransaction is
        // synchronous, the list is complete when the bulk request is sent below, and if no
        // transaction has the name an empty list is still sent.
        List<String> transactionIds = new ArrayList<>();
        try (Realm realm = helper.realmManager.getRealm()) {
            realm.executeTransaction(r -> collectTransactionIds(selectionItem, transactionIds, r));
            // Runs after the commit, while the Realm instance is still open and before the server
            // call.
            onDataPersisted();
        }
        getAdapter().notifyDataSetChanged();

        changeCategoryForTransactions(transactionIds, selectionItem.category);
        // Tells other subscribers that a category changed. This happens right after the request
        // starts, not after the server answers.
        EventBus.getDefault().post(new IncomeThisMonthFragment.CategorySpendingSelectedEvent());
        categoryChangeDialog.dismiss();
    }

    /**
     * Must run inside a write transaction because it changes managed objects. Every transaction
     * whose name matches case-insensitively gets the new category, so picking one for "Cafe" also
     * relabels "CAFE" rows, and each id is recorded for the server request.
     */
    private static void collectTransactionIds(TransactionSelectionItem selectionItem, List<String> transactionIds, Realm freshRealm) {
        RealmResults<ModelTransaction> matches = freshRealm
                .where(ModelTransaction.class)
                .equalTo("name", selectionItem.name, Case.INSENSITIVE)
                .findAll();
        for (ModelTransaction match : matches) {
            match.realmSet$clarityCategory(selectionItem.category);
            transactionIds.add(match.realmGet$identifier());
        }
        freshRealm.copyToRealmOrUpdate(matches);
    }

    protected void onDataPersisted() {
        // Opportunity to do some work after this data has been updated in the Realm and before
        // the change is sent to the server.
    }

    private void applyCategoryToThis(RealmQueries helper, TransactionSelectionItem selectionItem, MaterialDialog categoryChangeDialog, View view) {
        try (Realm realm = helper.realmManager.getRealm()) {
            realm.executeTransaction(r -> updateSingleTransactionCategory(selectionItem, r));
            onDataPersisted();
        }
        // Only the chosen row is removed from the list instead of refreshing the whole list. This
        // happens even when no stored transaction had the identifier.
        getAdapter().removeTransaction(selectionItem.transactionRef);

        changeCategory(selectionItem.identifier, selectionItem.category);
        EventBus.getDefault().post(new IncomeThisMonthFragment.CategorySpendingSelectedEvent());
        categoryChangeDialog.dismiss();
    }

    private static void updateSingleTransactionCategory(TransactionSelectionItem selectionItem, Realm freshRealm) {
        ModelTransaction updateTransaction = freshRealm
                .where(ModelTransaction.class)
                .equalTo("identifier", selectionItem.identifier)
                .findFirst();
        // An unknown identifier leaves the database untouched, but the caller still removes the
        // row and sends the server request.
        if (updateTransaction != null) {
            updateTransaction.realmSet$clarityCategory(selectionItem.category);
            freshRealm.copyToRealmOrUpdate(updateTransaction);
        }
    }

    /**
     * Update a transaction as recurring and show loading indicator on UI
     *
     * @param strTransactionId Transaction ID to update
     * @param toggleChecked    true if "recurring" is checked
     */
    public void setTransactionRecurring(String strTransactionId, boolean toggleChecked) {
        showLoading();
        // Ticked maps to the monthly endpoint, unticked to the single-transaction endpoint.
        Observable<Response<APIResponse<ModelTransaction>>> clarityAPI = toggleChecked
                ? clarityApiRoutes.setAsMonthlyTransaction(strTransactionId)
                : clarityApiRoutes.setAsSingleTransaction(strTransactionId);
        // Subscribing starts the request; both success and error hide the loading indicator shown
        // above.
        subscriptionDisposable = clarityAPI.compose(transformerBuilder.getNewTransformer(ModelTransaction.class))
                .subscribe(this::onRecurringSet, this::onRecurringError);
        requests.add(subscriptionDisposable);
    }

    /**
     * Hides the loading indicator before the hook runs, the opposite order from the category
     * callbacks.
     */
    private void onRecurringSet(ModelTransaction transaction) throws Exception {
        hideLoading();
        onRecurringSaved();
    }

    public void onRecurringSaved() {
        // Opportunity to perform additional actions after the recurring state has been saved.
    }

    /**
     * A failed recurring update hides the loading indicator and shows the error, like the
     * category paths.
     */
    private void onRecurringError(Throwable throwable) throws Exception {
        hideLoading();
        showError(throwable, null);
    }

    /**
     * Change the category for a transaction
     *
     * @param id         Transaction ID
     * @param categoryId Category ID
     */
    public void changeCategory(String id, String categoryId) {
        showLoading();
        subscriptionDisposable = clarityApiRoutes.updateCategory(new ModelCategoryChange(id, categoryId))
                .compose(transformerBuilder.getNewTransformer(ModelTransaction.class))
                .subscribe(this::onCategoryUpdated, this::onCategoryUpdateError);
        requests.add(subscriptionDisposable);
    }

    /**
     * Runs the hook while the loading indicator is still showing, then hides it.
     */
    private void onCategoryUpdated(ModelTransaction transaction) throws Exception {
        onCategorySaved();
        hideLoading();
    }

    public void onCategorySaved() {
        // Opportunity to perform additional actions after the Category has been saved.
    }

    private void onCategoryUpdateError(Throwable throwable) throws Exception {
        hideLoading();
        showError(throwable, null);
    }

    /**
     * Change the category for multiple transactions  and show loading indicator on UI
     */
    public void changeCategoryForTransactions(List<String> transactionIds, String category) {
        showLoading();
        // Uses the same endpoint as changeCategory, but the change object carries the whole id
        // list, so all ids go out in one request.
        subscriptionDisposable = clarityApiRoutes.updateCategory(new ModelCategoryChange(transactionIds, category))
                .compose(transformerBuilder.getNewTransformer(ModelTransaction.class))
                .subscribe(this::onBulkCategoryUpdated, this::handleError);
        requests.add(subscriptionDisposable);
    }

    private void onBulkCategoryUpdated(ModelTransaction transaction) throws Exception {
        onCategorySaved();
        hideLoading();
    }

    private void handleError(Throwable throwable) throws Exception {
        hideLoading();
        showError(throwable, null);
    }
}
