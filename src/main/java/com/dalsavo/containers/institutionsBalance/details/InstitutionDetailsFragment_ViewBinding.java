/*
 * Binds the views of the institution details layout to the fragment's fields, and wires two
 * callbacks: a touch listener on the recycler view and a click listener on the account-settings
 * button. The constructor looks up each required view by id; butterknife's find helpers throw if
 * an id is missing or the view has the wrong type. The binding keeps the target and the two
 * listener-bearing views so that unbind can clear them. unbind nulls every field it set, detaches
 * both listeners and then lets the base binding release its own views, so it may be called only
 * once per binding.
 */
package com.dalsavo.containers.institutionsBalance.details;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.AppleSearchBar;
import com.dalsavo.views.DalsaVoCurrency;

public class InstitutionDetailsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind uses it to detect a second call.
     */
    private InstitutionDetailsFragment target;
    /**
     * Kept only so unbind can remove the touch listener. The fragment's recyclerView field is
     * nulled separately.
     */
    private View viewRecyclerView;
    private View viewButtonAccountSettings;

    @SuppressLint("ClickableViewAccessibility")
    public InstitutionDetailsFragment_ViewBinding(final InstitutionDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The recycler view is both a field and a touch target. Its listener returns whatever
        // recyclerViewCoreTouched returns, so the fragment decides whether the touch is consumed.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView' and method 'recyclerViewCoreTouched'");
        target.recyclerView = butterknife.internal.Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        this.viewRecyclerView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.recyclerViewCoreTouched();
            }
        });
        target.imgLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.textAccountName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
        target.dalsaVoBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clarity_money_balance, "field 'dalsaVoBalance'", DalsaVoCurrency.class);
        target.textAccountType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
        target.spinnerFilter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinner_filter, "field 'spinnerFilter'", Spinner.class);
        target.spinnerSort = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinner_sort, "field 'spinnerSort'", Spinner.class);
        target.searchBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.apple_search_bar, "field 'searchBar'", AppleSearchBar.class);
        // The button is stored as a plain View. DebouncingOnClickListener drops clicks that arrive
        // in quick succession, so accountSettingsClicked does not fire twice for one double tap.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_account_settings, "field 'buttonAccountSettings' and method 'accountSettingsClicked'");
        target.buttonAccountSettings = view;
        this.viewButtonAccountSettings = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.accountSettingsClicked();
            }
        });
        target.noTransactionsText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_transactions_text, "field 'noTransactionsText'", TextView.class);
        // The progress view is bound without a type cast, so any View subclass is accepted.
        target.fullProgressBar = butterknife.internal.Utils.findRequiredView(source, R.id.progress_view, "field 'fullProgressBar'");
        target.containerDetails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_details, "field 'containerDetails'", FrameLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is set to null on the first call.
     * The listeners are removed before super.unbind() runs, so neither callback can reach the
     * fragment after its fields are cleared.
     */
    @Override
    public void unbind() {
        InstitutionDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerView = null;
        target.imgLogo = null;
        target.textAccountName = null;
        target.dalsaVoBalance = null;
        target.textAccountType = null;
        target.spinnerFilter = null;
        target.spinnerSort = null;
        target.searchBar = null;
        target.buttonAccountSettings = null;
        target.noTransactionsText = null;
        target.fullProgressBar = null;
        target.containerDetails = null;

        this.viewRecyclerView.setOnTouchListener(null);
        this.viewRecyclerView = null;
        this.viewButtonAccountSettings.setOnClickListener(null);
        this.viewButtonAccountSettings = null;

        super.unbind();
    }
}
