/*
 * Row or column of progress bars, one per page, driven by a PagerModel observer. The first
 * onProgress callback builds the segments from the page count and durations. Every callback after
 * that fills the earlier segments, empties the later ones and sets the current one to the reported
 * progress. The bar animates only when progress rose. Orientation, spacing and colours come only
 * from a Segmented page state; with any other state no segments are built.
 */
package o

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

class SegmentedProgressBar(
    context : Context,
    private val model : PagerModel
) : LinearLayout(context), Bindable {
    /**
     * Shared across pages, so moving from 55 on one page to 0 on the next jumps without animating,
     * while 40 to 55 animates.
     */
    private var lastProgress = 0
    private val segments = ArrayList<ProgressBar>()

    init {
        val state = model.pageState
        if(state is PageState.Segmented) {
            orientation = when(state.orientation) {
                SegmentOrientation.VERTICAL -> VERTICAL
                else -> HORIZONTAL
            }
            gravity = Gravity.CENTER
        }

        bindView(model)

        model.addObserver(object : PagerModel.Observer {
            // Segments are built once, on the first callback, because only that callback supplies
            // the count and durations; a later change of count does not rebuild them.
            private var started = false

            override fun onProgress(
                count : Int,
                index : Int,
                progress : Int,
                durations : kotlin.collections.List<Int?>
            ) {
                if(started.not()) {
                    started = true

                    setCount(count, durations)
                }

                val forward = progress > lastProgress
                lastProgress = progress

                setProgress(count, index, progress, forward)
            }

            override fun onHiddenChanged(isHidden : Boolean) {
                visibility = if(isHidden) GONE else VISIBLE
            }

            override fun onEnabledChanged(isEnabled : Boolean) {
                this@SegmentedProgressBar.isEnabled = isEnabled
            }
        })
    }

    fun setCount(count : Int, durations : List<Int?>) {
        val state = model.pageState
        if(state is PageState.Segmented) {
            // Each inner edge gets half the spacing, so neighbours end up a full spacing apart:
            // spacing 8 gives 4dp per side and an 8dp gap. Outer edges get zero margin.
            val spacing = dpToPx(context, state.spacing / 2).toInt()
            for(i in 0 until count) {
                val indicator = ProgressBarCompat(context)
                indicator.id = model.getViewId(i)
                indicator.max = 100
                indicator.indicatorColor = state.indicatorColor.resolve(indicator.context)
                indicator.trackColor = state.trackColor.resolve(indicator.context)
                indicator.indicatorDirection = 2
                indicator.isIndeterminate = false

                val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.marginStart = if(i == 0) 0 else spacing
                layoutParams.marginEnd = if(i == count - 1) 0 else spacing

                when(state.segmentType) {
                    null,
                    PageState.Segmented.SegmentType.EQUAL-> {
                        layoutParams.weight = 1f
                    }

                    PageState.Segmented.SegmentType.PAGE_DURATION-> {
                        // Weight follows the page duration, so durations 2000 and 6000 split the
                        // space a quarter to three quarters; a page with a null duration gets a
                        // hidden segment.
                        durations[i]?.also { duration ->
                            layoutParams.weight = duration.toFloat()
                        } ?: run {
                            indicator.visibility = GONE
                        }
                    }
                }

                addView(indicator, layoutParams)
                segments.add(indicator)
            }
        }
    }

    fun setProgress(count : Int, index : Int, progress : Int, animate : Boolean) {
        // Does nothing before setCount has built segments, or when the index is past the last
        // segment.
        if(segments.isEmpty() || segments.size <= index)
            return

        for(i in 0 until count) {
            val indicator = segments[i] as? ProgressBarCompat ?: continue

            if(i == index) {
                // In CURRENT_PAGE mode, only the active segment stays visible.
                if(model.status == PageIndicator.CURRENT_PAGE)
                    indicator.visibility = VISIBLE
                indicator.setProgressCompat(progress, animate)
            } else {
                if(model.status == PageIndicator.CURRENT_PAGE)
                    indicator.visibility = GONE

                // With index 2 of 4, segments 0 and 1 show 100, segment 3 shows 0 and segment 2
                // shows the live progress.
                if(i > index)
                    indicator.setProgressCompat(0, false)
                else
                    indicator.setProgressCompat(100, false)
            }
        }
    }
}
