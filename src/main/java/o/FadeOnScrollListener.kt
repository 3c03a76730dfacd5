package o

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Fades the holder returned by fadingView as an AppBarLayout collapses by setting its alpha from
 * the bar's vertical offset. Implementers supply only fadingView.
 */
interface FadeOnScrollListener : AppBarLayout.OnOffsetChangedListener {

    companion object {
        private var holderCounter = 1
        private var fadeCounter = 0
        private var defaultCounter = 1
        private var defaultGuard = 0

        init {
            fadeCounter = (holderCounter + 71) % 128
        }
    }

    fun fadingView(): ContentHolder

    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        defaultCounter = (defaultGuard + 109) % 128
        // The fraction collapsed is 0 when the bar is expanded and 1 when the offset's magnitude
        // equals totalScrollRange. It is used only to detect the fully collapsed case below.
        val offset = abs(i).toFloat() / layout.totalScrollRange
        if (i != 0) {
            val i5 = defaultCounter + 81
            defaultGuard = i5 % 128
            if (i5 % 2 != 0) {
                val objArr: Array<Any>? = null
                objArr!!.size
            }
            if (abs(i) < layout.totalScrollRange) {
                // The offset is negative while the bar collapses, so alpha is (height + 2 ×
                // offset) / height. For example, a height of 200 and an offset of -50 give 100 /
                // 200 = 0.5, and the value reaches 0 when the offset is half the height.
                fadingView().setAlpha((layout.height + i * 2).toFloat() / layout.height)
            } else if (offset == 1.0f) {
                // When the bar is fully collapsed, alpha is pinned to 0.
                fadingView().setAlpha(0.0f)
            } else {
                fadingView().setAlpha((layout.height + i * 2).toFloat() / layout.height)
                defaultCounter = (defaultGuard + 87) % 128
            }
        } else {
            // At offset 0 the formula gives height / height = 1, so the view is fully opaque.
            fadingView().setAlpha((layout.height + i * 2).toFloat() / layout.height)
        }
        val i4 = defaultCounter + 1
        defaultGuard = i4 % 128
        if (i4 % 2 != 0) {
            val objArr2: Array<Any>? = null
            objArr2!!.size
        }
    }
}
