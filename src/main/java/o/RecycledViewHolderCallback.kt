package o

import androidx.recyclerview.widget.RecyclerView

abstract class RecycledViewHolderCallback<V: BaseViewHolder<*>>: RecyclerView.Adapter<V>() {

    override fun onViewRecycled(holder: V) {
        // Every holder this adapter creates must be a BaseViewHolder, or this cast throws.
        unbindHolder(holder as V)
    }

    open fun unbindHolder(holder: V) = holder.unbind()

}
