package o

import android.view.View

internal class RequestStateCreator(private val mapper: EntryMapper = EntryMapper()) :
    ViewMapper<View, Semantics.Node.Entry>() {
    // Entries of [mapper], each copied with an opaque black color.
    override fun mapToRecords(view: View, context: MapperContext): List<Semantics.Node.Entry> {
        // Keeps the mapper's entries, count and order unchanged, and replaces only the color.
        return mapper.mapToRecords(view, context).map {
            it.copy(color = Semantics.Color("#000000ff", 1L))
        }

    }
}
