/*
 * Adapter base that routes every recycled holder through unbindHolder, which by default calls
 * unbind.
 */
package o

import androidx.recyclerview.widget.RecyclerView

abstract class RecycledViewHolderCallback<V: BaseViewHolder<*>>: RecyclerView.Adapter<V>() {

    override fun onViewRecycled(holder: V) {
        unbindHolder(holder)
    }

    open fun unbindHolder(holder: V) = holder.unbind()

}
