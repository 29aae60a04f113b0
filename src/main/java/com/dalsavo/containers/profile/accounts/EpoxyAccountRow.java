/*
 * One row of the accounts list, bound either as a linked credential or as a hidden account. bind
 * fills the icon, name and status from whichever model the row holds, and looks up the credential
 * in Realm when only the account was given. A click posts an event that carries this row, so
 * AccountsFragment can later remove it.
 */
package com.dalsavo.containers.profile.accounts;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.dalsavo.android.prod.R;
import com.dalsavo.events.AccountHolders.AccountNameRow;
import com.dalsavo.events.AccountHolders.AccountRowPair;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.InstitutionLogoLoader;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;

import io.realm.RealmObject;

import org.greenrobot.eventbus.EventBus;

public abstract class EpoxyAccountRow extends EpoxyModelWithHolder<EpoxyAccountRow.ViewHolder> {

    /**
     * Null for a credential row; bind relies on that null to pick the credential layout.
     */
    private ModelAccount account;
    private RealmQueries realmHelper;
    /**
     * May start null for a hidden-account row; it is then filled on the first bind from the
     * account's credential id.
     */
    private ModelPlaidCredential credential;

    public EpoxyAccountRow(RealmQueries realmHelper, ModelAccount account, ModelPlaidCredential credential) {
        this.account = account;
        this.realmHelper = realmHelper;
        this.credential = credential;
    }

    @Override
    public void bind(final ViewHolder holder) {
        Context context = holder.imageIcon.getContext();

        // The warning icon is tinted on every bind because a recycled holder may come from any
        // row.
        AppUtils.tintImage(holder.imageWarning, R.color.clarity_red);

        // The lookup result is kept in the field, so later binds of the same row don't query
        // again.
        if (credential == null) {
            credential = realmHelper.findByIdentifier(ModelPlaidCredential.class, account.realmGet$plaidCredentialId());
        }

        // The logo is loaded only for a valid credential that has an institution.
        if (RealmObject.isValid(credential) && credential.realmGet$institution() != null) {
            InstitutionLogoLoader.setInstitutionLogoSimple(credential.realmGet$institution(), holder.imageIcon, false);
        }

        // A row shows either a linked credential (no account) or a hidden account.
        if (account == null && RealmObject.isValid(credential)) {
            // Both branches set alpha, name, status and warning visibility, so a reused holder
            // doesn't carry those over from another row.
            holder.imageIcon.setAlpha(1.0f);
            // A linked credential shows a turquoise linked status. An unlinked one hides the
            // status and shows the warning icon instead.
            if (credential.isLinked()) {
                holder.textName.setText(credential.realmGet$institution().getName());
                holder.textStatus.setVisibility(View.VISIBLE);
                holder.imageWarning.setVisibility(View.GONE);
                holder.textStatus.setText(R.string.text_linked);
                holder.textStatus.setTextColor(ContextCompat.getColor(context, R.color.clarity_turquoise));
            } else {
                holder.textName.setText(credential.realmGet$institution().getName());
                holder.textStatus.setVisibility(View.GONE);
                holder.imageWarning.setVisibility(View.VISIBLE);
            }
            // The lambda reads the credential field at click time.
            holder.viewRoot.setOnClickListener((v) -> onCredentialRowClicked(v));
        } else if (RealmObject.isValid(account)) {
            // Hidden accounts are drawn at 30% opacity, against full opacity for credentials.
            holder.imageIcon.setAlpha(0.3f);
            holder.textName.setText(account.getFullName());
            holder.imageWarning.setVisibility(View.GONE);
            holder.textStatus.setVisibility(View.VISIBLE);
            holder.textStatus.setText(R.string.text_hidden);
            holder.textStatus.setTextColor(ContextCompat.getColor(context, R.color.clarity_blue));
            holder.viewRoot.setOnClickListener((v) -> onAccountRowClicked(v));
        }
    }

    private void onCredentialRowClicked(View v) {
        // AccountsFragment keeps this row as its pending credential row, so a later deletion event
        // removes exactly this row.
        EventBus.getDefault().post(new AccountNameRow(credential.realmGet$identifier(), this));
    }

    private void onAccountRowClicked(View v) {
        // AccountsFragment answers with an unhide confirmation and drops this row once the server
        // change completes.
        EventBus.getDefault().post(new AccountRowPair(account, this));
    }


    /**
     * Its fields are filled by EpoxyAccountRow$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_root)
        View viewRoot;
        @BindView(R.id.image_icon)
        ImageView imageIcon;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.image_warning)
        ImageView imageWarning;

    }
}
