/*
 * A FrameLayout list row that shows one transaction: its title, its amount with the sign flipped,
 * a logo, a description line and a dimmed look when the transaction is excluded. Construction
 * inflates the layout the subclass names, gets the image loader and formatter injected, then binds
 * the child views, so every view field is set before bind(RowModel) can run. bind stores the
 * model, fills the views and attaches click and toggle handlers. Those handlers post EventBus
 * events, and only when RealmObject.isValid accepts the transaction.
 */
package com.dalsavo.helpers.base.transactions;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.events.TransactionDetails;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.views.DalsaVoCurrency;

import org.greenrobot.eventbus.EventBus;

import io.realm.RealmObject;

public abstract class BaseTransactionRow extends FrameLayout {
    protected
    ImageLoader presenter;
    protected
    RealmManager formatter;
    @BindView(R.id.text_title)
    protected
    TextView textTitle;
    @BindView(R.id.text_currency)
    protected
    DalsaVoCurrency textCurrency;
    @BindView(R.id.view_root)
    protected
    FrameLayout viewRoot;
    @BindView(R.id.img_category)
    protected
    ImageView imgIcon;
    @BindView(R.id.view_divider)
    protected
    View viewDivider;
    @BindView(R.id.container_recurring_switch)
    protected
    View containerRecurringSwitch;
    @BindView(R.id.text_transaction_details)
    protected
    TextView textTransactionDetails;
    @BindView(R.id.toggle_switch)
    protected
    SwitchCompat toggleSwitch;
    /**
     * The RowModel from the most recent bind call; bindDescription and the image error callback
     * read it.
     */
    private RowModel model;

    public BaseTransactionRow(Context context) {
        super(context);
        init(context, null);
    }

    public BaseTransactionRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseTransactionRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Layout resource inflated into this row. It is called from the superclass constructor, before
     * any subclass field initializers have run, so an override must not depend on its own instance
     * fields.
     */
    public abstract int getView();

    /**
     * Inflation has to come first so that ButterKnife.bind can find the child views inside the
     * inflated layout.
     */
    public void init(Context context, AttributeSet attrs) {
        View view = inflate(context, getView(), this);
        AppComponentProvider.getAppComponent(getContext()).inject(this);
        ButterKnife.bind(this, view);
    }

    private void checkTransactionValid(RowModel model) {
        if (!RealmObject.isValid(model.transaction)) {
            return;
        }
    }

    /**
     * Sets the alpha of every direct child: 0.3 when the transaction's isExcluded is true,
     * otherwise 1.0. Writing 1.0 explicitly undoes an earlier dimming when the same row is bound
     * again.
     */
    private void applyExcludedAlpha(RowModel model) {
        for (int i = 0; i < getChildCount(); i++) {
            if (model.transaction.realmGet$isExcluded()) {
                getChildAt(i).setAlpha(0.3f);
            } else {
                getChildAt(i).setAlpha(1.0f);
            }
        }
    }

    public void bind(RowModel model) {
        // Stored before anything else because bindDescription reads this.model.excluded rather
        // than the argument.
        this.model = model;

        textTitle.setText(model.transaction.getDetailedName());
        // The stored amount is negated for display; for example, -25.0 is passed on as 25.0.
        textCurrency.setMoneyValue(model.transaction.realmGet$amount() * -1.0);

        // The transaction's own logo wins. The subscription logo is used only when the
        // subscription is non-null and has a non-blank URL.
        if (!AppUtils.isBlank(model.transaction.realmGet$logoUrl())) {
            setLogoImage(model.transaction.realmGet$logoUrl());
        } else if (model.subscription != null && !AppUtils.isBlank(model.subscription.getLogoUrl())) {
            setLogoImage(model.subscription.getLogoUrl());
        } else {
            checkTransactionValid(model);
        }

        // Both views are hidden again on every bind, so a subclass that shows them must do so
        // after calling this method.
        containerRecurringSwitch.setVisibility(GONE);
        textTransactionDetails.setVisibility(GONE);

        textTitle.setMaxLines(1);
        textTitle.setEllipsize(TextUtils.TruncateAt.END);

        applyExcludedAlpha(model);

        // Detaches the listener that captured the previous model, so that listener cannot fire
        // while the row is rebound; a new one is attached further down.
        toggleSwitch.setOnCheckedChangeListener(null);
        bindDescription(model.transaction);

        containerRecurringSwitch.setOnClickListener(this::onRecurringContainerClick);
        toggleSwitch.setOnCheckedChangeListener((button, checked) -> onToggleChecked(model, button, checked));
        viewRoot.setClickable(true);
        viewRoot.setOnClickListener(v -> onRowClick(model, v));
    }

    /**
     * Flipping the switch triggers its change listener, so tapping the container behaves like
     * tapping the switch.
     */
    private void onRecurringContainerClick(View v) {
        toggleSwitch.toggle();
    }

    /**
     * Receives the bound model through the lambda and posts a snapshot event that carries the
     * transaction and the new checked state.
     */
    private static void onToggleChecked(RowModel model, CompoundButton buttonView, boolean isChecked) {
        // Nothing is posted unless RealmObject.isValid accepts the transaction.
        if (!RealmObject.isValid(model.transaction)) {
            return;
        }
        EventBus.getDefault().post(new TransactionDetails.TransactionSnapshot(model.transaction, isChecked));
    }

    /**
     * Posts a bill-holder event that carries the whole transaction object.
     */
    private static void onRowClick(RowModel model, View v) {
        if (!RealmObject.isValid(model.transaction)) {
            return;
        }
        EventBus.getDefault().post(new TransactionDetails.TransactionBillHolder(model.transaction));
    }

    private void setLogoImage(String logoUrl) {
        // Removes any color tint so the logo keeps its own colors.
        imgIcon.setColorFilter(null);

        // onError() reads the model field, which is the latest bind and not necessarily the one
        // that started this load.
        presenter.loadImageWithCallback(logoUrl, imgIcon, new com.squareup.picasso.Callback() {
            @Override
            public void onError() {
                checkTransactionValid(model);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * A non-blank stored description is shown as it is. Otherwise one is built from the injected
     * formatter and the model's excluded flag.
     */
    private void bindDescription(ModelTransaction transaction) {
        if (AppUtils.isBlank(transaction.realmGet$description())) {
            textTransactionDetails.setText(transaction.getDescription(formatter, model.excluded));
        } else {
            textTransactionDetails.setText(transaction.realmGet$description());
        }
    }

    /**
     * Can only be created through Builder because the constructor is private. Any builder field
     * left unset stays null or false.
     */
    public static class RowModel {
        public ModelTransaction transaction;
        public MonthlySubscription subscription;
        public boolean excluded;
        public TransactionModel listener;

        private RowModel(Builder builder) {
            transaction = builder.transaction;
            subscription = builder.subscription;
            excluded = builder.excluded;
            listener = builder.listener;
        }


        public static final class Builder {
            private ModelTransaction transaction;
            private MonthlySubscription subscription;
            private boolean excluded;
            private TransactionModel listener;

            public Builder() {
            }

            public Builder setTransaction(ModelTransaction val) {
                transaction = val;
                return this;
            }

            public Builder setSubscription(MonthlySubscription val) {
                subscription = val;
                return this;
            }

            public Builder setExcluded(boolean val) {
                excluded = val;
                return this;
            }

            public Builder setListener(TransactionModel val) {
                listener = val;
                return this;
            }

            public RowModel build() {
                return new RowModel(this);
            }
        }
    }
}
