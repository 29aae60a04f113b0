/*
 * An Epoxy row model for one monthly subscription. It wraps the subscription's transaction in a
 * RowModel and hands it to the custom subscription view. When the row is clickable, a tap opens a
 * confirmation dialog. Confirming posts a TransactionSnapshot event with false for the
 * transaction, and subscribers handle it. The subscription and its transaction must both still be
 * valid Realm objects when bind runs.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.epoxy.EpoxyHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.helpers.DialogHelper;
import com.dalsavo.helpers.base.transactions.BaseTransactionRow;
import com.dalsavo.helpers.base.transactions.TransactionModel;
import com.dalsavo.views.DalsaVoMonthlySubscription;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class EpoxyDetailsMonthlySubscriptionsRow extends TransactionModel {
    private final boolean clickable;

    MonthlySubscription subscription;

    @Override
    public void bind(EpoxyHolder holder) {
        // The Epoxy base type passes a generic holder. This cast assumes it came from
        // createNewHolder, which always returns this class's ViewHolder.
        bind((ViewHolder) holder);
    }

    @Override
    protected EpoxyHolder createNewHolder() {
        return createViewHolder();
    }

    public EpoxyDetailsMonthlySubscriptionsRow(MonthlySubscription subscription, boolean clickable) {
        // The transaction comes from the subscription, so a null subscription throws here before
        // any field is set.
        super(subscription.getTransaction());
        this.subscription = subscription;
        this.clickable = clickable;
    }

    protected ViewHolder createViewHolder() {
        return new ViewHolder();
    }

    public void bind(ViewHolder holder) {
        // Skips binding when either Realm object is missing or invalid, leaving the view with
        // whatever it showed before.
        if (transaction == null || subscription == null) return;
        if (!RealmObject.isValid(transaction) || !RealmObject.isValid(subscription))
            return;
        final BaseTransactionRow.RowModel rowModel = new BaseTransactionRow.RowModel.Builder()
                .setTransaction(transaction).setSubscription(subscription)
                .setExcluded(true).setListener(this).build();
        holder.dalsaVoMonthlySubscription.bind(rowModel);
        final Context context = holder.dalsaVoMonthlySubscription.getContext();
        // Non-clickable rows get no listener from this method.
        if (clickable) {
            holder.dalsaVoMonthlySubscription.setOnClickListener(
                    v -> showMakeNonRecurringDialog(context, rowModel, v));
        }
    }

    private void showMakeNonRecurringDialog(Context context, BaseTransactionRow.RowModel rowModel, View view) {
        DialogHelper.showConfirmDialog(
                context,
                context.getString(R.string.dialog_make_transaction_nonrecurring_title),
                String.format(
                        Locale.getDefault(),
                        context.getString(R.string.dialog_make_transaction_nonrecurring_message),
                        transaction.realmGet$name()
                ),
                context.getString(R.string.dialog_make_transaction_nonrecurring_button),
                (dialog, action) -> onMakeNonRecurringConfirmed(rowModel, dialog, action),
                context.getString(R.string.dialog_button_cancel),
                null);
    }

    /**
     * Ignores the dialog and the chosen action. The callback is wired only to the confirm button,
     * so reaching it already means confirmation.
     */
    private static void onMakeNonRecurringConfirmed(BaseTransactionRow.RowModel rowModel,
                                                    MaterialDialog dialog,
                                                    DialogAction action) {
        EventBus.getDefault().post(new TransactionDetails.TransactionSnapshot(rowModel.transaction, false));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.recycler_view_monthly_subscription_row;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.clarity_monthly_subscription)
        DalsaVoMonthlySubscription dalsaVoMonthlySubscription;
    }
}
