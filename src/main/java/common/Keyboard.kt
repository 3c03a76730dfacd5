package common

import android.app.Activity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/** How the soft keyboard behaves on form screens. */
object Keyboard {
    object WindowMode {
        /** The window shrinks above the keyboard, so the focused input stays visible. */
        fun applyTo(activity: Activity?) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    object Field {
        /** The keyboard's action moves on to the next input. */
        fun configure(editText: EditText) {
            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
    }
}
