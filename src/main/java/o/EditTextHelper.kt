/*
 * Limits what can be typed or pasted into an EditText and can turn off its text-selection action
 * menu. The installed InputFilter passes each inserted range through filterInput, which strips
 * UTF-16 surrogate characters. As a result, code points outside the Basic Multilingual Plane, such
 * as many emoji, are dropped while spans are kept.
 */
package o

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

object EditTextHelper {

    fun installFilter(text: EditText) {
        // Replaces any filters already set on the field, such as a length limit.
        text.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            filterInput(source, start, end, dest, dstart, dend)
        })
    }

    private fun filterChars(source: CharSequence): CharSequence {
        val out = SpannableStringBuilder(source)
        // Walks backwards, so a deletion never shifts characters that are not yet checked.
        for (i in out.length - 1 downTo 0) {
            val c = out[i]
            val type = Character.getType(c)
            // skips surrogate chars (type 19 == Character.SURROGATE)
            if (type == 19) out.delete(i, i + 1)
        }

        return out
    }

    fun filterInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Never returns null. The result is built from the source between start and end, and it
        // keeps the source spans.
        return filterChars(source.subSequence(start, end))
    }

    fun disableActionMode(text: EditText) {
        // Returning false from onCreateActionMode stops the selection action mode from starting.
        text.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
    }
}
