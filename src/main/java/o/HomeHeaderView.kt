package o

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

/**
 * The home header: shows the header text; a tap on it runs every added click listener in order,
 * a tap on its profile icon every added profile listener.
 */
class HomeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val clickListeners = mutableListOf<() -> Unit>()
    private val profileListeners = mutableListOf<() -> Unit>()
    private val textView = AppCompatTextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(AppCompatImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_preferences)
            contentDescription = context.getString(R.string.settings_title)
            setOnClickListener { profileListeners.forEach { it() } }
        })
        setOnClickListener { clickListeners.forEach { it() } }
    }

    fun setViewData(data: FadeIn) {
        textView.text = data.text
    }

    fun addClickListener(listener: () -> Unit) {
        clickListeners += listener
    }

    fun addProfileClickListener(listener: () -> Unit) {
        profileListeners += listener
    }
}
