package common

import com.jaldara.emea.base_kmm.data.vo.Card
import o.BindingContract
import o.ReloadResult

/** The reload sheet as the reload dialog helper drives it. */
interface ReloadScreen {
    /** Called with the card the sheet ends up reloading. */
    fun setListener(listener: (Card?) -> Unit)

    /** Called once a reload went through. */
    fun setResultCallback(callback: ((ReloadResult) -> Unit)?)

    /** Called when the user asks for auto-reload instead. */
    fun setIndoorLevelPickerListener(listener: () -> Unit)

    fun setAlertDialogListener(listener: BindingContract?)
}
