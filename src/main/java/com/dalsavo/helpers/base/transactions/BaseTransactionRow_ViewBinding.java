/*
 * A ButterKnife binding for BaseTransactionRow. The constructor looks up eight view ids inside the
 * source view and assigns them to the row's @BindView fields, casting where a specific type is
 * declared. unbind clears those same fields and drops the target. A second unbind throws
 * IllegalStateException because the target is already null.
 */
package com.dalsavo.helpers.base.transactions;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.DalsaVoCurrency;

public class BaseTransactionRow_ViewBinding implements Unbinder {
    private BaseTransactionRow target;

    public BaseTransactionRow_ViewBinding(BaseTransactionRow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // has another type. The quoted field name appears in that exception message.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", DalsaVoCurrency.class);
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", FrameLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imgIcon'", ImageView.class);
        // viewDivider and containerRecurringSwitch are declared as plain View, so no cast is
        // checked for them.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.containerRecurringSwitch = Utils.findRequiredView(source, R.id.container_recurring_switch, "field 'containerRecurringSwitch'");
        target.textTransactionDetails = Utils.findRequiredViewAsType(source, R.id.text_transaction_details, "field 'textTransactionDetails'", TextView.class);
        target.toggleSwitch = Utils.findRequiredViewAsType(source, R.id.toggle_switch, "field 'toggleSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        BaseTransactionRow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail the null check above.
        this.target = null;

        target.textTitle = null;
        target.textCurrency = null;
        target.viewRoot = null;
        target.imgIcon = null;
        target.viewDivider = null;
        target.containerRecurringSwitch = null;
        target.textTransactionDetails = null;
        target.toggleSwitch = null;
    }
}
