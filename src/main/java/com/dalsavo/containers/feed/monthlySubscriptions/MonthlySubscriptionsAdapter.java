/*
 * Backs a list view with up to three monthly subscriptions, each drawn as a non-expandable
 * transaction row. The list given to the constructor is kept by reference. getCount caps the
 * visible rows, and getView inflates a row only when no recycled view is passed in, then binds the
 * subscription's transaction and logo URL into it.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.helpers.base.transactions.BaseTransactionRow;
import com.dalsavo.views.DalsaVoNonExpandableTransaction;

import java.util.List;

public class MonthlySubscriptionsAdapter extends BaseAdapter {

    private List<MonthlySubscription> subscriptions;

    public MonthlySubscriptionsAdapter(List<MonthlySubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    // Shows at most three subscriptions.
    @Override
    public int getCount() {
        // With five subscriptions the count is 3, with two it is 2, and an empty list gives 0.
        return Math.min(3, subscriptions.size());
    }

    @Override
    public Object getItem(int position) {
        return getSubscription(position);
    }

    public MonthlySubscription getSubscription(int position) {
        return subscriptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the subscription's hashCode, so equal subscriptions get the same id.
        return subscriptions.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; inflation uses attachToRoot false so the list adds the
        // view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_transaction_non_expandable_row, parent, false);
        }

        ((DalsaVoNonExpandableTransaction) ButterKnife.findById(convertView, R.id.clarity_transaction)).bind(new BaseTransactionRow.RowModel.Builder()
                .setTransaction(subscriptions.get(position).getTransaction())
                .build(), subscriptions.get(position).getLogoUrl());

        return convertView;
    }
}
