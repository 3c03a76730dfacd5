package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/** Shows the member's points, with a set number of decimals, and the level they count towards. */
class RewardsProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var decimals = 0

    fun setDecimals(decimals: Int) {
        this.decimals = decimals
    }

    /** [showLevel] adds the level after the points. */
    fun setProgressViewData(data: ProgressViewData, showLevel: Boolean) {
        val points = String.format(Locale.getDefault(), "%.${decimals}f", data.points)
        text = if (showLevel && !data.level.isNullOrEmpty()) "$points · ${data.level}" else points
    }
}
