/*
 * Looks up the nine views of one credit-card carousel page by id and stores them in the
 * ViewHolder's fields; unbind sets all nine back to null. Each lookup uses findRequiredViewAsType,
 * so a missing id or a view of another type fails at bind time instead of leaving a null field.
 * target is cleared before the fields, so a second unbind hits the null check and throws.
 */
package com.dalsavo.containers.feed.creditCards;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCreditCardInfo;

import butterknife.internal.Utils;

public class CreditCardsViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CreditCardsViewPagerAdapter.ViewHolder target;

    public CreditCardsViewPagerAdapter$ViewHolder_ViewBinding(CreditCardsViewPagerAdapter
                                                                      .ViewHolder target,
            View source) {
        this.target = target;

        target.textCardName = Utils.findRequiredViewAsType(source, R.id.text_card_name, "field 'textCardName'",
                TextView.class);
        target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.text_card_number,
                "field 'textCardNumber'", TextView.class);
        target.textCardBalanceValue = Utils.findRequiredViewAsType(source,
                R.id.text_card_balance_value, "field 'textCardBalanceValue'",
                TextView.class);
        target.cardRoot = Utils.findRequiredViewAsType(source, R.id.card_root,
                "field 'cardRoot'", CardView.class);
        target.imageLogo = Utils.findRequiredViewAsType(source, R.id.img_logo,
                "field 'imageLogo'", ImageView.class);
        // The four info rows are looked up by their numbered ids 0 to 3 and must be instances of
        // the custom card-info view. bindCard in the adapter shows or hides each row separately.
        target.cardInfo0 = Utils.findRequiredViewAsType(source, R.id.credit_card_info_0,
                "field 'cardInfo0'", DalsaVoCreditCardInfo.class);
        target.cardInfo1 = Utils.findRequiredViewAsType(source, R.id.credit_card_info_1,
                "field 'cardInfo1'", DalsaVoCreditCardInfo.class);
        target.cardInfo2 = Utils.findRequiredViewAsType(source, R.id.credit_card_info_2,
                "field 'cardInfo2'", DalsaVoCreditCardInfo.class);
        target.cardInfo3 = Utils.findRequiredViewAsType(source, R.id.credit_card_info_3,
                "field 'cardInfo3'", DalsaVoCreditCardInfo.class);
    }

    @Override
    public void unbind() {
        CreditCardsViewPagerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textCardName = null;
        target.textCardNumber = null;
        target.textCardBalanceValue = null;
        target.cardRoot = null;
        target.imageLogo = null;
        target.cardInfo0 = null;
        target.cardInfo1 = null;
        target.cardInfo2 = null;
        target.cardInfo3 = null;
    }
}
