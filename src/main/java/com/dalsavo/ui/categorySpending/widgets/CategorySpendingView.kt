/*
 * Shows a category spending breakdown as a donut pie chart, with a period dropdown, left and right
 * carets, and the selected category's name, amount, percentage, icon and gradient background. The
 * view starts in a spinning loading state from init. bind then stores the model, fills the
 * spinner, rebuilds the slice colors and switches to an empty or a content state. In the content
 * state the chart highlight drives selection: carets and taps highlight a slice, the chart's
 * selection callback passes that category to the listener, and interaction records how the
 * highlight began so analytics fire once per user action.
 */
package com.dalsavo.ui.categorySpending.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.getString
import com.dalsavo.core.util.gone
import com.dalsavo.core.util.visible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.viewmodels.CategoryViewModel.CategoryUiModel
import com.dalsavo.core.viewmodels.CategoryViewModel.CategoryWithMeta
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.SpendingPeriodHolder.SpendingPeriod
import com.dalsavo.model.Category
import com.dalsavo.views.DalsaVoCurrency
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.gms.common.util.JsonUtils

import java.text.DecimalFormat
import javax.inject.Inject

class CategorySpendingView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : android.support.constraint.ConstraintLayout(context, attrs, defStyle) {
    // Chooses between the feed and detail analytics event names in every trackEvent call below; it
    // defaults to the feed tile.
    var viewType: ViewType = ViewType.FEED_TILE
    // Set to CARET or CHART just before a user-driven highlight, and reset to NONE once that
    // highlight is tracked, so programmatic highlights from showContentState send no analytics
    // event.
    private var interaction: Interaction = Interaction.NONE
    enum class ViewType {
        FEED_TILE, DETAIL_VIEW
    }
    enum class Interaction {
        NONE, CARET, CHART
    }

    // Slice colors: four translucent blacks, then five translucent whites. bind copies them into
    // colors, and the empty-state placeholder chart uses them directly.
    private val colorPalette = arrayOf(
        Color.argb(46, 0, 0, 0),
        Color.argb(33, 0, 0, 0),
        Color.argb(20, 0, 0, 0),
        Color.argb(8, 0, 0, 0),
        Color.argb(51, 255, 255, 255),
        Color.argb(77, 255, 255, 255),
        Color.argb(102, 255, 255, 255),
        Color.argb(128, 255, 255, 255),
        Color.argb(153, 255, 255, 255)
    )
    // Index of the highlighted category in categoriesUiModel.categories; it is only reassigned in
    // showContentState and is read by the carets and updateSelectedCategory.
    private var selectedIndex = 0
    // Built in showContentState; updateSelectedCategory recolors it, so it must only run after
    // showContentState.
    private lateinit var dataSet: PieDataSet
    // Holds one color per slice, rebuilt on each bind; it is never edited in place when a slice is
    // highlighted.
    private lateinit var colors: MutableList<Int>
    // Prints at most one decimal and drops a trailing zero, so 12.34 becomes "12.3" and 12.0
    // becomes "12"; the content descriptions use %.1f instead and would say "12.0%".
    private val decimalFormat = DecimalFormat("#.#")
    private lateinit var categoriesUiModel: CategoryUiModel

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    // onGradientDrawable is only called from showEmptyState; the content state sets its own
    // background without notifying.
    var listener: CategorySpendingViewListener? = null

    interface CategorySpendingViewListener {
        fun onPeriodSelected(timePeriod: SpendingPeriod)
        fun onCategorySelected(category: Category)
        fun onGradientDrawable(gradient: GradientDrawable)
    }

