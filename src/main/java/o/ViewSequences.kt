/*
 * Lazily yields the view itself first, then all descendants when it is a ViewGroup.
 */
package o

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun allViews(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
