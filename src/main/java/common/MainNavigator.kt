package common

import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import o.BaseView

/** What the main screen offers the tab fragments it hosts: its tabs, its screens and its footer. */
interface MainNavigator : BaseView {
    /** Called when the cards are asked for; the host switches to the cards tab. */
    fun onCardsRequested() {}

    fun openStoresTab()

    fun openOrderTab()

    fun openCardsTab()

    fun openPayTab()

    fun openDetailsById(id: Long)

    fun openDetailsByKey(key: String)

    fun showPersonalInfoDialog()

    fun showPartnerNumberDialog()

    fun openPaymentMethods()

    fun openEmailPreferences()

    fun openOnboardingReconfiguration()

    fun onRichContentButtonClick(product: RichContentButton)
}
