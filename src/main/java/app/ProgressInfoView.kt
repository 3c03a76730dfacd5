/*
 * Fills a progress row once, at construction, with the current and total counts, the remaining
 * amount and a percentage bar.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

class ProgressInfoView(
    context: Context,
    current: Int,
    total: Int,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomView(context, attrs, defStyle) {

    private val binding = ProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            statusText.text = current.toString()
            totalText.text = total.toString()
            actionText.text = context.getString(
                R.string.remaining_format,
                (total - current).toString()
            )
            // The percentage truncates: current 3 of total 4 gives 75, and 1 of 3 gives 33.
            progressBar.progress = ((current.toFloat() / total) * 100).toInt()
        }
    }
}
