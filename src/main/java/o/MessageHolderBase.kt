/*
 * A base list holder that puts a click listener on its root view when bound and removes it when
 * unbound. A click passes the holder's current adapter position to the optional listener.
 */
package o

import android.view.View

abstract class MessageHolderBase<T>(
    view: View,
    private val stub: ClickableAdapter.OnItemClickListener?
) :
    CardViewHolder<T>(view) {

    /**
     * Subclasses can override this to make a different view the click target.
     */
    protected open fun root(): View = itemView

    override fun bind(item: T) {
        root().setOnClickListener(ClickDelegateListener(this))
    }

    override fun unbind() {
        // Clearing the listener means a recycled, unbound view no longer reports clicks.
        root().setOnClickListener(null)
    }

    companion object {
        /** The item's click listener (ClickDelegateListener): reports the holder's position. */
        @JvmStatic
        fun notifyItemClick(holder: MessageHolderBase<*>, view: View) {
            // With a null stub, clicks are ignored.
            holder.stub?.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
