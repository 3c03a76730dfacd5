package o

import android.text.Editable
import android.text.TextWatcher

/**
 * Basic text watcher.
 */
open class TextChangeWatcher : TextWatcher
{
  /**
   * Called to notify you that [count] characters within [sequence] starting
   * at [start] are about to be replaced with new text with length [after].
   */
  override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

  /**
   * Called to notify you that within [sequence] the [count] characters
   * starting at [start] have just replaced old text of length [before].
   */
  override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

  /**
   * Called after the text in [editable] has changed.
   */
  override fun afterTextChanged(editable: Editable) = Unit
}
