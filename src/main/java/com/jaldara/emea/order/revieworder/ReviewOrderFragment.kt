package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import common.ReviewOrderViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The review order screen hosted by ReviewOrderActivity. It shares the activity's view model, which
 * receives the results of the steps this screen launches.
 */
class ReviewOrderFragment : Fragment() {
    private var reviewHost: ReviewOrderActivity? = null
    private val viewModel: ReviewOrderViewModel by activityViewModel()

    /** Called by the hosting activity when this fragment attaches, so the footer goes to it. */
    fun setHost(activity: ReviewOrderActivity) {
        reviewHost = activity
    }

    override fun onDetach() {
        reviewHost = null
        super.onDetach()
    }

    companion object {
        fun newInstance(): ReviewOrderFragment = ReviewOrderFragment()
    }
}
