package o

/**
 * Adapter that turns item clicks reported by its view holders into [onItemClick] calls.
 */
abstract class ClickableAdapter<V : CardViewHolder<*>> :
    RecycledViewHolderCallback<V>() {
    /**
     * Listener handed to the view holders; forwards their clicks to [onItemClick].
     */
    private val listener : OnItemClickListener = ProxyCallbackListener(this)


    /**
     * Receives the position of a clicked item.
     */
    interface OnItemClickListener {
        fun onItemClick(position : Int)
    }

    /**
     * Get the listener instance.
     *
     * @return instance of Listener interface.
     */
    protected fun getStub() = listener

    /**
     * Handle a click on an item of the adapter.
     *
     * @param position position of item inside adapter
     */
    protected abstract fun onItemClick(position: Int)

    companion object {
        /**
         * Dispatch an item click event to the given adapter.
         *
         * @param adapter instance of clickable adapter.
         * @param position position of item inside adapter.
         */
        @JvmStatic
        fun dispatchClick(adapter: ClickableAdapter<*>, position : Int) {
            // Static entry point that reaches the protected onItemClick from outside the adapter's
            // subclasses; the position is passed unchanged.
            adapter.onItemClick(position)
        }
    }
}