    init {
        // Injection must come first, because the chart and spinner callbacks registered below call
        // analyticsHelper.
        AppComponentProvider.getAppComponent(context).inject(this)
        // Inflates with attachToRoot true, so the layout's children become children of this
        // ConstraintLayout and every findViewById below resolves against them.
        LayoutInflater.from(context).inflate(R.layout.view_category_spending, this, true)

        val chart = findViewById<PieChart>(ViewIds.pie_chart)
        chart.setHoleRadius(60f)
        chart.setTransparentCircleRadius(50f)
        chart.setDrawCenterText(false)
        chart.setDrawEntryLabels(false)
        chart.setDrawHoleEnabled(true)
        // A rotation of 270 degrees starts the first slice at the top, and disabling rotation
        // keeps slices from moving under the carets.
        chart.rotationAngle = 270f
        chart.isRotationEnabled = false
        chart.setNoDataText("")
        chart.setHoleColor(android.support.v4.content.ContextCompat.getColor(context, R.color.transparent))
        chart.setTransparentCircleColor(android.support.v4.content.ContextCompat.getColor(context, R.color.transparent))
        chart.legend.setEnabled(false)
        chart.description.setText("")
        chart.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
                // The highlight's x is used as an index into categories, which matches the order
                // the entries were built in showContentState. The listener is called for
                // programmatic highlights as well, while analytics only fire when interaction
                // shows a caret or tap started it.
                h?.getX()?.toInt()?.let {
                    val category = categoriesUiModel.categories[it].category
                    listener?.onCategorySelected(category)
                    if (interaction != Interaction.NONE) {
                        val eventProperties = mapOf(
                            "category" to category.id,
                            "interaction_model" to interaction.name.toLowerCase()
                        )
                        analyticsHelper.trackEvent(
                            if (viewType == ViewType.FEED_TILE)
                                "tap_category_spending_feed_category" else "tap_category_spending_details1_category",
                            eventProperties
                        )
                        interaction = Interaction.NONE
                    }
                }
            }

