package common

/** The flags a bottom sheet's rows read on every call; each may be unknown (null). */
interface BottomSheetState {
    val isChecked: Boolean?
    val isEnabled: Boolean?
    val isVisible: Boolean?
}
