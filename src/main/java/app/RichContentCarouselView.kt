/*
 * Shows rich content items in a card as a single horizontal row that snaps page by page, with a
 * margin, a dot indicator and start and end spacing drawn as item decorations. The layout manager,
 * decorations and smooth scroller are built once in init and reused by every setViewData call.
 * setListener must be called before setViewData, because setViewData does nothing while no
 * listener is set. Each setViewData call submits the items and then smooth-scrolls to the selected
 * item.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import o.DensityHelper
import o.DotIndicatorDecoration
import o.MarginDecoration
import o.show
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

class RichContentCarouselView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr, false) {

    private val binding: RichContentCarouselBinding
    private val layoutManager: FlexboxLayoutManager
    private val gapSize: Int
    /**
     * This is the reused smooth scroller; setViewData sets its target position before each scroll.
     */
    private val selectedIndex: LinearSmoothScroller
    private val imageSpacingDecoration: MarginDecoration
    private val indicatorDecoration: DotIndicatorDecoration
    private val spacingDecorationStart: StartSpacingDecoration
    private val spacingDecorationEnd: EndSpacingDecoration
    private var listener: Listener? = null

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, CarouselResources.LayoutIds.cardBackground))
        cardElevation = 0f
        // Passing true attaches the inflated layout to this card as its child.
        binding = RichContentCarouselBinding.inflate(LayoutInflater.from(context), this, true)
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            // NOWRAP keeps every item on one row, which gives the horizontal strip that the snap
            // helper pages through.
            flexWrap = FlexWrap.NOWRAP
        }
        // This 0 dp gap is shared by the margin decoration and the dot indicator.
        gapSize = DensityHelper.dpToPx(0)
        selectedIndex = SlowSmoothScroller(context)
        imageSpacingDecoration = MarginDecoration(0, gapSize, 0, 0, false)
        indicatorDecoration = DotIndicatorDecoration(
                ContextCompat.getColor(context, CarouselResources.LayoutIds.layoutMain),
                ContextCompat.getColor(context, CarouselResources.LayoutIds.layoutAccent),
                10,
                gapSize
        )
        spacingDecorationStart = StartSpacingDecoration(
                context.resources.getDimension(CarouselResources.Dimens.spacingStart).toInt()
        )
        spacingDecorationEnd = EndSpacingDecoration(
                context.resources.getDimension(CarouselResources.Dimens.spacingEnd).toInt()
        )
    }

    fun setViewData(items: List<RichContentCarouselItem>, selectedItem: RichContentCarouselItem?) {
        listener?.let {
            // Each call builds a new adapter that is bound to the current listener.
            val adapter = RichContentCarouselAdapter(it)
            binding.recyclerView.let { recyclerView ->
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                recyclerView.itemAnimator = null
                // Removed first, so that a repeated call does not add them a second time.
                recyclerView.removeItemDecoration(imageSpacingDecoration)
                recyclerView.removeItemDecoration(indicatorDecoration)
                recyclerView.removeItemDecoration(spacingDecorationStart)
                recyclerView.removeItemDecoration(spacingDecorationEnd)
                recyclerView.addItemDecoration(imageSpacingDecoration)
                recyclerView.addItemDecoration(indicatorDecoration)
                recyclerView.addItemDecoration(spacingDecorationStart)
                recyclerView.addItemDecoration(spacingDecorationEnd)

                // Failures while attaching the snap helper are ignored.
                runCatching {
                    // attachToRecyclerView throws IllegalStateException when the view already has
                    // a different OnFlingListener, which a repeated call with a new helper hits,
                    // and runCatching absorbs that.
                    PagerSnapHelper().attachToRecyclerView(recyclerView)
                }
            }

            adapter.submitItems(items)
            // indexOf gives -1 when selectedItem is null or not in the list, and this becomes 0,
            // so the scroll goes to the first item. For example, a selected item at index 3
            // targets position 3.
            selectedIndex.targetPosition = items.indexOf(selectedItem).coerceAtLeast(0)
            layoutManager.startSmoothScroll(selectedIndex)
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
        binding.title.show()
    }

    /**
     * A listener set after setViewData takes effect only on the next setViewData call, because
     * that call builds the adapter.
     */
    fun setListener(listener: Listener) {
        this.listener = listener

    }

    class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        private val speedFactor = 1F

        // Scroll speed per pixel, scaled by the screen density.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This value is milliseconds per pixel. At 440 dpi it is 1/440 ms, so each inch of
            // scrolling takes about 1 ms.
            return speedFactor / displayMetrics.densityDpi
        }
    }

    /**
     * The listener is handed to each adapter that setViewData creates.
     */
    interface Listener {
        fun onItemSelected(item: RichContentCarouselItem)
    }
}
