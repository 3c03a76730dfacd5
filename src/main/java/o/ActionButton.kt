package o

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/** A form input ([holderView]) with an error icon at its end, shown by [refresh] and hidden by [hide]. */
class ActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val holderView = HolderView(context)

    private val errorIcon = ImageView(context).apply {
        setImageResource(R.drawable.ic_error)
        visibility = GONE
    }

    init {
        addView(holderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun refresh() {
        errorIcon.visibility = VISIBLE
    }

    fun hide() {
        errorIcon.visibility = GONE
    }

    fun setError(message: String?) = holderView.setError(message)

    fun setTextInputTitle(title: String) = holderView.setTextInputTitle(title)

    // Replaces the field's filters, including the one EditTextHelper installs.
    fun setTextFilters(filters: Array<InputFilter>) {
        holderView.editText?.filters = filters
    }
}
