package o

import com.jaldara.emea.base_kmm.data.vo.Card

/** The auto-reload sheet as the reload dialog helper drives it. */
interface ReloadSheet {
    /** Called with the card once its auto-reload changed. */
    fun setCardListener(listener: (Card) -> Unit)

    fun setAlertDialogListener(listener: BindingContract?)
}
