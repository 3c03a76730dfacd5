/*
 * Turns position-change callbacks into one report per change of the RecyclerView's last visible
 * position. The fragment's savedPosition is the shared state that suppresses repeats: with 3 saved
 * and 5 visible, 5 is saved and reported, and a further call at 5 returns early.
 */
package com.jaldara.emea.account.onboarding

import androidx.recyclerview.widget.RecyclerView
import o.AccountResultContract.RecyclerHelper

internal class PositionChangeLambda(
    private val transition: RecyclerView,
    private val fragment: OnboardingContainerFragment,
    private val block: (Int) -> Unit
) : (Int, Int) -> Unit {
    override operator fun invoke(extra: Int, next: Int)= onPositionChanged(extra, next)

    fun onPositionChanged(extra: Int, next: Int) {
        val adapterPosition = RecyclerHelper.getLastVisible(transition)
        val savedPosition = fragment.savedPosition
        // Skip if the current item hasn't changed.
        if (savedPosition == adapterPosition) {
            return
        }

        // A negative position is neither saved nor reported.
        if (adapterPosition >= 0) {
            fragment.savedPosition = adapterPosition
            block(adapterPosition)
        }
    }

}
