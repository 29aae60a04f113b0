/*
 * Shows a savings balance card from a Savings model. bind derives a SavingsUiModel and uses its
 * display state to choose between revealing the amount and enlarging the description. It then
 * fills the description and both pending texts. In detail mode it also shows a goal button that
 * logs an analytics event and opens a picker of savings types.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setTextSizeRes
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.SnakeCase
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider as InjectionHelper
import com.dalsavo.model.Savings
import com.dalsavo.ui.common.picker.ItemSelectedListener
import com.dalsavo.ui.common.picker.ListPickerDialog
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.views.DalsaVoCurrency
import javax.inject.Inject

class DalsaVoSavingsDisplay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var listItemSelectedListener: ItemSelectedListener

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * The framework calls this only after XML inflation, so the injected fields and child views
     * that bind needs exist only for instances created from a layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        InjectionHelper.getAppComponent(context).inject(this)
        inflate(context, R.layout.view_clarity_money_savings_display, this)
    }

    fun bind(claritySavings: Savings, detailView: Boolean) {
        val uiModel = SavingsUiModel(context, claritySavings, detailView)

        // DEFAULT reveals and fills the amount, EMPTY only enlarges the description, and any other
        // state changes neither view.
        if (uiModel.displayState === SavingsUiModel.DisplayState.DEFAULT) {
            setVisible(findViewById<DalsaVoCurrency>(ViewIds.text_amount))
            findViewById<DalsaVoCurrency>(ViewIds.text_amount).moneyValue = uiModel.balance
        }
        if (uiModel.displayState === SavingsUiModel.DisplayState.EMPTY) {
            setTextSizeRes(findViewById<DalsaVoCurrency>(ViewIds.text_description), R.dimen.text_acorns_title)
        }

        findViewById<DalsaVoCurrency>(ViewIds.text_description).text = uiModel.description

        if (detailView) {
            setVisible(findViewById<TextView>(ViewIds.button_goal))
            findViewById<TextView>(ViewIds.button_goal).text = uiModel.title
            findViewById<TextView>(ViewIds.button_goal).setOnClickListener {
                // The goal title is sent in snake case as the event's goal value property.
                analyticsHelper.trackEvent(SavingsAnalytics.events.goalTapped(), SavingsAnalytics.events.propertiesOf(
                        SavingsAnalytics.events.goalValueKey() to SnakeCase.toSnakeCase(uiModel.title)
                ))
                // The picker lists savings types with highlighting turned off, and a selection
                // goes to the injected listener.
                ListPickerDialog.createBuilder(context)
                        .setItems(DalsaVoSavingsForm.getSavingsTypeItems())
                        .setHighlightEnabled(false)
                        .setItemListener(listItemSelectedListener)
                        .show()
            }
        }

        // Both pending texts are set on every bind, whatever the display state.
        findViewById<TextView>(ViewIds.text_pending_deposit).text = uiModel.pendingDepositText

        findViewById<TextView>(ViewIds.text_pending_withdrawal).text = uiModel.pendingWithdrawalText
    }
}
