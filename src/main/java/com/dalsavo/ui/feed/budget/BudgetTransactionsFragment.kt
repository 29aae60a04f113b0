/*
 * Lists the transactions of one or more categories for a one-week period, grouped by category.
 * Category ids and an optional week-start date arrive as fragment args. onViewCreated turns them
 * into an epoch-millis range and subscribes to the view model's transaction stream on the main
 * thread. Each emission regroups the data into transactionsByCategory, sets the title and asks the
 * Epoxy controller to rebuild. The model-building lambda reads that map, so the rows follow the
 * latest emission. A disclaimer button opens a simple dialog.
 */
package com.dalsavo.ui.feed.budget

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.dpToPx
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.extensions.toUiModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.SpendingPeriodHolder
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.common.rows.RowClickListener
import com.dalsavo.ui.common.rows.divider
import com.dalsavo.ui.common.rows.transactionRow
import com.dalsavo.ui.common.tools.StickyHeadersLinearLayoutManager
import com.dalsavo.ui.common.widgets.textRow
import com.dalsavo.ui.transactions.TransactionDetailsActivity
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_transactions_category.*
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

@FragmentWithArgs
class BudgetTransactionsFragment : ClarityBaseFragment() {
  @Inject
  lateinit var viewModelFactory: BudgetViewModel.BudgetViewModelFactory
  lateinit var viewModel: BudgetViewModel

  /**
   * Handed unchanged to observeTransactions as a single string.
   */
  @Arg(required = true)
  lateinit var categoryIds: String

  /**
   * Parsed as yyyy-MM-dd and used as the first day of the range; when null, the current week range
   * is used.
   */
  @Arg(required = false)
  var selectedDate: String? = null

  private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
  /**
   * toMap keeps insertion order, so iterating this map visits categories by descending total, as
   * sorted in the subscriber.
   */
  private var transactionsByCategory: Map<Category, List<ModelTransaction>> = mapOf()
  private var totalAmount = 1.0

  override fun getContainerView(): View? {
    return cl_budget_category_transactions_container
  }

  override fun initialize() {
    AppComponentProvider.getAppComponent(context).inject(this)
  }

  override fun getLayoutResId(): Int {
    return R.layout.fragment_transactions_category
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(BudgetViewModel::class.java)

    view.setBackgroundColor(Color.WHITE)

    // Keeps the category header rows, which are marked sticky, pinned while scrolling.
    recycler.layoutManager = StickyHeadersLinearLayoutManager<EpoxyModel<*>>(context)

    recycler.withModels {
      transactionsByCategory.forEach { (category, transactions) ->
        if (transactionsByCategory.keys.size > 1) {
          textRow {
            // A new nanoTime id on every build means Epoxy sees headers and dividers as new models
            // each time.
            id(System.nanoTime().toString())
            sticky(true)
            text(category.name!!.capitalize())
            textColor(ContextCompat.getColor(context, R.color.budgeting_blue_med_e))
            textSize(context.resources.getDimension(R.dimen.text_body))
            gravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
            paddingTop(context.resources.getDimension(R.dimen.vertical_margin_large).toInt())
            paddingBottom(context.resources.getDimension(R.dimen.vertical_margin_large).toInt())
            drawableEnd(-1)
          }
          divider {
            id(System.nanoTime())
            height(dpToPx(context, 0.5f).toInt())
            color(ContextCompat.getColor(context, R.color.budgeting_blue_med_e))
          }
        }
        // Sorts by amount, largest first: the amounts 5.0, -20.0 and 12.0 are listed as 12.0, 5.0,
        // -20.0.
        transactions.sortedWith(Comparator { o1, o2 -> compareValues(o2.amount, o1.amount) }).forEach {
          transactionRow {
            // A transaction without an identifier gets a time-based id, and clicking its row does
            // nothing.
            idText(it.identifier ?: System.nanoTime().toString())
            transactionRowUiModel(it.toUiModel())
            rowListener(object : RowClickListener {
              override fun onRowClicked(id: String) {
                it.identifier?.let { identifier -> startActivity(TransactionDetailsActivity.createIntent(activity, identifier)) }
              }
            })
          }
        }
      }
    }

    disclaimer.setOnClickListener {
      showDisclaimerDialog(getString(R.string.category_tr_disclaimer_title), getString(R.string.category_tr_disclaimer_desc), getString(R.string.got_it))
    }

    // The end date is six days after the start, and both ends are midnight UTC, so the range stops
    // at the start of its last day. A start on a Monday gives an end at 00:00 UTC on the following
    // Sunday.
    val selectedSpendingPeriod =
        selectedDate?.let {
          val startDate = LocalDate.from(dateFormatter.parse(it))
          val endDate = startDate.plusWeeks(1).minusDays(1)
          Pair(startDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli(),
              endDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli())
        } ?: SpendingPeriodHolder.SpendingPeriod.THIS_WEEK.dateRange

    // The subscriber writes to views, so it must run on the main thread.
    viewModel.observeTransactions(selectedSpendingPeriod, categoryIds).observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer { transactions ->
          totalAmount = transactions.sumByDouble { it.amount }.toDouble()

          // Transactions are grouped by Category equality; equal category objects share one list.
          val groupedTransactions = transactions.groupBy { it.category }
          transactionsByCategory = groupedTransactions
              .toList().sortedByDescending { (_, categoryTransactions) -> categoryTransactions.sumByDouble { it.amount } }.toMap()

          if (transactionsByCategory.keys.size == 1) {
            // Relies on the category name being non-null; the !! throws otherwise.
            title.text = transactionsByCategory.entries.first().key.name!!.capitalize()
          } else {
            // Also the result when an emission is empty and there are no categories at all.
            title.text = getString(R.string.everything_else)
          }

          // Rebuilds the rows from the map just assigned.
          recycler.requestModelBuild()
        }, TransactionsErrorLogger.instance).addTo(disposables)
  }

  /**
   * Builds a dialog with the given title, message and button label; both the button and the close
   * icon dismiss it.
   */
  private fun showDisclaimerDialog(title: String, message: String, goodText: String) {
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.dialog_budget_message)
    dialog.findViewById<View>(R.id.content)

    val titleTxt = dialog.findViewById<TextView>(R.id.message_title)
    titleTxt.text = title
    val messageTxt = dialog.findViewById<TextView>(R.id.message_description)
    messageTxt.text = message
    val gotItBtn = dialog.findViewById<Button>(R.id.btn_ok)
    gotItBtn.text = goodText
    dialog.findViewById<Button>(R.id.btn_ok).setOnClickListener { dialog.dismiss() }
    dialog.findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
    dialog.show()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
