/*
 * Attaches a watcher that clears the layout's error on every text change, so an error stays shown
 * only until the text next changes. A layout whose editText is not a TextView gets no watcher.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

object TextWatcherHelper {
    fun attachErrorClearingWatcher(layout: TextFieldLayout) {
        (layout.editText as? TextView)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                layout.setError(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
