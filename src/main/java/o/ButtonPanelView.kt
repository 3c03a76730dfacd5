package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

/**
 * A customizable View that contains one primary button
 */
class ButtonPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: ButtonPanelBinding

    init {
        // With attachToRoot true, the inflated layout is added as children of this view, so the
        // binding's views are already in the hierarchy once construction finishes.
        binding = ButtonPanelBinding.inflate(
            LayoutInflater.from(context),
            this as ViewGroup,
            true
        )
    }

    /**
     * set primary button

     * @param textRes of button
     * *
     * @param clickListener for button to listen to clicks
     */
    fun setPrimaryButton(textRes: Int, clickListener: View.OnClickListener?) {
        // textRes must name a string resource, or getString throws.
        addPrimaryButton(context.getString(textRes), clickListener)
    }

    /**
     * set primary button

     * @param text of button
     * *
     * @param clickListener for button to listen to clicks
     */
    private fun addPrimaryButton(text: String, clickListener: View.OnClickListener?) {
        binding.button.setText(text)
        // A null listener leaves any listener set earlier in place instead of clearing it. Clicks
        // are routed through the debounce helper rather than set directly.
        if (clickListener != null) ClickListeners.setOnClickListener(binding.button as View, clickListener)
    }

    /**
     * @return the primary button
     */
    val primaryButton: Button
        get() = binding.button

    /**
     * Set the primary button status (enabled or disabled)
     *
     * @param enable button enabling status
     */
    fun setPrimaryButtonEnableStatus(enable: Boolean) {
        binding.button.isEnabled = enable
    }
}
