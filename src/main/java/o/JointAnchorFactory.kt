package o

import o.JointType
import o.readElement

object JointAnchorFactory{
    fun create(
        stream: ElementInputStream,
        element: readElement): Anchor {
        // Reuses the shared JointType, while a new Anchor is built on every lookup because Anchor
        // is a Factory entry.
        val jointType: JointType = stream.`IPackageStatsObserver$Stub`(JointType::class, null, null)
        val onLongClickListener: LongClickListener = stream.`IPackageStatsObserver$Stub`(LongClickListener::class, null, null)
        return Anchor(jointType, onLongClickListener)
    }

}
