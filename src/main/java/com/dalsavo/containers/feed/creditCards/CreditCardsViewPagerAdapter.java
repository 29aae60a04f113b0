/*
 * Feeds the credit-card carousel with one page per account in the list passed to the constructor.
 * Each page is inflated from the card layout and filled by bindCard. A page shows name, number,
 * current balance, issuer colour and logo. It also shows up to four info rows for available
 * credit, minimum due, due date and purchase APR, each only when its value is present. Because
 * holders are recycled, bindCard first hides all four rows and then turns on the ones that apply.
 * The list is stored as given rather than copied.
 */
package com.dalsavo.containers.feed.creditCards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.enums.CardIssuer;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.DateHelper;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.views.DalsaVoCreditCardInfo;

import io.realm.RealmObject;

import java.util.Collections;
import java.util.List;

public class CreditCardsViewPagerAdapter extends RecyclerView.Adapter<CreditCardsViewPagerAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's list. In bindCard, position indexes this list directly.
     */
    private List<ModelAccount> accounts = Collections.emptyList();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindCard(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardView(parent, viewType);
    }

    public CreditCardsViewPagerAdapter(List<ModelAccount> accounts) {
        this.accounts = accounts;
    }

    public ViewHolder createCardView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_clarity_money_credit_card, parent, false);
        return new ViewHolder(cardView);
    }

    public void bindCard(ViewHolder holder, int position) {
        Context context = holder.cardRoot.getContext();
        // Accounts are Realm objects. Reading a field of one that was deleted, or whose Realm was
        // closed, throws, hence the isValid check below.
        ModelAccount account = accounts.get(position);

        // On this early return the texts are cleared and the rows hidden, so a recycled holder
        // shows none of the previous account's values. Colour and logo are not rebound.
        if (!RealmObject.isValid(account)) {
            holder.textCardName.setText(null);
            holder.textCardNumber.setText(null);
            holder.textCardNumber.setContentDescription(null);
            holder.textCardBalanceValue.setText(null);
            holder.cardInfo0.setVisibility(View.GONE);
            holder.cardInfo1.setVisibility(View.GONE);
            holder.cardInfo2.setVisibility(View.GONE);
            holder.cardInfo3.setVisibility(View.GONE);
            return;
        }

        holder.textCardName.setText(account.getFullName());
        // The spoken description puts a label before the stored number, so a screen reader
        // announces the label and then the digits.
        holder.textCardNumber.setContentDescription(context.getString(R.string.ada_cc_last_four_digits_label) + account.realmGet$number());
        holder.textCardNumber.setText(account.realmGet$number());
        holder.textCardBalanceValue.setText(AppUtils.formatCurrencyWithCents(account.realmGet$balance().realmGet$current()));

        // The issuer is derived from the institution type and supplies both the card background
        // colour and the logo.
        CardIssuer cardIssuer = CardIssuer.fromInstitutionId(account.getInstitutionType());
        holder.cardRoot.setCardBackgroundColor(android.support.v4.content.ContextCompat.getColor(holder.cardRoot.getContext(), cardIssuer.getColorRes()));
        holder.imageLogo.setImageResource(cardIssuer.getIconRes());

        // All four rows are hidden before any is shown, so a recycled holder never keeps a row
        // from the previous account.
        holder.cardInfo0.setVisibility(View.GONE);
        holder.cardInfo1.setVisibility(View.GONE);
        holder.cardInfo2.setVisibility(View.GONE);
        holder.cardInfo3.setVisibility(View.GONE);

        // Counts the rows made visible below; it is read only by the check after the last row.
        int cardNumber = 0;

        // An available credit of exactly zero leaves the row hidden; any other amount, negative
        // included, is shown.
        if (account.realmGet$balance().realmGet$available() != 0) {
            holder.cardInfo0.setTexts(context.getString(R.string.text_cc_available_credit), AppUtils.formatCurrencyWithCents(account.realmGet$balance()
                    .realmGet$available()));
            holder.cardInfo0.setVisibility(View.VISIBLE);
            cardNumber++;
        }

        // The other three rows all read meta, so without meta at most the available-credit row
        // shows and cardNumber stays at 1 or less.
        if (account.realmGet$meta() != null) {
            if (account.realmGet$meta().realmGet$minimumPayment() != null) {
                holder.cardInfo1.setTexts(context.getString(R.string.text_cc_minimum_due), AppUtils.formatCurrencyWithCents(account.realmGet$meta()
                        .realmGet$minimumPayment()));
                holder.cardInfo1.setVisibility(View.VISIBLE);
                cardNumber++;
            }

            // The due date shows only when the string isn't blank and DateHelper.isWithinDays
            // accepts it with the arguments 14 and -1. The blank check comes first, so a blank
            // date never reaches the date helper.
            if (!AppUtils.isBlank(account.realmGet$meta().realmGet$nextDue()) && DateHelper.isWithinDays(account.realmGet$meta()
                    .realmGet$nextDue(), 14, -1)) {
                holder.cardInfo2.setTexts(context.getString(R.string.text_cc_due), DateHelper.formatLocalDate(account.realmGet$meta().realmGet$nextDue()));
                holder.cardInfo2.setVisibility(View.VISIBLE);
                cardNumber++;
            }

            if (account.realmGet$meta().realmGet$purchaseAPR() != null) {
                // The description spells the letters apart so a screen reader reads them one by
                // one, followed by the same formatted percent as the visible text.
                holder.cardInfo3.setContentDescription("A P R " + AppUtils.formatPercent(account.realmGet$meta().realmGet$purchaseAPR()));
                holder.cardInfo3.setTexts(context.getString(R.string.text_cc_apr), AppUtils.formatPercent(account.realmGet$meta().realmGet$purchaseAPR()));
                holder.cardInfo3.setVisibility(View.VISIBLE);
                cardNumber++;
            }
        }

        // With all four info rows filled, the available-credit row is hidden.
        if (cardNumber >= 4) {
            // For example, an account with available credit, a minimum due, an accepted due date
            // and an APR reaches cardNumber 4, so the card shows only rows 1 to 3.
            holder.cardInfo0.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Holds the nine views of one card page. ButterKnife.bind in the constructor fills them
     * through the matching view-binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_card_name)
        TextView textCardName;

        @BindView(R.id.text_card_number)
        TextView textCardNumber;

        @BindView(R.id.text_card_balance_value)
        TextView textCardBalanceValue;

        @BindView(R.id.card_root)
        CardView cardRoot;

        @BindView(R.id.img_logo)
        ImageView imageLogo;

        @BindView(R.id.credit_card_info_0)
        DalsaVoCreditCardInfo cardInfo0;

        @BindView(R.id.credit_card_info_1)
        DalsaVoCreditCardInfo cardInfo1;

        @BindView(R.id.credit_card_info_2)
        DalsaVoCreditCardInfo cardInfo2;

        @BindView(R.id.credit_card_info_3)
        DalsaVoCreditCardInfo cardInfo3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
