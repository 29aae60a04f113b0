/*
 * Feed tile that adds up the current balances of its valid credit-card accounts into a two-colour
 * title and pages through the cards horizontally. setAccounts must run before bind, and it keeps
 * accountIds in step with accounts so that a pager position can be turned into an account id.
 * setSelectedAccountId picks the page scrolled to on bind. Paging and clicks are reported only
 * through EventBus. A changed page posts a SubtitleHolder, a non-clickable tile also posts a
 * TitleHolder on every page event, and a click on a clickable tile posts a DescriptionHolder for
 * the card in view.
 */
package com.dalsavo.containers.feed.creditCards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.FeedEpoxyModel;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.helpers.AccountHelper;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.insight.SpannableBuilder;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.feed.ModelFeed;
import com.dalsavo.views.recyclerView.holders.BaseViewHolder;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.rd.PageIndicatorView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class EpoxyCreditCardsTile extends FeedEpoxyModel<EpoxyCreditCardsTile.ViewHolder> {
    /**
     * Parallel to accounts: index i holds the identifier of accounts.get(i), which lets the
     * listeners map pager positions to ids.
     */
    private List<String> accountIds = new ArrayList<>();
    private List<ModelAccount> accounts;
    private String selectedAccountId;
    /**
     * Selects between a tappable tile that posts DescriptionHolder and a flat tile with no
     * elevation whose page events also post TitleHolder.
     */
    private boolean clickable;
    private boolean compact;

    public EpoxyCreditCardsTile(ModelFeed feed, boolean clickable) {
        super(feed);
        this.clickable = clickable;
    }

    public EpoxyCreditCardsTile(boolean clickable, boolean compact) {
        this.clickable = clickable;
        this.compact = compact;
    }

    @Override
    public void bind(ViewHolder holder) {

        // Nothing is bound while no accounts are set, so the holder keeps whatever it last showed.
        if (accounts == null || accounts.isEmpty()) { return; }

        // The result of AppUtils.filterValid replaces accounts through setAccounts, which also
        // rebuilds accountIds; if that leaves the list empty, bind stops here.
        setAccounts(AppUtils.filterValid(accounts));
        if (accounts.isEmpty()) { return; }

        // Sums the current balances. For example, balances 120.50 and 79.50 give 200.00, which is
        // formatted with cents and shown after the title text in the second colour.
        double creditTotal = 0;
        for (ModelAccount account : accounts) {
            creditTotal += account.realmGet$balance().realmGet$current();
        }

        Context context = holder.viewRoot.getContext();
        SpannableBuilder titleBuilder = new SpannableBuilder()
                .appendWithSpan(context.getString(R.string.title_credit_cards),
                        new ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(context, R.color.clarity_cc_grey)))
                .append(" ")
                .appendWithSpan(AppUtils.formatCurrencyWithCents(creditTotal),
                        new ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(context, R.color.clarity_cc_black)));
        holder.textTitle.setText(titleBuilder);

        // A new horizontal layout manager and adapter are built on every bind, so the pager always
        // shows the accounts just filtered.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        CreditCardsViewPagerAdapter adapter = new CreditCardsViewPagerAdapter(accounts);

        holder.viewPagerCreditCards.setLayoutManager(layoutManager);
        holder.viewPagerCreditCards.setAdapter(adapter);
        // Old listeners are cleared first; otherwise a rebound holder would report each page
        // change once per earlier bind.
        holder.viewPagerCreditCards.clearOnPageChangedListeners();
        holder.viewPagerCreditCards.addOnPageChangedListener((oldPosition, newPosition) -> onPageChanged(holder, oldPosition, newPosition));

        // The pager scrolls to the selected account's index, and the indicator marks the same
        // index. The indicator is hidden when there is only one card.
        int selectedPosition = AccountHelper.indexOfAccount(accounts, selectedAccountId);
        holder.viewPagerCreditCards.smoothScrollToPosition(selectedPosition);
        holder.pageIndicatorViewCreditCards.setCount(accounts.size());
        AppUtils.setVisible(holder.pageIndicatorViewCreditCards, accounts.size() > 1);
        holder.pageIndicatorViewCreditCards.setSelection(selectedPosition);

        if (clickable) {
            AppUtils.setSelectableBackground(holder.viewRoot);
            holder.viewRoot.setOnClickListener((v) -> onCardClicked(holder, v));
        } else {
            // A flat tile drops elevation, click listener and foreground, so a recycled holder
            // loses the clickable look from an earlier bind.
            holder.viewRoot.setCardElevation(0f);
            holder.viewRoot.setOnClickListener(null);
            AppUtils.clearForeground(holder.viewRoot);
        }

        fadeInOnce(holder.linearLayout, compact);
    }

    /**
     * newPosition is the position now shown and indexes accountIds. A SubtitleHolder is built only
     * when the position really changed. CreditCardsFragment subscribes to that type to store the
     * card and reload.
     */
    private void onPageChanged(ViewHolder holder, int oldPosition, int newPosition) {
        // A flat tile posts TitleHolder on every page event, including one where the position
        // didn't change.
        if (!clickable) {
            EventBus.getDefault().post(new FeedHolders.TitleHolder(accountIds.get(newPosition)));
        }

        if (oldPosition != newPosition) {
            EventBus.getDefault().post(new FeedHolders.SubtitleHolder(accountIds.get(newPosition)));
        }
        holder.pageIndicatorViewCreditCards.setSelection(newPosition);
    }

    private void onCardClicked(ViewHolder holder, View v) {
        // The pager's current position indexes accountIds, which the same setAccounts call that
        // fed the adapter rebuilt.
        int selectedPosition = holder.viewPagerCreditCards.getCurrentPosition();
        EventBus.getDefault().post(new FeedHolders.DescriptionHolder(accountIds.get(selectedPosition)));
    }

    public void setAccounts(List<ModelAccount> accounts) {
        this.accounts = accounts;
        // Cleared before refilling, so a shorter list leaves no stale ids behind the new ones.
        accountIds.clear();
        for (ModelAccount account : accounts) {
            accountIds.add(account.realmGet$identifier());
        }
    }

    public void setSelectedAccountId(String selectedAccountId) {
        this.selectedAccountId = selectedAccountId;
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.view_root)
        CardView viewRoot;

        @BindView(R.id.ll_creditcard_tile_container)
        LinearLayout linearLayout;

        @BindView(R.id.view_pager_credit_cards)
        RecyclerViewPager viewPagerCreditCards;

        @BindView(R.id.page_indicator_view_credit_cards)
        PageIndicatorView pageIndicatorViewCreditCards;

        @BindView(R.id.text_title)
        TextView textTitle;
    }
}
