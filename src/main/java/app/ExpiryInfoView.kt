/*
 * Shows a count and an expiry date as one formatted line, and passes taps on its action view to an
 * observer. Data goes in through setViewData. The observer is set separately with setObserver, and
 * the click handler installed at construction reads it only when a tap happens.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import kotlinx.datetime.Instant
import o.ClickListeners
import o.DateFormatter
import o.DateHelper

class ExpiryInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomView(context, attrs, defStyle) {

    private val binding =  ExpiryInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var stateIndex: Observer? = null

    init {
        ClickListeners.setOnClickAction(binding.actionView) {
            // Safe call: taps made before setObserver do nothing.
            stateIndex?.onAction()
        }
    }

    fun setViewData(itemCount: Double, expiryDate: String) {
        binding.valueText.text = context.getString(
            R.string.value_format,
            DateFormatter.formatNumber(itemCount.toFloat(), 0),
            DateFormatter.formatValue(DateHelper.formatDate(Instant.parse(expiryDate)), DateFormatter.Format.DATE)
        )
    }

    fun setObserver(stateIndex: Observer) {
        this.stateIndex = stateIndex
    }


    interface Observer {
        fun onAction()
    }
}
