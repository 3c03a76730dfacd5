/*
 * Inflates its layout into itself and forwards root clicks to an optional listener. It shows an
 * amount as formatted text, as plain title text, and as a badge background chosen by amount and
 * tier.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class CoinCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCounterView(context, attrs, defStyle) {
    private val binding = CoinCountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The listener is read when the click happens, so one set after construction still
        // receives clicks. With no listener set, a click does nothing.
        binding.root.setOnClickAction { listener?.onClick() }
    }


    private var listener: Listener? = null

    interface Listener {
        fun onClick()
    }

    fun setViewData(amount: Int, tier: String) {
        binding.countText.text = context.getString(MarkerOptions.StyleIds.countFormat, amount.toString())
        binding.titleView.text = amount.toString()

        // Amounts of zero or less always get idDefault. Positive amounts get idBody only when tier
        // exactly equals "Gold", case-sensitively, so "gold" gets idPlain.
        val badgeBackground = when {
            amount > 0 -> {
                when (tier) {
                    "Gold" -> MarkerOptions.Drawables.idBody // Gold backgrounds
                    else -> MarkerOptions.Drawables.idPlain // Standard backgrounds
                }
            }
            else -> MarkerOptions.Drawables.idDefault
        }
        binding.titleView.background = Toolbar.getDrawable(context, badgeBackground)
    }

    @JvmName("setListener")
    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
