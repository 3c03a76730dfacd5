package common

/** Gives the shown text of a product option, from its SKU and quantity; null when there is none. */
interface LocalizedStrings {
    fun localizedCurrency(sku: String, quantity: String): String?
}
