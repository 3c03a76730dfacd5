package app

import android.view.View
import android.view.ViewGroup

private val booleanTagKey = TagKeys.Ids.booleanTag

/**
 *   Sets the boolean tag on a view.
 */
fun View.setBooleanTag(value: Boolean) {
    setTag(booleanTagKey, value)
}

private val colorTagKey = TagKeys.Ids.holderTag

/**
 *   Resets the tag holder of each view in this view's tree.
 */
fun View.resetTree() {
    ViewTree.views(this).forEach {
        it.getOrCreateColor().reset()
    }
}

fun ViewGroup.resetChildren() {
    ViewGroups.children(this).forEach { it.getOrCreateColor().reset() }
}

/**
 * Creates the holder on first access and stores it under its tag key, so later calls reset the
 * same instance.
 */
private fun View.getOrCreateColor(): ResetHolder {
    return (getTag(colorTagKey) as ResetHolder?) ?: run {
        val c = ResetHolder()
        setTag(colorTagKey, c)
        c
    }
}
