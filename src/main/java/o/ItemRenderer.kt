/*
 * Declares a contract for turning a RenderItem subtype into an Android View.
 */
package o

import android.content.Context
import android.view.View

interface ItemRenderer<T> where T : RenderItem {
    fun render(context: Context, item: T, flags: Int = 0): View

    companion object Holder
}
