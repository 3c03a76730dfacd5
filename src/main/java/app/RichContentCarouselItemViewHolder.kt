/*
 * Shows a RichContentCarouselItem in a card: it loads the image with Glide, fills the title,
 * subtitle and call-to-action text, and passes clicks to the listener. bind receives Any? from
 * CardViewHolder and casts it, so any other item type throws ClassCastException. Null or empty
 * fields are skipped rather than cleared.
 */
package app

import android.view.View
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import o.CardViewHolder
import o.hide
import o.show

class RichContentCarouselItemViewHolder(private val views: RichContentCarouselItemBinding, private val listener: RichContentCarouselView.Listener) : CardViewHolder<Any?>(views.root) {
    init {
        val cellParams = itemView.layoutParams
        // The cell keeps its size only inside a FlexboxLayoutManager; flexShrink 0 stops it from
        // shrinking to fit the row.
        if (cellParams is FlexboxLayoutManager.LayoutParams) {
            cellParams.flexShrink = 0.0f
            cellParams.alignSelf = 0
        }
    }

    fun bindItem(item: RichContentCarouselItem) {
        item.imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            Glide.with(itemView.context)
                .load(url)
                .into(views.imageView)
        }
        // The overlay is only visible while there is a description to show.
        item.category?.takeIf { it.isNotEmpty() }?.let { title ->
            views.overlay.show()
            // The category, not item.title, goes into titleView; item.title goes into subtitleView
            // below.
            views.titleView.setText(title)
        } ?: run {
            views.overlay.hide()
        }
        item.title?.takeIf { it.isNotEmpty() }?.let {
            views.subtitleView.setText(it)
        }
        item.cta?.label?.takeIf { it.isNotEmpty() }?.let {
            views.ctaView.setText(it)
        }
        // A new listener is set on every bind and replaces the old one, so a click reports the
        // item bound most recently.
        views.root.setOnClickListener(ItemClickListener(this, item))
    }

    override fun bind(item: Any?) {
        bindItem(item as RichContentCarouselItem)
    }

    companion object {
        /** A click on the whole container (ItemClickListener): reports the item to the listener. */
        @JvmStatic
        fun onItemClick(holder: RichContentCarouselItemViewHolder, item: RichContentCarouselItem, v: View) {
            holder.listener.onItemSelected(item)
        }
    }
}
