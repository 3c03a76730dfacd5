/*
 * Renders a loaded options state as a row of option cards, one for each entry whose key is GRANDE,
 * VENTI or TALL, each titled with a bold label and a plain suffix. bind wires the header button,
 * reads two dimensions once, then passes each entry with its list index to addItem. addItem finds
 * the child view by its key tag or inflates and inserts one, then sets its elevation, texts,
 * width, checked state, opacity and click handler. Because views are looked up by tag in the
 * shared container, repeated binds update the existing cards instead of adding new ones.
 */
package o

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

internal class CardOptionsViewHolder(
    @JvmField val host: CardListBinding,
    val onClickAction: () -> Unit,
    val onStateSelected: (String) -> Unit
) : CardViewHolder<CardState>(host) {

    override fun bind(item: CardState) {
        super.bind(item)
        // Any other state gets only the base binding, and the container is left as it was.
        if (item !is CardState.Options.Loaded) return
        host.button.setOnClickAction { onClickAction() }
        val inflater = LayoutInflater.from(host.container.context)
        val sideMargin =
            host.container.context.resources.getDimension(Resources.Bool.BRAND_LIST_SIDE_MARGIN)
        val totalSideMargin =
            host.container.context.resources.getDimension(Resources.Bool.TOTAL_SIDE_MARGIN)

        // The position follows the list index, also for keys that are not shown.
        item.items().forEachIndexed { index, state ->
            when (state.stateKey()) {
                "GRANDE" -> addItem(
                    inflater,
                    sideMargin,
                    totalSideMargin,
                    state,
                    index,
                    host.container.context.getString(Resources.styleHeader.grandeLabel)
                        .combineTo(host.container.context.getString(Resources.styleHeader.grandeSub))
                )

                "VENTI" -> addItem(
                    inflater,
                    sideMargin,
                    totalSideMargin,
                    state,
                    index,
                    host.container.context.getString(Resources.styleHeader.ventiLabel)
                        .combineTo(host.container.context.getString(Resources.styleHeader.ventiSub))
                )

                "TALL" -> addItem(
                    inflater,
                    sideMargin,
                    totalSideMargin,
                    state,
                    index,
                    host.container.context.getString(Resources.styleHeader.tallLabel)
                        .combineTo(host.container.context.getString(Resources.styleHeader.tallSub))
                )
            }
        }
    }

    private fun addItem(
        inflater: LayoutInflater,
        smallMargin: Float,
        totalMargin: Float,
        state: CardOption,
        i: Int,
        title: Spanned
    ) {
        // Reuse the view already tagged with this key, otherwise inflate a new one.
        var listViewer =
            host.container.findViewWithTag<View>(state.stateKey())?.let {
                FormItemBinding.bind(
                    it
                )
            }
        if (listViewer == null) {
            listViewer = FormItemBinding.inflate(inflater)
            val layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            // Zero width with weight 1 splits the row's space evenly among the cards inflated
            // here.
            layoutParams.weight = 1F
            // Skipped keys leave fewer children than the list index, so the index is clamped:
            // index 2 with one child inserts at 1, where an index past the child count would be
            // out of range for addView.
            host.container.addView(listViewer.root, minOf(i, host.container.childCount), layoutParams)
        }

        listViewer.card.cardElevation =
            if (state.isSelected()) listViewer.card.resources.getDimension(R.dimen.CARD_ELEVATION_SMALL)
            else 0F

        listViewer.subtitleView.text = state.label().text()
        listViewer.valueView.text = title
        // Width grows linearly with the index: smallMargin 16 and totalMargin 8 at index 2 give 16
        // + 16 = 32, truncated by toInt.
        listViewer.itemLayout.layoutParams.width =
            (smallMargin + (totalMargin * i)).toInt()

        listViewer.listener.isChecked = state.isSelected()
        // Unselected cards are drawn at half opacity.
        listViewer.itemLayout.alpha = if (state.isSelected()) 1F else 0.5F
        listViewer.root.setOnClickAction {
            onStateSelected(state.stateKey())
        }
        // The tag is what the next bind's findViewWithTag matches, so two entries with the same
        // key share and overwrite one view.
        listViewer.root.tag = state.stateKey()

        ViewUtils.setEnabledIf(listViewer.labelView) { state.isEnabled() }
    }

    companion object {
        /**
         * Only the receiver part is bold: "A".combineTo("B") gives "A / B" with the span covering
         * index 0 up to 1.
         */
        private fun String.combineTo(other: String): Spannable =
            SpannableString("$this / $other").also {
                it.setSpan(StyleSpan(Typeface.BOLD),
                    0,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }
}
