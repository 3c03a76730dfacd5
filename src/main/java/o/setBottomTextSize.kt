/*
 * Decides whether a RemoteActionCompatParcelizer value counts as set by dispatching on its
 * variant. Blank always counts as set. The other variants depend on their text, or on a
 * ContentItem passing both setMax checks.
 */
package o

fun setUnfinishedStrokeColor.RemoteActionCompatParcelizer.isSet(): Boolean {
    return when (this) {
        is setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Text -> isTextSet()
        is setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Wrapped -> isWrappedSet()
        is setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Nested -> isNestedSet()
        is setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Blank -> true
    }
}

private fun setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Wrapped.isWrappedSet(): Boolean {
    return content.isContentSet()
}

private fun setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Nested.isNestedSet(): Boolean {
    return content.isContentSet()
}

private fun setUnfinishedStrokeColor.RemoteActionCompatParcelizer.Text.isTextSet(): Boolean {
    // Non-empty text is enough on its own. Null or empty text falls back to the content from
    // stateSeed().
    return !text.isNullOrEmpty() || stateSeed().isContentSet()
}

private fun setUnfinishedStrokeColor.ContentItem?.isContentSet(): Boolean {
    // A null item counts as unset. A non-null item must satisfy both checks.
    return this?.let {
        setMax.hasContent(it) && setMax.isFullyOpaque(it)
    } ?: false
}
