package shared

object TabStates {
    /** Runs [block] once all three tab flags are known; while any is null the tabs stay as they are. */
    fun observeTabs(first: Boolean?, second: Boolean?, third: Boolean?, block: (Boolean, Boolean, Boolean) -> Unit) {
        if (first != null && second != null && third != null) block(first, second, third)
    }
}
