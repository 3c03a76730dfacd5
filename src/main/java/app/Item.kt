package app

/**
 * Items a visitor can walk over.
 */
interface Item {
    /**
     * Handles each item type in its own overload and returns a result for it.
     */
    interface Visitor {
        fun visit(entry: Entry): Int
        fun visit(key: o.TitledKey): Int
        fun visit(indicator: o.ProgressIndicator): Int
        fun visit(item: ClickableItem): Int
        fun visit(bounds: o.RectangularBounds): Int
        fun visit(day: o.SpecialDay): Int
    }
}
