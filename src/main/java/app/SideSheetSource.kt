package app

import android.view.View

/** What a SideSheetBinding is built over: the side sheet's content view. */
interface SideSheetSource {
    fun content(): View
}
