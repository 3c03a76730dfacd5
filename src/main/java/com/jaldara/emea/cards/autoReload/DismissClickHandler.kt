package com.jaldara.emea.cards.autoReload

import android.view.View

internal class DismissClickHandler(private val fragment: AutoReloadBottomSheetFragment) :
    Function1<View, Unit> {

    /** Forwards a click on [view] to the fragment. */
    fun dismissSheet(view: View) {
        // The clicked view is ignored, so any view wired here dismisses the same way.
        fragment.dismiss()
    }

    override fun invoke(view: View) {
        dismissSheet(view)
    }
}
