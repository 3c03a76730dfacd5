package common

import android.os.Handler

import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

/**
 * List of [BatchItem]s with registered listeners, a [Handler] and a unique tag.
 */
class ItemBatch : AbstractList<BatchItem> {
    /**
     * Listener that can be registered with an [ItemBatch].
     *
     * @see addListener
     */
    interface OnChangeListener {
        /**
         * @param sender The sender.
         */
        fun onChanged(sender: ItemBatch?)
    }

    interface OnRangeChangeListener : OnChangeListener {
        fun onRangeChanged(sender: ItemBatch?, startIndex: Long, itemCount: Long)
    }

    private var handler: Handler? = null

    /**
     * Registered listeners.
     */
    val listeners: MutableList<OnChangeListener>

    /**
     * Gets the tag from this instance of [ItemBatch].
     *
     * @return Returns the tag.
     */
    val tag: String

    /**
     * Get the name for this [ItemBatch].
     *
     * @return the name.
     */
    var name: String? = null
        private set

    /**
     * Get the version of this [ItemBatch].
     *
     * @return the version number.
     */
    var version = 0
        private set

    /**
     * Holds all the items for this list.
     */
    val stateIndex: MutableList<BatchItem>

    /**
     * Runs before every secondary constructor body, so all three constructors get a tag and an
     * empty listener list.
     */
    init {
        // Tags come from one process-wide atomic counter, so "1", "2", … differ across instances
        // and threads until the Int range wraps.
        this.tag = idCounter.incrementAndGet().toString()
        listeners = ArrayList()
    }

    constructor() {
        stateIndex = ArrayList()
    }

    /**
     * Copies the items, so later changes to the source collection do not reach this list.
     */
    constructor(items: Collection<BatchItem>) {
        stateIndex = ArrayList(items)
    }

    constructor(vararg items: BatchItem) {
        stateIndex = ArrayList(items.asList())
    }

    fun setHandler(h: Handler?) {
        handler = h
    }

    fun getHandler(): Handler? {
        return handler
    }

    override val size: Int
        /**
         * @see AbstractList.size
         */
        get() = stateIndex.size

    /**
     * Adds an item to the end of the list.
     *
     * @param element The item to add.
     */
    override fun add(element: BatchItem): Boolean {
        return stateIndex.add(element)
    }

    /**
     * Inserts an item at the given index.
     * @param index The index to insert the item at.
     * @param element The item to insert.
     */
    override fun add(index: Int, element: BatchItem) {
        stateIndex.add(index, element)
    }

    /**
     * The AbstractList versions scan through get() and compare with equals.
     */
    override operator fun contains(element: BatchItem): Boolean {
        return super.contains(element)
    }

    /**
     * Gets an item at the given index.
     *
     * @param index The index to get the item at, is zero based.
     * @return The item.
     */
    override operator fun get(index: Int): BatchItem {
        return stateIndex[index]
    }

    override fun indexOf(element: BatchItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BatchItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * AbstractList removes the first equal item through its iterator, which ends in removeAt.
     */
    override fun remove(element: BatchItem): Boolean {
        return super.remove(element)
    }

    /**
     * Remove an item at the given index.
     *
     * @param index The index of the item to remove.
     * @return The removed item.
     */
    override fun removeAt(index: Int): BatchItem {
        return stateIndex.removeAt(index)
    }

    /**
     * Sets an item at the given index, replacing the current one.
     *
     * @param index The index to set the item at, is zero based.
     * @param element The new item.
     * @return The old item at [index].
     */
    override operator fun set(index: Int, element: BatchItem): BatchItem {
        return stateIndex.set(index, element)
    }

    fun results(): List<ItemResult?> {
        return computeResults()
    }

    fun info(): BatchInfo {
        return computeInfo()
    }

    private fun computeResults(): List<ItemResult?> {
        // Nothing is cached, so each call recomputes from the current items.
        return BatchItem.getResults(this)
    }

    private fun computeInfo(): BatchInfo {
        return BatchItem.getInfo(this)
    }

    fun addListener(listener: OnChangeListener) {
        // A listener equal to one already registered is ignored, so each is notified once.
        if (listeners.contains(listener)) {
            return
        }

        listeners.add(listener)
    }

    /**
     * @see ArrayList.clear
     */
    override fun clear() {
        // Only the items are removed. Listeners, handler, tag, name and version are kept.
        stateIndex.clear()
    }

    companion object {
        private val idCounter: AtomicInteger = AtomicInteger()
    }
}
