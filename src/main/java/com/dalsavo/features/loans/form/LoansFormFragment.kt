/*
 * Loan application form screen: it builds its fields from the view model, keeps the submit button
 * enabled only while the terms box is ticked and the form validates, and submits the collected
 * values, opening the offers screen on success. initialize injects the factory and creates the
 * view model, then onViewCreated wires the listeners and starts loading the fields. showLoading
 * and hideLoading share the button and progress state, and hideLoading recomputes the button from
 * the current form. At most one submission is live at a time.
 */
package com.dalsavo.features.loans.form

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.util.Pair
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.events.RangeHolders
import com.dalsavo.features.loans.LoansViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.FormFieldUtils as FormHelper
import com.dalsavo.model.form.ModelFormSubmit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loans_form.*
import logging.util.ErrorLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoansFormFragment : OffersBaseFragment() {

    @Inject
    lateinit var viewModelFactory: LoansViewModel.ViewModelFactory
    /**
     * Assigned in initialize; lateinit means any read before that throws.
     */
    lateinit var viewModel: LoansViewModel

    /**
     * Kept apart from disposables so a new submit can cancel the previous one and onDestroyView
     * can cancel a pending one.
     */
    private var submitDisposable: Disposable? = null

    override fun getLayoutResId(): Int = R.layout.fragment_loans_form

    override fun initialize() {
        // Must run first, because the next line reads the injected viewModelFactory.
        AppComponentProvider.getAppComponent(context).inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoansViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_terms.text = android.text.Html.fromHtml(getString(R.string.loans_form_terms))
        // Toggling the box fires its checked listener below, so tapping the text also re-evaluates
        // the button.
        tv_terms.setOnClickListener { chb_terms.isChecked = !chb_terms.isChecked }
        // textChanged ignores its event, so a fresh instance lets the checkbox reuse the bus
        // subscriber.
        chb_terms.setOnCheckedChangeListener { _, _ -> textChanged(RangeHolders.WeekRangeOption()) }
        btn_action.setOnClickListener {
            analytics.trackEvent("tap_even_loans_form_submit", viewModel.getAnalyticsProperties())
            applyContainerState()
        }
        // A long press submits the form in mock mode. It is only wired when AppUtils.isEnabled().
        if (AppUtils.isEnabled()) {
            btn_action.setOnLongClickListener {
                analytics.trackEvent("tap_even_loans_form_submit", viewModel.getAnalyticsProperties())
                applyContainerState(true)
                true
            }
        }

        loadFormFields()

        analytics.trackEvent("display_even_loans_form", viewModel.getAnalyticsProperties())
    }

    override fun hideLoading() {
        // Comparing with true makes a null first value count as incomplete.
        btn_action.isEnabled = chb_terms.isChecked && validateForm().first == true
        progress_view.setGone()
    }

    override fun showLoading() {
        btn_action.isEnabled = false
        progress_view.setVisible()
    }

    fun loadFormFields() {
        showLoading()

        val disposable = viewModel.getLoanFormFields()
                .subscribe({
                    // hideLoading then enables the button only if the newly built fields already
                    // validate.
                    form_layout.populateItems(FormHelper.sortItems(it))
                    hideLoading()
                }, {
                    ErrorLogger.log(it, "Unable to load loan form fields.")
                    // On failure only the progress is hidden; the button stays disabled from
                    // showLoading.
                    progress_view.setGone()
                    showError(it, null)
                })
        disposable.addTo(disposables)
    }

    fun applyContainerState(mock: Boolean = false) {
        val pair = validateForm()
        // The first value says whether the form is complete, and the second holds the collected
        // data. Nothing is submitted unless the terms are accepted and the form is complete.
        if (chb_terms.isChecked && pair.first == true) {
            submit(pair.second!!, mock)
        }
    }

    fun submit(modelFormSubmit: ModelFormSubmit, mock: Boolean) {
        showLoading()

        // Disposing the earlier subscription means only the latest submission's result reaches the
        // screen.
        submitDisposable?.dispose()
        submitDisposable = viewModel.submitLoanForm(modelFormSubmit, mock)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    // If listener is null, no navigation happens and the form just leaves its
                    // loading state.
                    listener?.openOffersFragment()
                    hideLoading()
                }, Consumer<Throwable> {
                    hideLoading()
                    showError(it, null)
                })
    }

    override fun onDestroyView() {
        // Stops a pending submit from running its callbacks after the views are gone.
        submitDisposable?.dispose()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun textChanged(event: RangeHolders.WeekRangeOption) {
        // Same rule as hideLoading, run whenever a WeekRangeOption event is posted on the main
        // thread.
        btn_action.isEnabled = chb_terms.isChecked && validateForm().first == true
    }

    private fun validateForm(): Pair<Boolean, ModelFormSubmit> {
        return FormHelper.collectFormValues(form_layout)
    }

}
