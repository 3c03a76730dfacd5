/*
 * Acts as a Boolean callback that changes the toolbar host's title, building it from the
 * fragment's state-holder index and the localized favourites string.
 */
package com.jaldara.emea.order.revieworder

import common.R
import common.ToolbarHost

internal class FavouritesTitleLambda(
    private val configuration: ToolbarHost,
    private val fragment: PickStoreFragment
) : Function1<Boolean, Unit> {
    // Only a true flag updates the title with the "favourites" entry.
    fun setBottomSheetState(isExpanded:Boolean) {
        if (isExpanded) {
            // The title is rebuilt from the current state index on every call, so it reflects
            // state at expansion time.
            configuration.setTitle(
                    fragment.stateHolder().stateIndex.stateIndex()
                            .context("favourites")
                            .titled(fragment.getString(R.string.favourites_title))
            )
        }
    }

    /**
     * Implementing Function1 lets this object be passed straight to a Boolean listener.
     */
    override fun invoke(p: Boolean) {
        setBottomSheetState(p)
    }
}
