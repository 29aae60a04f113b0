/*
 * A full-screen dialog that lists debit or credit categories, sorted by name, and marks the one
 * whose id matches selectedCategoryId. onCreate injects the view-model factory and the fragment
 * arguments, then creates the view model. onViewCreated sets up the toolbar and registers a model
 * builder that reads the categories field. It then subscribes to the matching category stream, and
 * each emission replaces that field and triggers a rebuild. Row clicks go to the target fragment,
 * and the subscription is cleared with the view.
 */
package com.dalsavo.ui.categorySpending.widgets

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.CategoryViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.Category
import com.dalsavo.ui.common.picker.FullScreenDialogFragment
import com.dalsavo.ui.common.rows.CategoryRowModel
import com.dalsavo.ui.transactions.TransactionDetailView
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.dialog_category_picker.*

@FragmentWithArgs
class CategoryPickerDialog : FullScreenDialogFragment() {

    lateinit var vmFactory: CategoryViewModel.CategoryViewModelFactory

    private lateinit var viewModel: CategoryViewModel
    @Arg
    var selectedCategoryId: String? = null
    @Arg
    var type: Category.Type = Category.Type.DEBIT
    private val disposables = CompositeDisposable()
    private var categories: List<Category> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because vmFactory is used two lines below.
        AppComponentProvider.getAppComponent(context).inject(this)
        // This fills the @Arg fields from the fragment arguments, overriding the defaults of null
        // and DEBIT.
        FragmentArgs.inject(this)
        viewModel = vmFactory.create(CategoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_category_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationIcon(R.drawable.ic_close_clarity_blue_24dp)
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.setTitle(R.string.title_select_category)
        toolbar.setTitleTextColor(ContextCompat.getColor(context!!, R.color.clarity_blue))
        // The builder reads categories each time it builds, so the first build shows nothing until
        // the stream emits.
        recycler.withModels {
            categories.forEach { category ->
                CategoryRowModel()
                        .id(category.hashCode().toLong())
                        .category(category)
                        .selected(category.id == selectedCategoryId)
                        .listener(targetFragment as TransactionDetailView.Listener)
                        .addTo(this)
            }
        }
        // Only DEBIT picks the debit stream; any other type uses credit categories.
        val source = if (type == Category.Type.DEBIT) viewModel.observeDebitCategories()
        else viewModel.observeCreditCategories()
        source
                .subscribe(Consumer {
                    // sortedBy compares names as plain strings, so uppercase letters sort before
                    // lowercase ones.
                    categories = it.sortedBy { category -> category.name }
                    recycler.requestModelBuild()
                }, CategoryLoadErrorHandler)
                .addTo(disposables)
    }

    override fun onDestroyView() {
        // Clearing disposes the subscription so a later emission cannot touch a destroyed
        // recycler. The CompositeDisposable stays reusable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    // On error it only logs a warning, and the list keeps whatever was last loaded.
    private object CategoryLoadErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            logError(throwable)
        }

        private fun logError(throwable: Throwable) {
            timber.log.Timber.w(throwable, "Could not load categories for some reason")
        }
    }

}
