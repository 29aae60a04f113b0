/*
 * A subscription row that shows at most one of three controls: a status label, an update button,
 * or a cancel button. The choice depends on the subscription's application status and bill
 * provider. Button presses post events over EventBus instead of acting directly, and the row root
 * is made non-clickable. The layout id comes from getView, and the views are bound by the matching
 * binding class.
 */
package com.dalsavo.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.UserApplicationStatus;
import com.dalsavo.events.FeedHolders;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.base.transactions.BaseTransactionRow;
import com.dalsavo.model.applicationStatus.ModelApplicationStatus;

public class DalsaVoMonthlySubscription extends BaseTransactionRow {

    /**
     * Saved by bind for the click handlers, which read its subscription.
     */
    private RowModel model;

    @BindView(R.id.text_status)
    protected TextView textStatus;

    @BindView(R.id.button_cancel)
    protected Button buttonAction;

    @BindView(R.id.button_update)
    protected Button buttonUpdate;

    public DalsaVoMonthlySubscription(Context context) {
        super(context);
    }

    public DalsaVoMonthlySubscription(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalsaVoMonthlySubscription(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All three controls are hidden first so a re-bound row keeps nothing from its previous model.
     * A non-empty status shows the update button for "incompletable" and colored status text
     * otherwise; with no status, the cancel button appears only when there is a bill provider.
     */
    @Override
    public void bind(RowModel model) {
        super.bind(model);
        this.model = model;
        textStatus.setVisibility(GONE);
        buttonUpdate.setVisibility(GONE);
        buttonAction.setVisibility(GONE);
        if (!TextUtils.isEmpty(model.subscription.getApplicationStatus())) {
            UserApplicationStatus status = parseStatus(model.subscription.getApplicationStatus());
            if ("incompletable".equalsIgnoreCase(status.getStatus())) {
                buttonUpdate.setVisibility(VISIBLE);
            } else {
                textStatus.setVisibility(VISIBLE);
                textStatus.setTextColor(android.support.v4.content.ContextCompat.getColor(textStatus.getContext(), status.getColorId()));
                // E.g. "success" shows status_cancelled in turquoise.
                textStatus.setText(status.getDescriptionId());
            }
        } else if (model.subscription.getBillProvider() != null) {
            buttonAction.setVisibility(VISIBLE);
        }
        // viewRoot comes from the base row; disabling its click leaves only the buttons
        // interactive.
        viewRoot.setClickable(false);
    }

    /**
     * Copies the bill provider and the user application status's type and id into a new
     * ModelApplicationStatus and posts it as an ApplicationStatusItem.
     */
    @OnClick
    public void onUpdateClicked() {
        ModelApplicationStatus status = new ModelApplicationStatus();
        status.realmSet$billProvider(model.subscription.getBillProvider());
        status.realmSet$applicationType(model.subscription.getUserApplicationStatus().getType());
        status.realmSet$identifier(model.subscription.getUserApplicationStatus().getId());
        org.greenrobot.eventbus.EventBus.getDefault().post(new FeedHolders.ApplicationStatusItem(status));
    }

    /**
     * A cancellable provider posts a SubscriptionRowHolder; otherwise a non-blank cancellation
     * method posts a SubscriptionHolder; otherwise nothing happens.
     */
    @OnClick
    public void onCancelClicked() {
        if (model.subscription.getBillProvider().realmGet$isCancellable()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new TransactionDetails.SubscriptionRowHolder(model.subscription));
        } else if (!AppUtils.isBlank(model.subscription.getBillProvider().realmGet$cancellationMethod())) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new TransactionDetails.SubscriptionHolder(model.subscription));
        }
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // Runs after super.init so textCurrency is set up before its color changes.
        textCurrency.setColor(R.color.clarity_medium_blue_gray);
    }

    /**
     * A case-sensitive match; any other name, "incompletable" included, falls to status_update in
     * red. E.g. "received" maps to status_cancelling in orange.
     */
    private UserApplicationStatus parseStatus(String statusName) {
        switch (statusName) {
            case "processing":
            case "received":
                return new UserApplicationStatus(statusName, R.string.status_cancelling, R.color.clarity_orange);

            case "success":
                return new UserApplicationStatus(statusName, R.string.status_cancelled, R.color.clarity_turquoise);

            case "error":
                return new UserApplicationStatus(statusName, R.string.status_unsuccessful, R.color.clarity_red);

            default:
                return new UserApplicationStatus(statusName, R.string.status_update, R.color.clarity_red);
        }
    }

    /**
     * Layout the base row inflates for this row type.
     */
    @Override
    public int getView() {
        return R.layout.view_clarity_money_monthly_subscription;
    }
}
