/*
 * ListView adapter that shows each ModelAccount's institution logo, full name and current balance
 * in one row. setAccounts replaces the list and notifies the view, and getCount, getItem,
 * getItemId and getView all index into that list.
 */
package com.dalsavo.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.views.DalsaVoCurrency;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends BaseAdapter {

    private List<ModelAccount> accounts;

    private LayoutInflater inflater;
    private Context context;

    public AccountsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context); //Creates the inflater
        this.accounts = new ArrayList<>();
    }

    public void setAccounts(List<ModelAccount> accounts) {
        // Null becomes an empty list so getCount returns 0 instead of failing. A non-null list is
        // kept by reference, so changing it later without calling this again leaves the view
        // unaware of the change.
        this.accounts = (accounts == null) ? new ArrayList<ModelAccount>(0) : accounts;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    public ModelAccount getAccount(int position) {
        return accounts.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getAccount(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the account's int hashCode widened to long, so two accounts with equal hash codes
        // get the same id.
        return getAccount(position).hashCode();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ModelAccount account = getAccount(position);

        // A recycled row is reused as is and only a missing one is inflated, with attachToRoot
        // false because the ListView adds the row itself.
        if (view == null) {
            view = inflater.inflate(R.layout.recycler_view_institution_list_item, parent, false);
        }

        ImageView institution = (ImageView) view.findViewById(R.id.iv_institution_logo);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        DalsaVoCurrency balance = (DalsaVoCurrency) view.findViewById(R.id.tv_currency);

        InstitutionLogoLoader.setAccountLogo(account, institution, false);

        title.setText(account.getFullName());
        // The balance is read through the realmGet$ accessors, so realmGet$balance() must return
        // non-null or this line throws.
        balance.setMoneyValue(account.realmGet$balance().realmGet$current());

        return view;
    }
}
