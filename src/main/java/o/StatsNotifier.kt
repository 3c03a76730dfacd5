/*
 * Wraps an inflated ItemSpinner in a FrameLayout, feeds it Stateful items through a ProviderHost
 * adapter, and forwards the spinner's selections to a PositionListener. Every setItems overload
 * funnels into the five-argument list version. That version stores the list and hands it to the
 * adapter, which is built once and then only refreshed. setOnItemSelectedListener installs a
 * single spinner handler. The handler reads the animate flag, which setItems writes and the
 * handler itself also sets, and it uses selectedPosition to undo picks of items that can't be
 * selected.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout

@Deprecated("")
class StatsNotifier : FrameLayout {
    /**
     * Assigned by inflateLayout in every constructor.
     */
    private var spinner: ItemSpinner? = null
    /**
     * Built by the first non-empty setItems call and reused after that.
     */
    private var host: ProviderHost? = null
    private var items: List<Stateful<*>> = ArrayList()
    private var listener: PositionListener? = null
    /**
     * The last position the handler accepted, starting at 0; a pick of an item that can't be
     * selected is rolled back to it.
     */
    private var selectedPosition = 0
    /**
     * While false, the first selectable pick that isn't a ResultList is absorbed, and that pick
     * only switches this to true.
     */
    private var animate: Boolean = false

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        // With a null root, inflate returns the inflated view itself, unattached, so it can be
        // cast and added here with match-parent size.
        spinner = FrameLayout.inflate(context, ResourceIds.Layout2.spinnerLayout, null) as ItemSpinner
        addView(spinner, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun setItems(items: List<String>, text: String?, animate: Boolean) {
        setItems(items, text, animate, false, null)
    }

    /**
     * Each string becomes its own StateHolder holding an ItemContent paired with the shared text,
     * so ["a","b"] with text "x" gives two holders. resetPlaceholder is always false on this path.
     */
    fun setItems(items: List<String>, text: String?, animate: Boolean, enableFiltering: Boolean, removeDuplicates: Boolean?) {
        val allCandidates = ArrayList<Stateful<*>>()
        for (value in items) {
            val stateful = StateHolder<String>()
            stateful.assimilate(ItemContent(value, text))
            allCandidates.add(stateful)
        }

        setItems(allCandidates, animate, false, enableFiltering, removeDuplicates)
    }

    fun setItems(aspireToBe: List<Stateful<*>>, animate: Boolean, resetPlaceholder: Boolean) {
        setItems(aspireToBe, animate, resetPlaceholder, false, null)
    }

    /**
     * enablePartition and shouldExclude only take effect when the adapter is first created.
     */
    fun setItems(aspireToBe: List<Stateful<*>>, animate: Boolean, resetPlaceholder: Boolean, enablePartition: Boolean, shouldExclude: Boolean?) {
        this.animate = animate
        this.items = aspireToBe
        updateHost(animate, resetPlaceholder, enablePartition, shouldExclude)
    }

    private fun updateHost(animate: Boolean, resetPlaceholder: Boolean, enablePartition: Boolean, shouldExclude: Boolean?) {
        // An empty list is stored but never passed on, so the adapter keeps showing its previous
        // contents.
        if (this.items.size > 0) {
            // The adapter is created once and then only refreshed
            if (host == null) {
                host = ProviderHost(getContext(), enablePartition, shouldExclude)
                spinner?.adapter = host
            }
            host?.updateItems(items, animate, resetPlaceholder, object : CompleteListener {
                override fun onComplete() {
                }
            })
        }
    }

    /**
     * Marks the item now selected as active; nothing here clears the previous item's flag.
     */
    fun setSelectedItemPosition(position: Int) {
        spinner?.setSelection(position)
        val selected = spinner?.selectedItem
        if (selected != null && selected is Stateful<*>) {
            selected.setActive(true)
        }
    }

    fun setOnItemSelectedListener(listener: PositionListener?) {
        this.listener = listener

        // The handler is installed only once; later calls just replace the listener field that the
        // handler reads on each event.
        if (spinner?.onItemSelectedListener == null) {

            spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, l: Long) {
                    val currentState = currentStateful()
                    if (currentState != null && currentState.isSelectable() == true) {
                        // Unless the flag is already set, the first selection of a non-ResultList item only sets it
                        if (animate || currentStateful() is ResultList) {
                            currentStateful()?.setActive(true)
                            selectedPosition = position
                            this@StatsNotifier.listener?.onPositionSelected(position)
                        } else {
                            this@StatsNotifier.animate = true
                        }
                    } else {
                        // Items that can't be selected are reported, then the previous selection is restored
                        this@StatsNotifier.listener?.onPositionSelected(position)
                        setSelectedItemPosition(selectedPosition)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
        }
    }

    /**
     * Returns null when nothing is selected or when the selected object isn't Stateful.
     */
    fun currentStateful(): Stateful<*>? {
        val selected = spinner?.selectedItem
        return if (selected != null && selected is Stateful<*>) {
            selected
        } else null
    }

    fun getSelectedItemPosition(): Int {
        // Falls back to 0 only when there is no spinner; the spinner itself can report
        // AdapterView.INVALID_POSITION.
        return spinner?.selectedItemPosition ?: 0
    }
}
