/*
 * Builds the wireframe segments for a slider: one track and one thumb. Both are placed inside the
 * view's resolved bounds and centered vertically. measureSegments gives the four sizes from the
 * drawables, and formatColor gives the shared color string. computeRanges and computeRangesOffset
 * differ only in where the thumb sits. getRanges hands the view to the TextViewMapper instead. Any
 * missing id or drawable makes the computed variants return null rather than a partial list.
 */
package o

import android.graphics.Rect
import android.view.View

open class SliderRanges(
    private val mapper: TextViewMapper,
    private val colorFormatter: ColorFormatter = ColorFormatter,
    private val positions: PositionProvider = PositionProvider,
    colorSource: ColorSource = ColorSource,
) : CheckableMapper(colorSource) {
    /**
     * Each override casts the view to SliderTextView, so any other view type throws
     * ClassCastException.
     */
    override fun getRangesOffset(
        view: View,
        m: MappingContext,
    ): List<SliderModels.Element>? = computeRangesOffset(view as SliderTextView, m)

    override fun getRanges(
        view: View,
        m: MappingContext,
    ): List<SliderModels.Element>? = delegateRanges(view as SliderTextView, m)

    override fun getRangesAlt(
        view: View,
        m: MappingContext,
    ): List<SliderModels.Element>? = computeRanges(view as SliderTextView, m)

    open fun delegateRanges(
        textView: SliderTextView,
        m: MappingContext,
    ): List<SliderModels.Element>? = mapper.map(textView, m)

    // Track aligned to the end of the bounds, thumb at the end of the track.
    open fun computeRanges(
        textView: SliderTextView,
        m: MappingContext,
    ): List<SliderModels.Element>? {
        val thumb = positions.resolveId(textView, "thumb")
        val track = positions.resolveId(textView, "track")
        val sizes = measureSegments(textView, m.tokenInfo())
        if (thumb == null || track == null || sizes == null) {
            return null
        }
        // The destructuring order matches the LongArray order built by measureSegments.
        val (thumbWidth, thumbHeight, trackWidth, trackHeight) = sizes
        val color = formatColor(textView)
        val dd = resolveBounds(textView, m.tokenInfo().density())
        val colorItem = colorItem(textView, color)
        val alphaItem = alphaItem(textView, color)
        // Right-aligns a segment of the given width. With left 0 and width 100, a 40-wide track
        // starts at 60 and a 20-wide thumb at 80, so both end at 100.
        val positionToOffset =
            { position: Long ->
                dd.left + dd.width - position
            }
        // Centers vertically with truncating Long division. With top 0, height 48 and track height
        // 14, the offset is 17.
        val trackOffset = dd.top + (dd.height - trackHeight) / 2
        val thumbOffset = dd.top + (dd.height - thumbHeight) / 2
        // The track comes before the thumb, so the thumb is listed after it; it gets the alpha
        // item with the extra value 10.
        return listOf(
            SliderModels.Element.Segment(
                track,
                x = positionToOffset(trackWidth),
                y = trackOffset,
                width = trackWidth,
                height = trackHeight,
                radius = null,
                scaleContent = colorItem,
            ),
            SliderModels.Element.Segment(
                thumb,
                x = positionToOffset(thumbWidth),
                y = thumbOffset,
                width = thumbWidth,
                height = thumbHeight,
                radius = null,
                scaleContent = alphaItem,
            ),
        )
    }

    // Track aligned to the end of the bounds, thumb at the start of the track.
    open fun computeRangesOffset(
        textView: SliderTextView,
        m: MappingContext,
    ): List<SliderModels.Element>? {
        val thumb = positions.resolveId(textView, "thumb")
        val track = positions.resolveId(textView, "track")
        val sizes = measureSegments(textView, m.tokenInfo())
        if (thumb == null || track == null || sizes == null) {
            return null
        }
        val (thumbWidth, thumbHeight, trackWidth, trackHeight) = sizes
        val color = formatColor(textView)
        val dd = resolveBounds(textView, m.tokenInfo().density())
        val trackItem = colorItem(textView, color)
        val thumbItem = alphaItem(textView, color)
        val positionToOffset =
            { position: Long ->
                dd.left + dd.width - position
            }
        val trackOffset = dd.top + (dd.height - trackHeight) / 2
        val thumbOffset = dd.top + (dd.height - thumbHeight) / 2
        return listOf(
            SliderModels.Element.Segment(
                track,
                x = positionToOffset(trackWidth),
                y = trackOffset,
                width = trackWidth,
                height = trackHeight,
                radius = null,
                scaleContent = trackItem,
            ),
            SliderModels.Element.Segment(
                thumb,
                x = positionToOffset(trackWidth),
                y = thumbOffset,
                width = thumbWidth,
                height = thumbHeight,
                radius = null,
                scaleContent = thumbItem,
            ),
        )
    }

    /**
     * The color is always formatted with 255 as the second argument, whatever the view's own
     * alpha.
     */
    protected fun formatColor(textView: SliderTextView): String =
        colorFormatter.format(textView.currentTextColor, 255)

    private fun alphaItem(
        textView: SliderTextView,
        color: String,
    ) = SliderModels.ContentItem(color, textView.alpha, 10)

    protected fun colorItem(
        textView: SliderTextView,
        color: String,
    ) = SliderModels.ContentItem(color, textView.alpha)

    // Thumb width, thumb height, track width and track height, without the thumb padding.
    protected fun measureSegments(
        textView: SliderTextView,
        m: TokenInfo,
    ): LongArray? {
        val density = m.density()
        // A missing thumb or track drawable returns null, and callers then emit no segments.
        val thumb = textView.thumbDrawable ?: return null
        val track = textView.trackDrawable ?: return null
        val padding = Rect()
        thumb.getPadding(padding)
        // The scaled left and right thumb padding are added together and removed from both the
        // thumb width and the track height.
        val (left, right) =
            padding.left.let { SizeConverter.scale(it, m.density()) to SizeConverter.scale(padding.right, m.density()) }
        // If the scaled intrinsic width is 24 and the paddings scale to 2 and 2, the thumb is 20
        // wide. It is also 20 high, and the track is 40 wide.
        val thumbWidth = SizeConverter.scale(thumb.intrinsicWidth, density).toLong() - (left + right)
        // The thumb's intrinsic height is not read; the thumb is treated as square.
        val thumbHeight = thumbWidth
        val trackWidth = thumbWidth * 2
        val trackHeight = SizeConverter.scale(track.intrinsicHeight, density).toLong() - (left + right)
        return longArrayOf(thumbWidth, thumbHeight, trackWidth, trackHeight)
    }

    companion object
}
