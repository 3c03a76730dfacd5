/*
 * Hides or shows the soft keyboard through the system input method service, returning quietly on a
 * null context or a missing service.
 */
package o

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SoftKeyboardHelper {

    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        // Hiding needs the focused view's window token, so with nothing focused no call is made.
        activity.currentFocus?.let { focusedView ->
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    fun showKeyboard(context: Context?) {
        context ?: return
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            ?: return
        // Only an Activity gives a focused view; otherwise, or with no focus, the keyboard is
        // toggled instead.
        val focusedView = (context as? Activity)?.currentFocus
        if (focusedView != null) {
            inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED)
        } else {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

}
