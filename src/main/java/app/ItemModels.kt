package app

/**
 * Item shapes the item list works with.
 */
interface ItemModels {
    /**
     * Common part of an item: its colour as a hex string (alpha in the last two digits) and its
     * alpha, either of which may be missing.
     */
    interface BaseItem {
        fun colorHex(): String?

        fun alpha(): Double?
    }
}
