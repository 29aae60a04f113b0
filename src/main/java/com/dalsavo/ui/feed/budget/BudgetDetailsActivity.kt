/*
 * Shows a budget fragment in a single container, built from an optional period extra. Fresh
 * launches and new intents both go through handleIntent. A deeplink_period extra starts another
 * BudgetDetailsActivity with that value as its period. Back pops fragments or finishes, unless the
 * current fragment reports shouldTrackScreen as true.
 */
package com.dalsavo.ui.feed.budget

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseActivity
import com.dalsavo.containers.base.ClarityBaseFragment

class BudgetDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // After recreation the fragment manager restores the stack, so handling the intent again
        // would add a duplicate fragment.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent means later getIntent calls see this intent rather than the
        // launching one.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val period = intent?.getStringExtra("extra_period")
        // When no period extra is present, the back stack is popped to and including "root" before
        // the new fragment is added.
        val fragment = BudgetFragmentBuilder().apply {
            period?.let {
                setPeriod(it)
            } ?: popFragmentTo("root", true)
        }
                .build()
        // Tagged "root" so a later intent without a period can pop back past it.
        showFragment(fragment, "root")


        intent?.getStringExtra("deeplink_period")?.let {
            val detailsIntent = Intent(this@BudgetDetailsActivity, BudgetDetailsActivity::class.java)
            detailsIntent.putExtra("extra_period", it)
            startActivity(detailsIntent)
        }
    }

    override fun onBackPressed() {
        // The cast throws if the container is empty or holds a fragment that is not a
        // ClarityBaseFragment.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container_fragment) as ClarityBaseFragment
        // When shouldTrackScreen is true the press is ignored here. Otherwise a stack deeper than
        // one is popped and a single entry finishes the activity.
        if (!currentFragment.shouldTrackScreen()) {
            if (supportFragmentManager.backStackEntryCount > 1) {
                popLastFragment()
            } else {
                finish()
            }
        }
    }

    fun showFragment(fragment: Fragment, tag: String? = null, enterAnim: Int = R.anim.fragment_enter, exitAnim: Int = R.anim.fragment_exit) {
        supportFragmentManager
                .beginTransaction()
                .apply {
                    setCustomAnimations(enterAnim, exitAnim)
                    add(R.id.container_fragment, fragment, tag)
                    addToBackStack(tag)
                }.commit()
    }

    fun popFragmentTo(tag: String, inclusive: Boolean) {
        supportFragmentManager
                .popBackStack(tag, if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0)
    }

    fun popLastFragment() {
        supportFragmentManager.popBackStack()
    }

    companion object

}
