package com.dalsavo.ui.feed.budget

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.ExperimentVariant
import com.dalsavo.helpers.ExperimentVariantProvider
import javax.inject.Inject

/**
 * The step of BudgetActivity between the numbers and the category goals: it introduces the
 * category goals and moves on to them, or straight to the review when the goals are skipped or the
 * experiment has no categories.
 */
class BudgetIntroFragment : ClarityBaseFragment() {

    @Inject
    lateinit var viewModelFactory: BudgetViewModel.BudgetViewModelFactory

    override fun getLayoutResId() = R.layout.budget_intro

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noCategories = ExperimentVariantProvider.getExperimentVariant() == ExperimentVariant.NoCategoriesVariant
        analytics.trackEvent("display_budget_new_intro")
        view.findViewById<Button>(R.id.next).setOnClickListener {
            analytics.trackEvent("tap_budget_new_intro_next")
            (activity as BudgetActivity).showFragment(if (noCategories) BudgetReviewFragment() else BudgetCategoriesFragment())
        }
        view.findViewById<Button>(R.id.skip).setOnClickListener {
            analytics.trackEvent("tap_budget_new_intro_skip")
            (activity as BudgetActivity).showFragment(BudgetReviewFragment())
        }
    }
}
