/*
 * Text input layout that sets a normal sans-serif typeface when attached to a window. It also
 * removes any color filter from the inner edit text's background after each drawable state change
 * and after each error update. Each hook calls the superclass first, so a filter present once the
 * base class has handled the change is cleared.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.EditText

class FilterEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : BaseTextInputLayout(context, attributeSet, defStyle) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            typeface = android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)
        } catch (e: Exception) {
            // keep the current typeface when the font cannot be loaded
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        clearBackgroundFilter()
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        clearBackgroundFilter()
    }

    /**
     * Does nothing when there is no inner edit text or when it has no background.
     */
    private fun clearBackgroundFilter() {
        val editText: EditText? = editText
        if (editText != null) {
            val drawable: Drawable? = editText.background
            if (drawable != null) {
                drawable.clearColorFilter()
            }
        }
    }
}
