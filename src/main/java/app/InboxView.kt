/*
 * View contract for the inbox screen. It adds loading, empty, error and content states, button and
 * selection display, refresh and click callbacks, and a location listener to the product selection
 * view.
 */
package app

import android.content.Context
import android.view.View
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel

interface InboxView : ProductSelectionView {
    fun onViewClicked(view: View)

    fun showContent()

    fun onRefresh()

    fun showLoading()

    fun hideLoading()

    fun showButton(button: RichContentButton)

    fun showSelection(selection: InboxMessageSelectionModel)

    fun setLocationListener(listener: LocationAvailabilityListener)

    fun showClose()

    fun showError()

    fun showEmpty()

    val context:Context
}
