/*
 * Card that inflates a title and three item rows into itself. When stacked, it gets rounded
 * corners and side margins; otherwise both are zero, and the bottom margin applies in either case.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

class StackedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val stacked: Boolean = true,
) : androidx.cardview.widget.CardView(context, attrs, defStyle) {
    /**
     * Attaching to this card makes the inflated views its children, and binding is ready before
     * the init block runs.
     */
    private val binding = StackedCardBinding.inflate(
        LayoutInflater.from(context), this, true,
    )

    /**
     * The radius is set once here, since stacked cannot change later.
     */
    init {
        val radius = if (stacked) {
            context.resources.getDimension(ResourceIds.Bool.cardCornerRadius)
        } else {
            0.0f
        }
        setRadius(radius)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Margins apply only under a LinearLayout parent; any other parent leaves the layout
        // params untouched.
        val layoutParams = this.layoutParams as? LinearLayout.LayoutParams ?: return

        // getDimension returns pixels as a float, and toInt truncates, so 12.7 becomes 12.
        layoutParams.bottomMargin = context.resources.getDimension(ResourceIds.Bool.cardMargin).toInt()
        layoutParams.leftMargin = if (stacked) {
            context.resources.getDimension(ResourceIds.Bool.cardMargin).toInt()
        } else {
            0
        }
        layoutParams.rightMargin = if (stacked) {
            context.resources.getDimension(ResourceIds.Bool.cardMargin).toInt()
        } else {
            0
        }
        setLayoutParams(layoutParams)
    }

    fun setTitle(titleRes: Int) {
        binding.titleView.setText(titleRes)
    }

    /**
     * Binds the items to the rows in order: first, second, third.
     */
    fun bindItems(first: MenuItemView.Item, second: MenuItemView.Item, third: MenuItemView.Item) {
        binding.firstItem.setupItem(first)
        binding.secondItem.setupItem(second)
        binding.thirdItem.setupItem(third)
    }
}
