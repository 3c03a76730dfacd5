/*
 * Tracks entries that tie a builder source to a label and count, and tells builders that are
 * ProgressListeners whether their entries still lack a value. collect walks the entries in order
 * and returns the valueless ones. It reports each listening builder at most once per call and
 * registers itself as the callback of Listenable builders. Through that callback, onBuilderRemoved
 * re-reports one builder. removeBuilder drops a builder's entries and clears its callback.
 */
package app

import app.BuilderProvider as BuilderSource
import app.CollectorEntry as Entry

internal class EntryCollector : Listenable.Callback {

    private val entries: MutableList<Entry> = ArrayList<Entry>();

    /**
     * Set by [collect]; while true, builders that are [ProgressListener]s are notified.
     */
    private var notifyEnabled: Boolean = false;

    /**
     * A null source is ignored and returned as is, so the result can be passed on unchanged.
     */
    fun addEntry(source: BuilderSource?, label: String?, count: Int): BuilderSource? {
        if (source != null){
            val entry = Entry(source, label, count)
            entries.add(entry)

        }
        return source
    }

    fun addEntry(source: BuilderSource?, i: Int): BuilderSource? {
        if (source != null)
            entries.add(Entry(source, i))
        return source
    }

    fun removeBuilder(stateIdBuilder: StateProvider?) {
        // Walks backwards so that removing an entry does not shift the ones still to visit; i is
        // already decremented, hence i + 1.
        var i = entries.size - 1
        while (i >= 0) {
            val entry = entries[i--]
            // Builders compare by identity, so an equal but distinct builder keeps its entries.
            if (entry.source.builder() === stateIdBuilder)
                entries.removeAt(i + 1)
        }
        if (stateIdBuilder is Listenable)
            stateIdBuilder.setListener(null)
    }

    /**
     * Notifies the builder with the state of its first entry that has no value yet.
     */
    override fun onBuilderRemoved(builder: StateProvider?) {
        var leadEntry: Entry? = null
        for (entry in entries) {
            if (entry.source.builder() === builder && entry.source.builder() is ProgressListener && !entry.source.hasValue()) {
                leadEntry = entry
                break
            }
        }
        // The search runs first, but the flag stored by the last collect call decides whether
        // anything is reported.
        if (!notifyEnabled)
            return
        if (leadEntry == null) {
            (builder as? ProgressListener)?.onHide()
            return
        }
        val count = leadEntry.count
        val label = leadEntry.label
        // Count 3 with label "x" gives onLabeledCount(3, "x"); count 3 without a label gives
        // onCount(3); count 0 or below gives onCancel.
        if (count > 0) {
            if (label != null && builder is ProgressListener) {
                builder.onLabeledCount(count, label)
                return
            }
            (builder as? ProgressListener)?.onCount(count)
        } else {
            (builder as? ProgressListener)?.onCancel()
        }
    }

    fun collect(
        notify: Boolean = true,
        isEnabled: Boolean = true,
    ): List<Entry> {
        // Kept in a field because onBuilderRemoved reads it later.
        notifyEnabled = notify
        val result: MutableList<Entry> = ArrayList<Entry>()
        val notifiedBuilders: MutableList<StateProvider?> = ArrayList()
        for (entry in entries) {
            val source = entry.source
            val builder = source.builder()
            // onHide does not mark the builder as notified. A valued entry therefore hides its
            // builder only while no valueless entry of that builder has been reported in this
            // call.
            if (source.hasValue()) {
                if (notifyEnabled)
                    if (builder is ProgressListener && !notifiedBuilders.contains(builder))
                        builder.onHide()
            } else {
                result.add(entry)
                if (notifyEnabled)
                    if (builder is ProgressListener && !notifiedBuilders.contains(builder)) {
                        val count = entry.count
                        val label = entry.label
                        when {
                            count > 0 -> when (label) {
                                null -> builder.onCount(count)
                                else -> builder.onLabeledCount(count, label)
                            }

                            else -> builder.onCancel()
                        }
                        notifiedBuilders.add(builder)
                    }
            }
            // Runs for valued and valueless entries alike, so every Listenable builder gets this
            // collector as its callback.
            if (isEnabled && builder is Listenable)
                builder.setListener(this)
        }
        return result
    }
}
