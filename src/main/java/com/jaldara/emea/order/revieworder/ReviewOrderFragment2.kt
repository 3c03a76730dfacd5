/*
 * Shows or hides the points view from a pair of points info and a flag; when the flag is set, the
 * caption also shows the formatted points total.
 */
package com.jaldara.emea.order.revieworder

import android.view.View
import common.PointsInfo
import common.ReviewOrderBinding
import o.AmountFormatter
import o.hide

class ReviewOrderFragment2(
    private val binding: ReviewOrderBinding
) : Function1<Pair<PointsInfo, Boolean>, Unit> {
    override fun invoke(pair: Pair<PointsInfo, Boolean>) {
        val (store, isAddRewardPoints) = pair

        if (isAddRewardPoints) {
            binding.captionView.text = AmountFormatter.formatPoints(store.pointsTotal, 2)
            binding.pointsView.visibility = View.VISIBLE
        } else {
            // The caption text is left as it was when the view is hidden.
            binding.pointsView.hide()
        }
    }
}
