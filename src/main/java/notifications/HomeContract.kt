package notifications

import android.content.Context
import android.view.View
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel

/** What the home dashboard's cards ask of the screen that shows them. */
interface HomeContract {
    val locationSource: LocationSource

    /** The context the cards build their views in; null while the screen is not attached. */
    fun getContext(): Context?

    val requestCode: Int

    fun onStoreClick(view: View?)

    fun onPauseCallbacks()

    fun refreshCallback()

    fun showCallback()

    fun onCallbackEvent()

    fun onInboxSelection(selection: InboxMessageSelectionModel)

    fun onReloadDialogRequested()

    fun onCloseCallback()

    fun onResetCallback()

    fun onButtonClick(button: RichContentButton)

    fun onTick(time: Long)

    fun onNoteChanged(note: String)

    fun setLocationListener(listener: HomeEvent)
}
