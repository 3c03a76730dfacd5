/*
 * Turns each Segment node into Bounds: its x/y box shrunk by any clip insets, while the node's
 * full width and height are kept. It then answers three questions about a node: whether an opaque
 * node in a list fully covers it, how far it overflows a list of parents, and whether it has a
 * drawable size. Every check goes through toBounds, so all four node kinds share one bounds rule.
 */
package app

internal class NodeGeometry {
    // True when an opaque node of the list fully encloses the item.
    fun hasMatch(item: Segment.Node, collection: List<Segment.Node>): Boolean {
        val target = toBounds(item)
        val viewGroup = collection.iterator()
        // Stops at the first node that both encloses the target and is opaque, and returns false
        // for an empty list.
        do {
            if (!viewGroup.hasNext()) return false
            val next = viewGroup.next()
        } while (!isInside(toBounds(next), target) || !NodeVisibility.isOpaque(next))
        return true
    }

    // How far the item reaches past its parents on each side, or null when it fits inside all of them.
    fun resolveClip(item: Segment.Node, collection: List<Segment.Node>): Segment.Clip? {
        val parcelable = toBounds(item)
        val viewGroup = collection.iterator()
        val childAt = ArrayList<Bounds>(collection.size)
        while (viewGroup.hasNext()) {
            childAt.add(toBounds(viewGroup.next()))
        }
        // Each side's result is the largest overflow over all parents, never below the zero start.
        // For example, an item top of 10 inside a parent top of 25 gives a top overflow of 15,
        // while an item bottom of 100 inside a parent bottom of 120 gives max(-20, 0) = 0.
        val span = childAt.iterator()
        val textColor = 0L
        val bottom = 0L
        var arg5 = 0L
        var clip = 0L
        var index = textColor
        var horizontalSpacing = bottom
        while (span.hasNext()) {
            val parent = span.next()
            val topOverflow = maxOf(parent.top - parcelable.top, index)
            val bottomOverflow = maxOf(parcelable.bottom - parent.bottom, horizontalSpacing)
            val leftOverflow = maxOf(parent.left - parcelable.left, arg5)
            val rightOverflow = maxOf(parcelable.right - parent.right, clip)
            index = topOverflow
            horizontalSpacing = bottomOverflow
            arg5 = leftOverflow
            clip = rightOverflow
        }
        // An empty parent list or a fully contained item leaves all four values at zero, giving
        // null.
        if (index <= 0 && horizontalSpacing <= 0 && arg5 <= 0 && clip <= 0) {
            return null
        }
        // The values are passed as top, bottom, left, right, in that order.
        return Segment.Clip(index, horizontalSpacing, arg5, clip)
    }

    // True when outer encloses inner on all four sides.
    private fun isInside(outer: Bounds, inner: Bounds): Boolean {
        // The comparisons are inclusive, so shared edges still count as inside.
        if (outer.left <= inner.left && outer.right >= inner.right) {
            return outer.top <= inner.top && outer.bottom >= inner.bottom
        }
        return false
    }

    private fun toBounds(item: Segment.Node): Bounds {
        return when (item) {
            is Segment.Node.Box -> boxBounds(item)
            is Segment.Node.Picture -> pictureBounds(item)
            is Segment.Node.Label -> labelBounds(item)
            is Segment.Node.Slot -> slotBounds(item)
        }
    }

    private fun boxBounds(point: Segment.Node.Box): Bounds {
        // With x = 100, width 50, clip left 5 and clip right 10, the bounds run from left 105 to
        // right 140. The width field stays 50. A null clip means no inset.
        val span = Bounds(
                point.x() + (point.clip()?.left() ?: 0L),
                point.x() + (point.width() - (point.clip()?.right() ?: 0L)),
                point.y() + (point.clip()?.top() ?: 0L),
                point.y() + (point.height() - (point.clip()?.bottom() ?: 0L)),
                point.width(),
                point.height()
        )
        return span
    }

    private fun pictureBounds(item: Segment.Node.Picture): Bounds {
        val span = Bounds(
                item.x() + (item.clip()?.left() ?: 0L),
                item.x() + (item.width() - (item.clip()?.right() ?: 0L)),
                item.y() + (item.clip()?.top() ?: 0L),
                item.y() + (item.height() - (item.clip()?.bottom() ?: 0L)),
                item.width(),
                item.height()
        )
        return span
    }

    private fun slotBounds(item: Segment.Node.Slot): Bounds {
        val span = Bounds(
                item.x() + (item.clip()?.left() ?: 0L),
                item.x() + (item.width() - (item.clip()?.right() ?: 0L)),
                item.y() + (item.clip()?.top() ?: 0L),
                item.y() + (item.height() - (item.clip()?.bottom() ?: 0L)),
                item.width(),
                item.height()
        )
        return span
    }

    private fun labelBounds(item: Segment.Node.Label): Bounds {
        val span = Bounds(
                item.x() + (item.clip()?.left() ?: 0L),
                item.x() + (item.width() - (item.clip()?.right() ?: 0L)),
                item.y() + (item.clip()?.top() ?: 0L),
                item.y() + (item.height() - (item.clip()?.bottom() ?: 0L)),
                item.width(),
                item.height()
        )
        return span
    }

    // A node counts only with a positive size; a box also needs a fill or an outline.
    fun isValid(item: Segment.Node): Boolean {
        val span = toBounds(item)
        // Tests the unclipped width and height, so a node whose clip insets cover it entirely can
        // still pass.
        if (span.width > 0L && span.height > 0L) {
            if (item is Segment.Node.Box && item.fill() == null) {
                if (item.outline() == null) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * width and height hold the node's unclipped size, not right minus left or bottom minus top.
     */
    data class Bounds(val left: Long, val right: Long, val top: Long,
                      val bottom: Long, val width: Long, val height: Long)
}
