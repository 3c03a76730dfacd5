package o

import android.widget.CompoundButton

private val SET_IN_CODE = Any()

/** Checks or unchecks the switch without it counting as the user's change (see [isCheckedState]). */
fun CompoundButton.setCheckedState(checked: Boolean) {
    tag = SET_IN_CODE
    isChecked = checked
    tag = null
}

/** Whether the switch's change under way is the user's, not one made by [setCheckedState]. */
fun CompoundButton.isCheckedState(): Boolean = tag !== SET_IN_CODE
