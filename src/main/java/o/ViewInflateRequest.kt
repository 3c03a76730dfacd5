/*
 * Holds a tag, a context, an optional attribute set and view, and an InflateCallback as one data
 * value whose equality covers all five; toString prints each field under fixed labels.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View

data class ViewInflateRequest(
    val tag: String,
    val context: Context,
    val attrs: AttributeSet?=null,
    val view: View?=null,
    val listener: InflateCallback
) {
    override fun toString(): String {
        return "captureAnrEventData(b006300630063c0063c=" + tag + ", onGetStatsCompleted=" + context +
                ", asInterface=" + attrs + ", IPackageStatsObserver=" + view +
                ", IPackageStatsObserver\$Stub=" + listener + ")"
    }

    companion object
}