            override fun onNothingSelected() = Unit

        })
        chart.setOnChartGestureListener(object : com.github.mikephil.charting.listener.OnChartGestureListener {
            override fun onChartSingleTapped(event: MotionEvent?) {
                // Only marks the source; the library's tap handling then highlights the slice and
                // reaches onValueSelected above.
                interaction = Interaction.CHART
            }

            override fun onChartLongPressed(event: MotionEvent?) = Unit

            override fun onChartGestureStart(event: MotionEvent?, gesture: com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture?) = Unit

            override fun onChartFling(event: MotionEvent?, otherEvent: MotionEvent?, x: Float, y: Float) = Unit

            override fun onChartTranslate(event: MotionEvent?, x: Float, y: Float) = Unit

            override fun onChartGestureEnd(event: MotionEvent?, gesture: com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture?) = Unit

            override fun onChartDoubleTapped(event: MotionEvent?) = Unit

            override fun onChartScale(event: MotionEvent?, x: Float, y: Float) = Unit
        })

        with(findViewById<Spinner>(ViewIds.spinner_time_period_dropdown)) {
            // Get rid of weird Android styling.
            background = null
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position indexes allPeriods, the same list bind uses to build the adapter
                    // labels, so both stay aligned.
                    val selectedPeriod = categoriesUiModel.allPeriods[position]
                    if (selectedPeriod == categoriesUiModel.selectedPeriod) {
                        // Don't do anything if view is being initialized.
                        return
                    }
                    // current_filter carries the newly picked period, not the one being left.
                    val filterEventProperties = mapOf("current_filter" to categoriesUiModel.allPeriods[position])
                    analyticsHelper.trackEvent(
                        if (viewType == ViewType.FEED_TILE)
                            "tap_category_spending_feed_filter" else "tap_category_spending_details1_filter",
                        filterEventProperties
                    )
                    val filterChangeEventProperties = mapOf(
                        "previous_filter" to categoriesUiModel.selectedPeriod,
                        "new_filter" to categoriesUiModel.allPeriods[position]
                    )
                    // previous_filter is taken from the bound model's own period. The
                    // index lives in the companion object, so it is shared by every instance, feed
                    // tile and detail view alike.
                    lastSelectedPeriodIndex = position
                    analyticsHelper.trackEvent(
                        if (viewType == ViewType.FEED_TILE)
                            "tap_category_spending_feed_filter_change"
                        else
                            "tap_category_spending_details1_filter_change",
                        filterChangeEventProperties
                    )
                    // The view does not change its own state here; a new model is expected to
                    // arrive through bind.
                    listener?.onPeriodSelected(selectedPeriod)
                }
            }
        }
        findViewById<ImageView>(ViewIds.button_left).setOnClickListener {
            // Wraps backwards, so with five categories and selectedIndex 0 this gives (0 - 1 + 5)
            // % 5 = 4, the last slice. The carets are hidden in the empty state, so they are only
            // tapped when categories is non-empty.
            val prevIndex = (selectedIndex - 1 + categoriesUiModel.categories.size) % categoriesUiModel.categories.size
            interaction = Interaction.CARET
            findViewById<PieChart>(ViewIds.pie_chart).highlightValue(prevIndex, 0)
        }
        findViewById<ImageView>(ViewIds.button_right).setOnClickListener {
            // Wraps forwards, so with five categories and selectedIndex 4 this gives 0.
            val nextIndex = (selectedIndex + 1) % categoriesUiModel.categories.size
            interaction = Interaction.CARET
            findViewById<PieChart>(ViewIds.pie_chart).highlightValue(nextIndex, 0)
        }
        // Runs before any model is bound, which is why showEmptyState checks categoriesUiModel
        // with isInitialized.
        showLoading()
    }

    // Rebinds everything from the model. This must run before the carets, chart or spinner
    // callbacks fire, since each reads categoriesUiModel.
    fun bind(categoriesUiModel: CategoryUiModel) {
        this.categoriesUiModel = categoriesUiModel
        with(findViewById<Spinner>(ViewIds.spinner_time_period_dropdown)) {
            val labels = categoriesUiModel.allPeriods.map { it.getLabel(context) }
            adapter = ArrayAdapter(context, R.layout.spinner_item, android.R.id.text1, labels).apply {
                setDropDownViewResource(R.layout.spinner_item_dropdown)
            }
            // A selected period missing from allPeriods (index -1) falls back to the first entry.
            val indexOfSelected = categoriesUiModel.allPeriods.indexOf(categoriesUiModel.selectedPeriod).let {
                if (it < 0) 0 else it
            }
            // Sets the whole view's content description; in the content state
            // updateContentDescriptions overwrites it, so it only lasts in the empty state.
            setupAdaScreenReaderForTimeSpinner(categoriesUiModel)

            // Selection is only moved when it differs. When the spinner does report it,
            // onItemSelected sees the model's own period and returns early, so binding sends no
            // event.
            if (indexOfSelected != selectedItemPosition) {
                setSelection(indexOfSelected)
            }
        }
        findViewById<PieChart>(ViewIds.pie_chart).clear()
        colors = colorPalette.toMutableList()
        val rand = java.util.Random()
        // Adds a dark color for each category past the eighth; for 12 categories i runs from 8 to
        // 11, adding four colors to make 13. With nine categories or fewer nothing is added, so
        // there is always at least one color per slice. Alphas fall between 50 and 77.
        for (i in colors.size - 1 until categoriesUiModel.categories.size) {
            val alpha = rand.nextInt(28) + 50
            colors.add(Color.argb(alpha, 0, 0, 0))
        }
        if (categoriesUiModel.categories.isEmpty()) {
            showEmptyState()
        } else {
            showContentState()
        }
    }

    // showEmptyState ends by calling hideLoading, so the animation and the hidden divider and
    // total must be set after it, as done here.
    private fun showLoading() {
        showEmptyState()
        findViewById<TextView>(ViewIds.text_empty).text = getString(R.string.loading_category_spending)
        val anim = RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
                )
                .apply {
                    // One full turn per second, repeating until hideLoading cancels it.
                    duration = 1000
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
        findViewById<PieChart>(ViewIds.pie_chart).animation = anim
        findViewById<View>(ViewIds.divider).gone()
        findViewById<DalsaVoCurrency>(ViewIds.text_total).gone()
    }
    private fun hideLoading() {
        with(findViewById<PieChart>(ViewIds.pie_chart)) {
            animation?.cancel()
            animation = null
        }
        findViewById<View>(ViewIds.divider).visible()
        findViewById<DalsaVoCurrency>(ViewIds.text_total).visible()
    }

    private fun showEmptyState() {
        // Hide the buttons.
        findViewById<ImageView>(ViewIds.button_left).gone()
        findViewById<ImageView>(ViewIds.button_right).gone()
        // Disable the chart.
        findViewById<PieChart>(ViewIds.pie_chart).setTouchEnabled(false)

        // Falls back to this month and the OTHER category when called from init before any bind.
        val timePeriod = if (::categoriesUiModel.isInitialized) {
            categoriesUiModel.selectedPeriod
        } else {
            SpendingPeriod.THIS_MONTH
        }
        val category = if (::categoriesUiModel.isInitialized) {
            categoriesUiModel.selectedCategory
        } else {
            Category.OTHER
        }
        // Show empty messaging.
        findViewById<TextView>(ViewIds.text_empty).run {
            text = getFormattedString(
                    R.string.category_spending_empty, timePeriod.getLabelMaybeLowercase(context, true)
            )
            visible()
        }
        // Clear the category info.
        findViewById<TextView>(ViewIds.text_category).text = ""
        findViewById<DalsaVoCurrency>(ViewIds.text_category_total).text = ""
        findViewById<TextView>(ViewIds.text_icon).text = ""
        findViewById<TextView>(ViewIds.text_percentage).text = ""

        // Show the total money as being zero.
        findViewById<DalsaVoCurrency>(ViewIds.text_total).moneyValue = 0.0

        // Show a placeholder chart.
        val testSets = listOf(.4f, .25f, .2f, .1f).map { PieEntry(it) }
        findViewById<PieChart>(ViewIds.pie_chart).run {
            data = PieData(PieDataSet(testSets, "").apply{
                setDrawValues(false)
                setSelectionShift(0.0f)
                setColors(colorPalette.toList())
            })
        }
        // Hide the chart when touch exploration is on.
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Only the chart is hidden, so screen reader users get the text without an uninformative
        // graphic.
        findViewById<View>(ViewIds.pie_chart).setVisibleOrGone(!manager.isTouchExplorationEnabled)

        // Reset the background gradient.
        val orientation = GradientDrawable.Orientation.TL_BR
        // Each hex string from the category is parsed with Color.parseColor; a null list gives a
        // null color array for the gradient.
        val colors = category.colors?.map {Color.parseColor(it)}?.toIntArray()

        val gradient = GradientDrawable(orientation, colors)
        background = gradient

        listener?.onGradientDrawable(gradient)
        // Stops the loading spin and shows the divider and zero total.
        hideLoading()
    }

    private fun showContentState() {
        findViewById<ImageView>(ViewIds.button_left).visible()
        findViewById<ImageView>(ViewIds.button_right).visible()
        findViewById<TextView>(ViewIds.text_empty).gone()
        findViewById<PieChart>(ViewIds.pie_chart).apply {
            setTouchEnabled(true)
            visible()
        }

        // Categories without positive spending get a slice of one percent of the positive total.
        val categoryTotal = categoriesUiModel.categories.fold(0.0) { total, next ->
            val nextValidTotal = if (next.total > 0) next.total else 0.0
            total + nextValidTotal
        } / 100

        // Show the chart.
        val testSets = categoriesUiModel.categories.map {
            val nextValidTotal = (if (it.total > 0) it.total else categoryTotal).toFloat()
            PieEntry(nextValidTotal, it.category.name)
        }
        selectedIndex =
                categoriesUiModel.categories.indexOfFirst{ it.category.id == categoriesUiModel.selectedCategory.id }
        selectedIndex = if (selectedIndex < 0) 0 else selectedIndex
        dataSet = PieDataSet(testSets, "").apply{
            setDrawValues(false)
            setSelectionShift(0.0f)
            setColors(colors)
        }
        findViewById<PieChart>(ViewIds.pie_chart).run {
            data = PieData(dataSet)
        }

        // Show total money.
        findViewById<DalsaVoCurrency>(ViewIds.text_total).moneyValue =
                categoriesUiModel.totalAmount
        // hideLoading must run before updateSelectedCategory, which reads the fields set above
        // (selectedIndex and dataSet).
        hideLoading()
        updateSelectedCategory()
        // This highlight runs while interaction is normally NONE, so it sends no analytics but
        // still calls onCategorySelected through the chart's selection callback.
        findViewById<PieChart>(ViewIds.pie_chart).highlightValue(selectedIndex, 0)
    }

    private fun updateSelectedCategory() {
        val category = categoriesUiModel.selectedCategory
        // Null when the selected category is not in the list, in which case the amount and
        // percentage show zero.
        val categoryWithMeta = categoriesUiModel.categories.firstOrNull {
            it.category.id == categoriesUiModel.selectedCategory.id
        }
        // Show metadata about the selected category and color background.
        findViewById<TextView>(ViewIds.text_category).text = category.name
        findViewById<DalsaVoCurrency>(ViewIds.text_category_total)
                .apply {
                    moneyValue = categoryWithMeta?.total ?: 0.0
                    setColor(R.color.white)
                }
        findViewById<TextView>(ViewIds.text_icon).text =
                JsonUtils.unescapeString("\\u${category.icon}")
        findViewById<TextView>(ViewIds.text_percentage).text =
                "${decimalFormat.format(categoryWithMeta?.percentage ?: 0.0)}%"
        val orientation = GradientDrawable.Orientation.TL_BR
        val colors = category.colors?.map {Color.parseColor(it)}?.toIntArray()

        background = GradientDrawable(orientation, colors)

        // this.colors is the field, not the gradient array above. A copy is recolored so only the
        // current slice turns white, and the next call starts again from the base colors.
        this.colors.toMutableList().apply {
            set(selectedIndex, Color.WHITE)
        }.let {
            dataSet.setColors(it)
        }
        findViewById<PieChart>(ViewIds.pie_chart).run {
            // The data is reassigned and the chart invalidated so the new slice colors are drawn.
            data = PieData(dataSet)
            invalidate()
        }
        updateContentDescriptions(categoryWithMeta, category)
    }

    // Reads the category label back from text_category, so updateSelectedCategory must set that
    // text first.
    private fun updateContentDescriptions(categoryWithMeta: CategoryWithMeta?, category: Category){

        val percentOfCategory = String.format(
                "%.1f%%", categoryWithMeta?.percentage ?: 0.0
        )
        val categoryNameTextView = findViewById<TextView>(ViewIds.text_category)

        //Tile
        contentDescription = "Category Spending Tile.  Pie chart currently shows " +
                percentOfCategory +
                " spent in " + categoryNameTextView.text

        //Chart
        val pieChart = findViewById<PieChart>(ViewIds.pie_chart)
        pieChart.contentDescription = "Pie Chart showing " + percentOfCategory + " spent in " +
                categoryNameTextView.text

        //Percentage TextView
        val percentageTextView = findViewById<TextView>(ViewIds.text_percentage)
        percentageTextView.
                contentDescription = percentOfCategory + " in " + category.name


    }

    private fun setupAdaScreenReaderForTimeSpinner(categoriesUiModel: CategoryUiModel){
        val timePeriod = categoriesUiModel.selectedPeriod.getLabel(context)
        val totalSpent = categoriesUiModel.totalAmount.formatCurrency(false, false)
        contentDescription = timePeriod + " spending totals " + totalSpent
    }
    companion object {
        /**
         * Written by the spinner handler of any instance with the position of the last period
         * picked.
         */
        var lastSelectedPeriodIndex = 0
    }
}
