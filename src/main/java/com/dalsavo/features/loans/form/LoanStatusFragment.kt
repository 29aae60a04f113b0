/*
 * Shows a status message built from the institutionName argument and a button that finishes the
 * host activity, and onResume hides the progress bar from the second resume onward.
 */
package com.dalsavo.features.loans.form

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setGone
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class LoanStatusFragment : OffersBaseFragment() {

    /**
     * Required argument filled by the generated FragmentArgs builder; it must be set before
     * onViewCreated formats the status text.
     */
    @Arg
    lateinit var institutionName: String
    /**
     * Plain field that is not saved in the instance state, so a recreated fragment treats its next
     * resume as the first again.
     */
    private var firstResume = true

    override fun getLayoutResId(): Int
        = R.layout.fragment_loans_status

    override fun initialize() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view!!.findViewById<TextView>(ViewIds.tv_text).text = getString(R.string.loans_status_text, institutionName)
        view!!.findViewById<Button>(ViewIds.btn_action).setOnClickListener {
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The progress bar stays up on the first resume and is hidden on later ones
        if (firstResume) {
            firstResume = false
        } else {
            view!!.findViewById<FrameLayout>(ViewIds.progress_bar).setGone()
        }
    }
}
