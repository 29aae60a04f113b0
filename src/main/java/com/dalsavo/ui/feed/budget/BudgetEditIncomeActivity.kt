/*
 * Screen for editing the income amount. It pre-fills the amount field from an int intent extra,
 * which defaults to 0 when the extra is absent. Tapping done saves the value through the budget
 * view model and closes the screen with RESULT_OK only after the save completes. Cancel closes it
 * at once with RESULT_CANCELED. The save subscription is kept in a field so that onDestroy can
 * dispose it.
 */
package com.dalsavo.ui.feed.budget

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseActivity
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AppComponentProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_budget_income.*

class BudgetEditIncomeActivity : BaseActivity() {
  @Inject
  lateinit var viewModelFactory: BudgetViewModel.BudgetViewModelFactory
  private lateinit var viewModel: BudgetViewModel
  private var disposable: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_edit_budget_income)
    // Injection has to come before the ViewModelProviders call, because that call reads the
    // lateinit factory.
    AppComponentProvider.getAppComponent(this).inject(this)
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(BudgetViewModel::class.java)
    amount.setValue(intent.getIntExtra(EXTRA_INCOME, 0))

    cancel.setOnClickListener {
      setResult(Activity.RESULT_CANCELED)
      finish()
    }

    done.setOnClickListener {
      disposable = viewModel.saveIncome(amount.innerValue.toDouble())
          .doOnComplete {
            setResult(Activity.RESULT_OK)
            finish()
          }
          .subscribe(IncomeUpdatedLogger.instance, IncomeUpdateErrorLogger.instance)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    disposable?.dispose()
  }

  companion object {
    private const val EXTRA_INCOME = "extra_income"
  }
}
