/*
 * Adapts one ModelAggregateBalance to a fixed three-row list of cash, debt and investments. getRow
 * builds a BalanceRow for an index, and getView inflates or reuses a row view and fills its title,
 * amount and color from that row. It also wires a click that posts the row's account type on the
 * default EventBus.
 */
package com.dalsavo.containers.feed.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.views.DalsaVoCurrency;

import org.greenrobot.eventbus.EventBus;

public class EpoxyBalanceTileAdapter extends BaseAdapter {
    private ModelAggregateBalance balance;

    @Override
    public Object getItem(int position) {
        return getRow(position);
    }

    public EpoxyBalanceTileAdapter(ModelAggregateBalance balance) {
        this.balance = balance;
    }

    /**
     * Index maps to row: 0 gives cash as depository in turquoise, 1 debt as credit in blue, 2
     * investments as brokerage in turquoise; any other index returns null. getCount keeps
     * positions within 0 to 2, and each call builds a new BalanceRow from the balance as it is at
     * that moment.
     */
    public BalanceRow getRow(final int index) {
        switch (index) {
            case 0:
                return new BalanceRow(AccountsManager.AccountType.TYPE_DEPOSITORY, balance.realmGet$cash(), R.color.clarity_turquoise);
            case 1:
                return new BalanceRow(AccountsManager.AccountType.TYPE_CREDIT, balance.realmGet$debt(), R.color.clarity_blue);
            case 2:
                return new BalanceRow(AccountsManager.AccountType.TYPE_BROKERAGE, balance.realmGet$investments(), R.color.clarity_turquoise);
            default:
                return null;
        }
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view carries its ViewHolder as the tag set below, so the view lookups are not
        // repeated.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_balance, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final BalanceRow row = getRow(position);
        viewHolder.textTitle.setText(convertView.getResources().getString(row.accountType.titleRes));
        viewHolder.textCurrency.setMoneyValue(row.amount);
        // Color is set only for positive amounts; otherwise the view keeps whatever color it had,
        // including one left from an earlier use of a recycled view. For example, debt of 0 shows
        // uncolored, while investments of 250.0 are colored turquoise and keep the brokerage row
        // visible.
        if (row.amount > 0)
            viewHolder.textCurrency.setColor(row.colorRes);
        // The brokerage row only shows up when there are investments
        if (row.accountType == AccountsManager.AccountType.TYPE_BROKERAGE)
            AppUtils.setVisible(viewHolder.rootView, row.amount > 0);
        // The lambda captures this call's row, and the new listener replaces any earlier one, so a
        // recycled view posts the account type of its current position.
        viewHolder.rootView.setOnClickListener((v) -> onRowClicked(row, v));
        AppUtils.setSelectableBackground(viewHolder.rootView);
        return convertView;
    }

    @Override
    public int getCount() {
        // Must stay in step with the three cases in getRow.
        return 3;
    }

    @Override
    public long getItemId(final int position) {
        // Ids are the positions themselves, 0 to 2.
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.text_title) TextView textTitle;
        @BindView(R.id.text_currency) DalsaVoCurrency textCurrency;
        @BindView(R.id.root_view) View rootView;

        public ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class BalanceRow {
        public AccountsManager.AccountType accountType;
        public double amount;
        public int colorRes;

        public BalanceRow(AccountsManager.AccountType accountType, double amount, int colorRes) {
            this.accountType = accountType;
            this.amount = amount;
            this.colorRes = colorRes;
        }
    }

    /**
     * Hands the row's account type, wrapped in FeedHolders.ItemHolder, to EventBus.getDefault().d. The
     * clicked view is not used.
     */
    private static void onRowClicked(final BalanceRow row, final View v) {
        EventBus.getDefault().post(new FeedHolders.ItemHolder(row.accountType));
    }
}
