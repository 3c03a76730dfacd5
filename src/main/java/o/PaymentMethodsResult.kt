package o

/** The payment methods the auto-reload sheet lists: none saved yet, or the methods with the one preselected. */
sealed class PaymentMethodsResult {
    object Empty : PaymentMethodsResult()

    class Loaded(val methods: List<PaymentMethodItem>, val selectedIndex: Int) : PaymentMethodsResult()
}

/** One listed method: [model] is what the list shows (the method's name), [id] the method the sheet hands back. */
class PaymentMethodItem(val model: String, val type: String, val id: String = model)

/** The payment methods loaded again. */
class PaymentMethodsReloaded(val paymentMethods: PaymentMethodsResult?)

/** What the auto-reload view model asks of its screen. */
interface Navigator {
    fun showAutoReload(state: AutoReloadState)

    fun close()
}
