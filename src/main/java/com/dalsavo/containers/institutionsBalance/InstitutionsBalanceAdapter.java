/*
 * Renders one tile per account group, showing the type's title and balance and a row for each
 * account with its linked credential. setData swaps in the groups, the credentials query and the
 * aggregate balance together, then asks the list to redraw. getView reads all three on every
 * redraw. Clicking a row looks up its credential again and posts one of two events on the default
 * EventBus. An unlinked credential posts AccountNameRow with the credential id; any other case
 * posts AccountNameHolder with the account id.
 */
package com.dalsavo.containers.institutionsBalance;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.events.AccountHolders.AccountNameHolder;
import com.dalsavo.events.AccountHolders.AccountNameRow;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.feed.ModelAggregateBalance;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.ui.common.widgets.TileView;
import com.dalsavo.views.DalsaVoCurrency;

import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

public class InstitutionsBalanceAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<InstitutionAccountGroup> groups;
    private ModelAggregateBalance aggregateBalance;
    private RealmResults<ModelPlaidCredential> credentials;
    /**
     * Row padding in pixels, set once from 16dp; on a display with density 2.0 it is 32px.
     */
    private int itemPadding;

    public InstitutionsBalanceAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        // Starts as an empty list so getCount returns 0 and no view is asked for before setData
        // runs.
        this.groups = Collections.emptyList();
        this.itemPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    /**
     * getView reads credentials and aggregateBalance for every row, so setData must run before the
     * list has any groups to draw.
     */
    public void setData(List<InstitutionAccountGroup> groups, RealmResults<ModelPlaidCredential> credentials, ModelAggregateBalance aggregateBalance) {
        this.groups = groups;
        this.credentials = credentials;
        this.aggregateBalance = aggregateBalance;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    public InstitutionAccountGroup getGroup(int position) {
        return groups.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    /**
     * Returns the position of the first group whose type is the same reference as accountType, or
     * -1 when no group has it.
     */
    public int indexOfAccountType(AccountsManager.AccountType accountType) {
        for (int i = 0; i < getCount(); i++) {
            InstitutionAccountGroup group = getGroup(i);
            if (group.accountType == accountType) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {
        // The ID comes from the group's account type rather than its position, so a group keeps
        // its ID when the list is reordered.
        return getGroup(position).accountType.hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TileView tileView;
        InstitutionAccountGroup group = getGroup(position);

        // Only a recycled TileView is reused; any other or null convertView leads to a fresh
        // inflate.
        if (convertView instanceof TileView) {
            tileView = (TileView) convertView;
        } else {
            tileView = (TileView) layoutInflater.inflate(R.layout.list_item_type_accounts, parent, false);
        }

        TextView tvAccountType = (TextView) tileView.findViewById(R.id.tv_account_type);
        DalsaVoCurrency currencyView = (DalsaVoCurrency) tileView.findViewById(R.id.currency_value);
        LinearLayout layoutItems = (LinearLayout) tileView.findViewById(R.id.layout_items);

        tvAccountType.setText(group.accountType.titleRes);
        // The figure comes from the account type applied to the shared aggregate balance, not from
        // summing this group's accounts.
        currencyView.setMoneyValue(group.accountType.getBalance(aggregateBalance));
        currencyView.setColor(group.accountType.isDebt ? R.color.clarity_blue : R.color.clarity_turquoise);

        // A recycled tile still holds the rows of the group it last showed, so they are cleared
        // before new rows are added.
        layoutItems.removeAllViews();
        for (ModelAccount account : group.accounts) {
            // A divider goes before every account, so a group of 3 accounts adds 6 children:
            // divider, row, divider, row, divider, row.
            layoutItems.addView(layoutInflater.inflate(R.layout.layout_divider, tileView, false));
            InstitutionView institutionView = new InstitutionView(context);
            institutionView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
            institutionView.setAccount(account);

            // findFirst gives null when no credential has this id, and that null is passed on to
            // the row unchanged.
            ModelPlaidCredential credential = credentials.where().equalTo("identifier", account.realmGet$plaidCredentialId()).findFirst();
            institutionView.setCredential(credential);
            // Only the two id strings are captured by the click listener, so the handler doesn't
            // read the account object again.
            String savedAccountId = account.realmGet$identifier();
            String savedCredentialId = account.realmGet$plaidCredentialId();
            institutionView.setOnClickListener((View view) -> onAccountClicked(savedAccountId, savedCredentialId, view));
            AppUtils.setSelectableBackground(institutionView);
            layoutItems.addView(institutionView);
        }

        return tileView;
    }

    private void onAccountClicked(String accountId, String credentialId, View view) {
        postAccountSelection(accountId, credentialId);
    }

    /**
     * The credential is looked up at click time, so the result follows the credentials query as it
     * stands then.
     */
    private void postAccountSelection(String accountId, String credentialId) {
        ModelPlaidCredential credential = credentials.where().equalTo("identifier", credentialId).findFirst();
        // A missing credential is treated like a linked one and falls through to the account
        // event.
        if (credential != null && !credential.isLinked()) {
            EventBus.getDefault().post(new AccountNameRow(credentialId));
        } else {
            EventBus.getDefault().post(new AccountNameHolder(accountId));
        }
    }

}
