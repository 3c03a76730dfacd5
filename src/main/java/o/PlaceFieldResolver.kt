/*
 * Translates content blocks into integer view types and turns a view type back into a view holder
 * with an inflated binding. The getFieldIndex overloads are picked at compile time by the block's
 * static type. createViewHolder compares the requested type with each holder's viewType. The two
 * sides stay consistent only while both use the same companion values.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class PlaceFieldResolver : ContentTypeFactory {
    override fun getFieldIndex(item: LinkBlock): Int {
        return LinkBlockViewHolder.Companion.viewType()
    }

    override fun getFieldIndex(item: TitleBlock): Int {
        return TitleBlockViewHolder.Companion.viewType()
    }

    override fun getFieldIndex(item: TextBlock): Int {
        return TextBlockViewHolder.Companion.viewType()
    }

    override fun getFieldIndex(item: ImageBlock): Int {
        return ImageBlockViewHolder.Companion.viewType()
    }

    override fun getFieldIndex(item: VideoBlock): Int {
        return VideoBlockViewHolder.Companion.viewType()
    }

    override fun getFieldIndex(item: QuoteBlock): Int {
        return QuoteBlockViewHolder.Companion.viewType()
    }

    override fun getFieldIndex(item: DividerBlock): Int {
        return DividerBlockViewHolder.Companion.viewType()
    }

    /**
     * Branches are tested in order, and the first matching view type wins. A type that no branch
     * matches, such as a value not produced by any of these companions, throws
     * IllegalArgumentException.
     */
    override fun createViewHolder(
        group: ViewGroup,
        i: Int,
        clickListener: ContentAdapter.ClickListener
    ): BaseViewHolder<out ContentItem> {
        val inflater = LayoutInflater.from(group.context)
        return when {
            // Each binding is inflated against the parent without being attached to it, so the
            // parent's layout params apply; only this link holder receives the click listener.
            i == LinkBlockViewHolder.Companion.viewType() -> LinkBlockViewHolder(
                LinkBlockBinding.inflate(
                    inflater,
                    group,
                    false
                ), clickListener
            )
            // Header holders are built here, although no getFieldIndex overload in this class
            // returns their view type.
            i == HeaderViewHolder.Companion.viewType() -> HeaderViewHolder(
                HeaderBinding.inflate(
                    inflater,
                    group,
                    false
                )
            )
            i == TitleBlockViewHolder.Companion.viewType() -> TitleBlockViewHolder(
                TitleBlockBinding.inflate(
                    inflater,
                    group,
                    false
                )
            )
            i == TextBlockViewHolder.Companion.viewType() -> TextBlockViewHolder(
                TextBlockBinding.inflate(inflater,group, false)
            )
            i == ImageBlockViewHolder.Companion.viewType() -> ImageBlockViewHolder(
                ImageBlockBinding.inflate(
                    inflater,
                    group,
                    false
                )
            )
            i == VideoBlockViewHolder.Companion.viewType() -> VideoBlockViewHolder(
                VideoBlockBinding.inflate(inflater,group, false)
            )
            i == QuoteBlockViewHolder.Companion.viewType() -> QuoteBlockViewHolder(
                QuoteBlockBinding.inflate(
                    inflater,
                    group,
                    false
                )
            )
            i == DividerBlockViewHolder.Companion.viewType() -> DividerBlockViewHolder(
                DividerBlockBinding.inflate(
                    inflater,
                    group,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unknown LayoutType: $i")
        }
    }
}
