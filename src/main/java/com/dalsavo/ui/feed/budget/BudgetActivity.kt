/*
 * Hosts the budgeting flow in one fragment container. It picks a start fragment from the edit-mode
 * intent extra and an experiment variant, and then adds further fragments onto a back stack. The
 * close button is visible only when not in edit mode and closeable is true. Each assignment to
 * closeable updates the button through CloseableProperty. Tapping the button opens a confirmation
 * dialog whose exit button finishes the activity.
 */
package com.dalsavo.ui.feed.budget

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseActivity
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.ExperimentVariant
import com.dalsavo.helpers.ExperimentVariantProvider
import com.dalsavo.helpers.AppUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.budget_activity.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BudgetActivity : BaseActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    var editMode = false
        private set

    /**
     * afterChange runs after every assignment, even one that does not change the value. It reads
     * the synthetic cancel_budgeting view, so closeable must only be assigned after setContentView
     * in onCreate.
     */
    private class CloseableProperty(initialValue: Boolean,
                                    private val activity: BudgetActivity)
        : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            activity.cancel_budgeting.setVisibleOrGone(!activity.editMode && newValue)
        }
    }

    /**
     * The initial value does not trigger afterChange, which is why onCreate sets the button's
     * visibility itself.
     */
    var closeable by CloseableProperty(true, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentProvider.getAppComponent(this).inject(this)
        // Must be read before choosing the fragment and before setting the close button's
        // visibility, since both depend on it.
        editMode = intent.getBooleanExtra("extra_edit_mode", false)
        setContentView(R.layout.budget_activity)
        // Placed after setContentView because cancel_budgeting resolves only once the layout is
        // inflated.
        AppUtils.addStatusBarPadding(cancel_budgeting, resources)
        if (editMode) {
            analyticsHelper.trackEvent("display_budget_active_edit")
        }
        // There are three cases. Edit mode with NoCategoriesVariant gives the intro fragment, edit
        // mode with any other variant gives the categories fragment, and non-edit mode gives the
        // numbers fragment.
        val fragment: ClarityBaseFragment = if (editMode && ExperimentVariantProvider.getExperimentVariant() == ExperimentVariant.NoCategoriesVariant) {
            BudgetIntroFragment()
        } else if (editMode) {
            BudgetCategoriesFragment()
        } else {
            BudgetNumbersFragment()
        }

        // Tagging the first entry "root" lets popFragmentTo("root", true) clear the whole stack.
        showFragment(fragment, "root")

        cancel_budgeting.setVisibleOrGone(!editMode && closeable)
        cancel_budgeting.setOnClickListener {
            analyticsHelper.trackEvent("tap_budget_new_close")
            showExitDialog()
        }

    }

    /**
     * A BudgetNumbersFragment whose shouldTrackScreen is true keeps the back press here, and
     * nothing else happens. Otherwise, with more than one stack entry the top entry is popped, and
     * with one entry the activity finishes, so the root fragment is never popped to an empty
     * container.
     */
    override fun onBackPressed() {
        val current = supportFragmentManager.findFragmentById(R.id.container_fragment)
        if (current is BudgetNumbersFragment && current.shouldTrackScreen()) {
            // The fragment handles its own back press
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            popLastFragment()
        } else {
            finish()
        }
    }

    /**
     * add rather than replace keeps earlier fragments underneath. Each call creates one back-stack
     * entry named by tag, which popFragmentTo can target.
     */
    fun showFragment(fragment: Fragment, tag: String? = null, enterAnim: Int = R.anim.fragment_enter, exitAnim: Int = R.anim.fragment_exit) {
        supportFragmentManager
                .beginTransaction()
                .apply {
                    setCustomAnimations(enterAnim, exitAnim)
                    add(R.id.container_fragment, fragment, tag)
                    addToBackStack(tag)
                }.commit()
    }

    /**
     * With inclusive, the entry named tag is popped too. Without it, popping stops at that entry.
     */
    fun popFragmentTo(tag: String, inclusive: Boolean) {
        supportFragmentManager
                .popBackStack(tag, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    }

    fun popLastFragment() {
        supportFragmentManager.popBackStack()
    }

    /**
     * The primary button and the close icon only dismiss the dialog. The secondary button is made
     * visible, tracks the exit and finishes the activity.
     */
    private fun showExitDialog() {

        analyticsHelper.trackEvent("display_budget_new_exit")

        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_budget_message)

        val dialogView = dialog.findViewById<View>(io.intercom.android.sdk.R.id.content)
        dialog.findViewById<TextView>(ViewIds.message_title).text = dialogView.context.getString(R.string.budgeting_are_u_sure)
        dialog.findViewById<TextView>(ViewIds.message_description).text = getString(R.string.budgeting_brainfreeze)
        dialog.findViewById<Button>(ViewIds.btn_ok).text = getString(R.string.budgeting_get_back_to_budgeting)
        dialog.findViewById<Button>(ViewIds.btn_ok).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(ViewIds.btn_secondary).setVisible()
        dialog.findViewById<Button>(ViewIds.btn_secondary).text = dialogView.context.getString(R.string.budgeting_btn_exit)
        dialog.findViewById<Button>(ViewIds.btn_secondary).setOnClickListener {
            analyticsHelper.trackEvent("tap_budget_new_exit")
            dialog.dismiss()
            finish()
        }

        dialog.findViewById<ImageView>(ViewIds.close).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    companion object

}
