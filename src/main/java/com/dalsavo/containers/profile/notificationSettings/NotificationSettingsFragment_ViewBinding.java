/*
 * Connects the fragment's view fields to the inflated layout and routes submit clicks to
 * submitClicked. The constructor looks up each view by id after the base class binds its own.
 * unbind reverses this, clears the fields and the listener, and may run only once.
 */
package com.dalsavo.containers.profile.notificationSettings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.base.ClarityBaseFragment_ViewBinding;
import com.dalsavo.views.DalsaVoSettingsSlider;
import com.dalsavo.views.DalsaVoSettingsSwitch;
import com.dalsavo.views.DalsaVoSliderPercentage;

public class NotificationSettingsFragment_ViewBinding extends ClarityBaseFragment_ViewBinding {
    private NotificationSettingsFragment target;

    private View submitButtonView;

    public NotificationSettingsFragment_ViewBinding(final NotificationSettingsFragment target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups fail at bind time, with the quoted field name, if the layout lacks the
        // id or the view has another type.
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
        target.settingsItemSpendingUpdates = Utils.findRequiredViewAsType(source, R.id.settings_item_spending_updates, "field 'settingsItemSpendingUpdates'", DalsaVoSettingsSwitch.class);
        target.settingsItemYouGotPaid = Utils.findRequiredViewAsType(source, R.id.settings_item_you_got_paid, "field 'settingsItemYouGotPaid'", DalsaVoSettingsSwitch.class);
        target.settingsItemBillDue = Utils.findRequiredViewAsType(source, R.id.settings_item_bill_due, "field 'settingsItemBillDue'", DalsaVoSettingsSwitch.class);
        target.settingsItemLowBalance = Utils.findRequiredViewAsType(source, R.id.settings_item_low_balance_alert, "field 'settingsItemLowBalance'", DalsaVoSettingsSwitch.class);
        target.settingsItemLowBalanceSlider = Utils.findRequiredViewAsType(source, R.id.settings_item_low_balance_alert_slider, "field 'settingsItemLowBalanceSlider'", DalsaVoSettingsSlider.class);
        target.settingsItemBudgetAlert = Utils.findRequiredViewAsType(source, R.id.settings_item_budget_alert, "field 'settingsItemBudgetAlert'", DalsaVoSettingsSwitch.class);
        target.settingsItemBudgetAlertSlider = Utils.findRequiredViewAsType(source, R.id.cmsp_budget_pct_slider, "field 'settingsItemBudgetAlertSlider'", DalsaVoSliderPercentage.class);
        target.settingsItemImportantUpdates = Utils.findRequiredViewAsType(source, R.id.settings_item_important_updates, "field 'settingsItemImportantUpdates'", DalsaVoSettingsSwitch.class);
        View view;
        // One lookup serves both the submitButton field and the click handler; the view is kept so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'submitClicked'");
        target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", Button.class);
        submitButtonView = view;
        // The debouncing listener ignores clicks that come in quick succession, which limits
        // duplicate submits while a request starts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationSettingsFragment target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are, so a call that re-enters unbind sees the
        // bindings as already cleared.
        this.target = null;

        target.progressBar = null;
        target.textError = null;
        target.settingsItemSpendingUpdates = null;
        target.settingsItemYouGotPaid = null;
        target.settingsItemBillDue = null;
        target.settingsItemLowBalance = null;
        target.settingsItemLowBalanceSlider = null;
        target.settingsItemBudgetAlert = null;
        target.settingsItemBudgetAlertSlider = null;
        target.settingsItemImportantUpdates = null;
        target.submitButton = null;

        // The anonymous listener holds the fragment, so removing it lets the fragment be released
        // even if the button view outlives it.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;

        // The base class unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}
