/*
 * Changes a Checkable view's state and can mark the change so that listeners which call
 * isNotifying can ignore it. The marker is the view's tag, set only while isChecked is assigned.
 */
package o

import android.view.View
import android.widget.Checkable

object CheckedStateHelper {

    fun <T> setChecked(view: T, notifyListener: Boolean) where T : View, T : Checkable {
        if (notifyListener) {
            view.isChecked = true
        } else {
            // The old tag is saved first and put back after the change, so the marker exists only
            // during the assignment.
            val oldTag = view.tag
            view.tag = "doNotNotify"
            view.isChecked = true
            view.tag = oldTag
        }
    }

    fun <T> setUnchecked(view: T, notifyListener: Boolean) where T : View, T : Checkable {
        if (notifyListener) {
            view.isChecked = false
        } else {
            val oldTag = view.tag
            view.tag = "doNotNotify"
            view.isChecked = false
            view.tag = oldTag
        }
    }

    fun <T> isNotifying(view: T): Boolean where T : View, T : Checkable =
        view.tag != "doNotNotify"
}
