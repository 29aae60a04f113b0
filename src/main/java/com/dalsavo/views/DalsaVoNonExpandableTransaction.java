/*
 * Renders one transaction as a row. bind() fills the title and a sign-flipped amount, then shows
 * either a remote logo or a colored category glyph, and finally dims the row if the transaction is
 * excluded. initView inflates the layout, takes the image loader from the app component and binds
 * the views through ButterKnife, and each constructor leads there. The boundRow field lets a late
 * logo-load failure fall back to the category glyph only for the row that is still shown.
 */
package com.dalsavo.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.base.transactions.BaseTransactionRow;
import com.google.android.gms.common.util.JsonUtils;

import io.realm.RealmObject;

import java.util.ArrayList;

/**
 * Row view showing a single transaction that cannot be expanded
 */
public class DalsaVoNonExpandableTransaction extends FrameLayout {
    @BindView(R.id.transaction_name) protected TextView textTitle;

    @BindView(R.id.transaction_amount) protected DalsaVoCurrency textCurrency;

    @BindView(R.id.transaction_institution_logo) protected ImageView imgIcon;

    @BindView(R.id.view_divider) protected View viewDivider;

    @BindView(R.id.transaction_category_image) protected TextView categoryView;

    /**
     * Set by the app component's inject call in initView, not by ButterKnife; bind() uses it for
     * every logo load.
     */
    protected ImageLoader imageLoader;

    /**
     * Last row passed to bind(). The logo error callback compares against it, so a failure from an
     * earlier bind of a reused view does not overwrite the current row.
     */
    private BaseTransactionRow.RowModel boundRow;

    public DalsaVoNonExpandableTransaction(Context context) {
        super(context);
        initView(context, null);
    }

    public DalsaVoNonExpandableTransaction(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DalsaVoNonExpandableTransaction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        // Inflation comes first so the ids exist when ButterKnife.bind looks them up.
        View view = inflate(context, R.layout.view_clarity_money_non_expandable_transaction, this);
        AppComponentProvider.getAppComponent(getContext()).inject(this);
        ButterKnife.bind(this, view);
    }

    private void updateCategory(BaseTransactionRow.RowModel item) {
        // Skips rows whose Realm object is no longer valid, for example deleted, since reading its
        // category would then fail.
        if (!RealmObject.isValid(item.transaction)) return;

        imgIcon.setVisibility(GONE);
        categoryView.setVisibility(VISIBLE);
        ArrayList<Integer> colors = new ArrayList<>();

        // Only the first parsed color is used. With no color list, or an empty one, the text falls
        // back to the clarity_blue resource.
        if (item.transaction.getCategory().getColors() != null) {
            for (String color : item.transaction.getCategory().getColors()) {
                colors.add(Color.parseColor(color));
            }
        }

        if (!colors.isEmpty()) {
            categoryView.setTextColor(colors.get(0));
        } else {
            categoryView.setTextColor(getResources().getColor(R.color.clarity_blue));
        }

        categoryView.setText(JsonUtils.unescapeString("\\u" + item.transaction.getCategory().getIcon()));
    }

    /**
     * Dims the row's children when the transaction is excluded.
     */
    private void updateExcludedState(BaseTransactionRow.RowModel row) {
        // Alpha is set on both branches because bind can run again on the same view, and a row
        // left at 0.3 by an excluded transaction must return to full opacity.
        for (int i = 0; i < getChildCount(); i++) {
            if (row.transaction.realmGet$isExcluded()) {
                getChildAt(i).setAlpha(0.3f);
            } else {
                getChildAt(i).setAlpha(1f);
            }
        }
    }

    public void bind(final BaseTransactionRow.RowModel row, final String marketResponseLogoUrl) {
        if (!RealmObject.isValid(row.transaction)) return;
        boundRow = row;
        // A nonblank logo URL on the transaction wins. Otherwise the caller's URL is used, and if
        // both are blank the category glyph is shown.
        final String logoUrl = !AppUtils.isBlank(row.transaction.realmGet$logoUrl()) ? row.transaction.realmGet$logoUrl() : marketResponseLogoUrl;
        textTitle.setText(row.transaction.getDetailedName());
        // Stored amounts are negated for display, so 25.0 is shown as -25.0 and -40.0 as 40.0.
        textCurrency.setMoneyValue(-1.0 * row.transaction.realmGet$amount());

        if (!AppUtils.isBlank(logoUrl)) {
            // Clears any color filter left on the image view before a new logo is loaded into it.
            imgIcon.setColorFilter(null);
            imgIcon.setVisibility(VISIBLE);
            categoryView.setVisibility(GONE);
            imageLoader.loadImageWithCallback(
                    logoUrl,
                    imgIcon,
                    new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            // no-op
                        }

                        @Override
                        public void onError() {
                            // With a logo URL, the category icon appears only when the loader
                            // calls onError(). Without one, it is applied at once.
                            if (boundRow == row) {
                                updateCategory(row);
                            }
                        }
                    });
        } else {
            updateCategory(row);
        }
        // Runs on both branches, including while a logo is still loading, so the dimming does not
        // wait for the image.
        updateExcludedState(row);
    }
}
