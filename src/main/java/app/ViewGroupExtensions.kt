/*
 * Adds ways to walk a view group's children: an index-based iterator over direct children, a
 * sequence built on it, and a lazy depth-first sequence over all descendants. hasNext reads
 * childCount on each call.
 */
@file:JvmName("ViewGroupExtensions")

package app

import android.view.View
import android.view.ViewGroup

public operator fun ViewGroup.iterator(): Iterator<View> {
    val parent = this
    return object : MutableIterator<View> {
        private var index = 0

        override fun next(): View = nextView()

        override fun hasNext(): Boolean = index < parent.childCount

        fun nextView(): View {
            // getChildAt gives null for an index out of range, which is turned into
            // IndexOutOfBoundsException.
            return parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()
        }

        override fun remove() {
            // Removes the child just returned and steps back, so the child that shifts into its
            // slot comes next: after next returns child 0, index is 1, and remove makes it 0
            // again.
            parent.removeViewAt(--index)
        }
    }
}

/**
 * Each walk of the sequence calls iterator() again, so it can be traversed more than once.
 */
public fun ViewGroup.asSequence(): Sequence<View> = Sequence { iterator() }

// Depth-first: each child comes before its own descendants.
public fun ViewGroup.descendants(): Sequence<View> {
    val group = this
    return sequence {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            yield(child)
            if (child is ViewGroup) {
                // Recursion descends into nested groups before moving to the next sibling.
                yieldAll(child.descendants())
            }
        }
    }
}
