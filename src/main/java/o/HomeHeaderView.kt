package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The home header: shows the header text; a tap runs every added click listener in order. */
class HomeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val clickListeners = mutableListOf<() -> Unit>()

    init {
        setOnClickListener { clickListeners.forEach { it() } }
    }

    fun setViewData(data: FadeIn) {
        text = data.text
    }

    fun addClickListener(listener: () -> Unit) {
        clickListeners += listener
    }
}
