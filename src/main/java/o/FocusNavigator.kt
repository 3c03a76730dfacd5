package o

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

object FocusNavigator {
  // Moves focus to the next view below, unless the field's IME action is "Go".
  fun focusNextView(editText: TextView?): View? {
    if (editText?.imeOptions?.and(EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_GO) {
      return null
    }
    // A null field, no view below, or a refused focus request all return null.
    val view = editText?.focusSearch(View.FOCUS_DOWN)
    return if (view?.requestFocus() == true) view else null
  }
}
