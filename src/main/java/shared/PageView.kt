package shared

/** A page a [PageSwitcher] shows or hides, reporting the gesture states (BottomSheetBehavior's) it reaches. */
interface PageView {
    fun show()

    fun hide()

    /** [listener] gets each gesture state the page reaches; null stops the reports. */
    fun setGestureListener(listener: ((Int) -> Unit)?)
}
