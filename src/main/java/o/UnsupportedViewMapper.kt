/*
 * Turns any view into a single record that holds its depth, its measured bounds and a label. The
 * label is "Toolbar" when ToolbarDetector recognizes the view and "Unsupported view" otherwise.
 */
package o

import android.view.View

internal class UnsupportedViewMapper(
    target: TaggableViewInfo = TaggableViewInfo
) : ViewMapper<View, Semantics.Node.Record>(target = target) {
    override fun mapToRecords(view: View, context: MapperContext): List<Semantics.Node.Record> {
        // Bounds are measured with the session from the context's config.
        val bounds = view.measure(context.config().session)
        return bounds.let {
            Semantics.Node.Record(view.depth, it.left, it.top, it.width, it.height, label = describeView(view))
        }.let { return listOf(it) }
    }

    private fun describeView(view: View): String {
        return if (ToolbarDetector().isToolbar(view)) {
            "Toolbar"
        } else {
            "Unsupported view"
        }
    }

    companion object
}
