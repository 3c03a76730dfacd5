/*
 * Sets a card's corner radius once, from a constructor flag, and adjusts its margins each time it
 * is attached inside a LinearLayout. The same flag drives both, so square cards get no side
 * margins.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView as CardContainer

abstract class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    @JvmField val roundedCorners: Boolean = true
) : CardContainer(context, attrs, defStyle) {

    /**
     * The flag is a val read only here and in onAttachedToWindow, so a card's shape is fixed at
     * construction.
     */
    init {
        if (roundedCorners) {
            radius = context.resources.getDimension(R.dimen.card_corner_radius)
        } else {
            radius = 0f
        }
    }

    fun inflateLayout(context: Context, layoutResId: Int) {
        LayoutInflater.from(context).inflate(layoutResId, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any other parent type returns early and keeps its margins unchanged.
        val params = layoutParams as? LinearLayout.LayoutParams ?: return
        // The bottom margin applies to rounded and square cards alike.
        params.bottomMargin = context.resources.getDimension(R.dimen.card_margin).toInt()
        params.leftMargin = if (roundedCorners) context.resources.getDimension(R.dimen.card_margin).toInt() else 0
        params.rightMargin = if (roundedCorners) context.resources.getDimension(R.dimen.card_margin).toInt() else 0
        // Assigning the params back requests a new layout so the changed margins take effect.
        layoutParams = params
    }
}
