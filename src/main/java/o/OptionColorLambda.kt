/*
 * Recolours one product option view holder's option text each time an option is passed in,
 * choosing between two colour resources by whether that option is enabled.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData

/**
 * Sets the text color based on whether the option is enabled.
 */
internal class OptionColorLambda(
    private val observer: CustomisationAdapter.ProductOptionViewHolder,
) : (CustomisationViewData.ProductOption) -> Unit {
    override fun invoke(option: CustomisationViewData.ProductOption) {
        val view = observer.binding.optionText
        val context = CustomisationAdapter.ProductOptionViewHolder.contextOf(observer)
        val color = if (option.isEnabled()) {
            R.color.viewIdGamma
        } else {
            R.color.viewIdAlpha
        }
        // The context comes from the holder, and the chosen resource id passes through
        // CardFormatter.getBitmapDescriptor before it is set.
        view.setTextColor(CardFormatter.getBitmapDescriptor(context, color))
    }
}
