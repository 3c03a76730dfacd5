package o

import o.HistoryItemStore
import o.readElement

object JointAnchorFactory{
    fun create(
        stream: ElementInputStream,
        element: readElement): Anchor {
        // Reuses the shared HistoryItemStore, while a new Anchor is built on every lookup because Anchor
        // is a Factory entry.
        val jointType: HistoryItemStore = stream.`IPackageStatsObserver$Stub`(HistoryItemStore::class, null, null)
        val onLongClickListener: LongClickListener = stream.`IPackageStatsObserver$Stub`(LongClickListener::class, null, null)
        return Anchor(jointType, onLongClickListener)
    }

}
