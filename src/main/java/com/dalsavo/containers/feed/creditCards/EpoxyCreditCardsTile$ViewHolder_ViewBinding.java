/*
 * Looks up the credit-card tile's five views by id and stores them in its ViewHolder: the card
 * root, the container that fades in, the horizontal card pager, the page indicator and the title.
 * findRequiredViewAsType fails if an id is missing or the view has another type, so the tile
 * layout must supply all five. unbind nulls the same five fields, and a second call throws because
 * target is already null.
 */
package com.dalsavo.containers.feed.creditCards;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.rd.PageIndicatorView;

import butterknife.internal.Utils;

public class EpoxyCreditCardsTile$ViewHolder_ViewBinding implements Unbinder {
    private EpoxyCreditCardsTile.ViewHolder target;

    public EpoxyCreditCardsTile$ViewHolder_ViewBinding(EpoxyCreditCardsTile
                                                                       .ViewHolder
                                                               target,
            View source) {
        this.target = target;

        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root,
                "field 'viewRoot'", CardView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id
                .ll_creditcard_tile_container, "field 'linearLayout'",
                LinearLayout.class);
        // The pager and the page indicator are library views; EpoxyCreditCardsTile moves the
        // indicator whenever the pager changes page.
        target.viewPagerCreditCards = Utils.findRequiredViewAsType(source, R.id.view_pager_credit_cards,
                "field 'viewPagerCreditCards'", RecyclerViewPager.class);
        target.pageIndicatorViewCreditCards = Utils.findRequiredViewAsType(source, R.id
                .page_indicator_view_credit_cards, "field " +
                "'pageIndicatorViewCreditCards'", PageIndicatorView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title,
                "field 'textTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        EpoxyCreditCardsTile.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
        target.linearLayout = null;
        target.viewPagerCreditCards = null;
        target.pageIndicatorViewCreditCards = null;
        target.textTitle = null;
    }
}
