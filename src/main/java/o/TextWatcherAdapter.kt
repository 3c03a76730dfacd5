/*
 * Forwards each in-progress text change to one string callback, ignoring the before and after
 * hooks.
 */
package o

import android.text.Editable
import android.text.TextWatcher

class TextWatcherAdapter(private val onChanged: (String) -> Unit) : TextWatcher {
    /**
     * Null text is passed on as "null".
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = onChanged(text.toString())
    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
