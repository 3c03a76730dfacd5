/*
 * Base holder whose bind and unbind default to doing nothing.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: T) {}

    open fun unbind(){}
}
