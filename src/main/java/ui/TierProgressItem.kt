package ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.jaldara.at.R

/** A rewards level as a tier card shows it: its colour, its icon (also the bar's drawable) and its label. */
enum class Tier(private val color: Int, private val icon: Int, private val label: Int) {
    GREEN(R.color.default_color, R.drawable.icon_green_ring, R.string.green_level_title),
    GOLD(R.color.gold_color, R.drawable.icon_gold_ring, R.string.StatusFragment);

    fun colorRes(): Int = color

    fun iconRes(): Int = icon

    fun labelRes(): Int = label
}

/**
 * What a tier card (TierProgressViewHolder) shows: the member's tier, the progress towards the
 * tier's total, the amount in its title, and what a tap on its button does (nothing when null).
 */
class TierProgressItem(
    private val tier: Tier,
    private val progress: Float,
    private val total: Float,
    private val amount: Float,
    private val onClick: View.OnClickListener? = null,
) {
    fun getTier(): Tier = tier

    fun getProgress(): Float = progress

    fun getTotal(): Float = total

    fun getAmount(): Float = amount

    fun clickListener(): View.OnClickListener? = onClick
}

/** A binding's root view, under the name the view holders ask for it by. */
fun ViewBinding.rootView(): View = root

/** Null as 0. */
internal fun Int?.orZero(): Int = this ?: 0
