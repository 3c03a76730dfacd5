package o

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** A form input: a titled text field that shows its error under it. */
open class HolderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val inputLayout = TextInputLayout(context).apply { addView(TextInputEditText(context)) }

    init {
        orientation = VERTICAL
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val editText: EditText? get() = inputLayout.editText

    fun textField(): TextInputLayout = inputLayout

    // A null message clears the error.
    fun setError(message: String?) {
        inputLayout.error = message
    }

    fun setTextInputTitle(title: String) {
        inputLayout.hint = title
    }
}
