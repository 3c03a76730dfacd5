/*
 * Adds selection, refresh, visibility, hover, reset and rich-content button events to the
 * customisation callbacks.
 */
package common

import com.jaldara.emea.base_kmm.data.domain.RichContentButton

interface ProductDetailsListener : ProductCustomisationListener {
    fun onSelect()

    fun onSelectAll()

    fun onRefresh()

    fun onButtonClick(button: RichContentButton)
    fun onShow()

    fun onHide()

    fun onHover()

    fun onReset()
}
