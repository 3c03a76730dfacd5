/*
 * Shows a section's anchors in the host's recycler. bind casts the item and forwards it to
 * bindOverlay, which ignores items other than Anchors, installs a fresh vertical list adapter and
 * sets the recycler height from the anchor count.
 */
package o

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class AnchorViewHolder(
    private val host: AnchorHost
): BaseViewHolder(host.root()) {
    override fun bind(item: Any?) {
        // The cast throws if item is null or is not a SectionItem.
        bindOverlay(item as SectionItem)
    }

    fun bindOverlay(child: SectionItem) {
        if (child !is SectionItem.Anchors) return
        val anchors = child.anchors()

        host.recycler.layoutManager = LinearLayoutManager(itemView.context)
        host.recycler.adapter = AnchorAdapter(anchors)

        // With no anchors the height keeps its previous value. For example, 3 anchors at a 40px
        // spacing give (3 + 1) * 40 = 160px.
        if (anchors.isNotEmpty()) {
            val params: ViewGroup.LayoutParams = host.recycler.layoutParams
            val sp: AnchorLayout.LayoutParams = params as AnchorLayout.LayoutParams
            // one row height per anchor plus one extra row
            sp.height = ((anchors.size) + 1) * itemView.context.resources.getDimensionPixelOffset(ResourceIds.Bool.spacing)
            Logger.forest.w("bind: height = %d", sp.height)
            host.recycler.layoutParams = sp
        }
    }

    companion object {
        val getDividerHeight: Int = ResourceIds.Spans.anchorList
    }
}
