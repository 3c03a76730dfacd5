/*
 * Shows a formatted value with two buttons whose behaviour depends on whether that value exceeds a
 * threshold from a string resource. setViewData stores the value and refreshes the text and
 * buttons. Listeners are read only at click time, so they can be set before or after data.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import o.BaseLayout
import o.ClickListeners
import o.DateFormatter
import o.enabledIf as setEnabledIf

class StampView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : BaseLayout(context, attrs, defStyleAttr) {

    private val binding = ViewStampBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at 0.0, so before setViewData the action button routes as if at or below the
     * threshold.
     */
    private var value: Double = 0.0

    private var actionListener: ActionListener? = null
    private var clickListener: ClickListener? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        with(binding) {
            ClickListeners.setOnClickAction(button) { actionListener?.onAction() }

            // Above the threshold this calls clickListener, otherwise actionListener; an unset
            // listener makes the tap do nothing.
            ClickListeners.setOnClickAction(actionButton) {
                if (isAboveThreshold()) {
                    clickListener?.onClick()
                } else {
                    actionListener?.onAction()
                }
            }
        }
    }

    // True when the current value exceeds the threshold stored as a string resource.
    private fun isAboveThreshold(): Boolean {
        // A decimal or non-numeric resource, such as "1.5", makes toIntOrNull return null, giving
        // 0.0, so any positive value counts as above.
        val threshold = context.getString(R.string.paymentAmountThreshold).toIntOrNull()?.toDouble() ?: 0.0
        return value > threshold
    }

    fun setViewData(value: Double) {
        this.value = value

        with(binding) {
            valueText.text = DateFormatter.format(context, value)
            button.setEnabledIf { isAboveThreshold() }
            // The label follows the same test as the click routing in init.
            actionButton.let {
                if (isAboveThreshold()) {
                    it.setText(R.string.stamp_button_use)
                } else {
                    it.setText(R.string.stamp_button_buy)
                }
            }
        }
    }

    fun setActionListener(l: ActionListener) {
        actionListener = l
    }

    fun setClickListener(l: ClickListener) {
        clickListener = l
    }

    interface ActionListener {
        fun onAction()
    }

    interface ClickListener {
        fun onClick()
    }
}
