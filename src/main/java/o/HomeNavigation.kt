package o

import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct

/** What the home screen asks of the screen that holds it; a holder takes only the actions it has a screen for. */
interface HomeNavigation {
    /** A customised product picked on the home screen; nothing to do unless a holder handles it. */
    fun onCustomised(product: CustomisedProduct) {}

    fun onShow() {}

    fun onHide() {}

    fun onPrimaryAction()

    fun onSecondaryAction() {}

    fun onRichContentButtonClick(button: RichContentButton)

    fun onItemSelected(id: Long) {}

    fun openLink(link: String) {}

    fun openHome() {}

    /** "Let's get started" on the home screen: the holder opens the card registration. */
    fun onReset() {}

    fun openStores() {}

    fun onDismiss() {}
}
