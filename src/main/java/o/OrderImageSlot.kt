/*
 * A spinner whose dropdown rows and selected field show text taken from StateHolder items, with
 * each item's content built from a plain string and a shared label. setItems has to run first: it
 * stores the label and the hintVisible flag, and both bindState and updateHint read them. When an
 * item is selected, its text goes into the selected_text field and the floating hint of
 * input_layout is updated. When hintVisible is true, content descriptions are also set on the row
 * and selected views.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import o.R.IdRes
import o.R.Layout2

class OrderImageSlot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SpinnerView<StateHolder>(context, attrs, defStyle) {
    override fun getLayoutResId() = Layout2.order_image_slot

    override fun onBindDropdownView(view: View, item: StateHolder) = bindState(view, item)

    override fun onItemSelected(item: StateHolder?) = updateHint(item)

    fun bindState(view: View, state: StateHolder) {
        val textView = view.findViewById<TextView>(IdRes.label_text)
        textView?.apply {
            text = state.content?.itemLabel
        }
        // The row's description joins the label and the item text with a space, so label "Size"
        // and item "Large" give "Size Large".
        if (hintVisible && textView != null) {
            setHintText(textView, "$label ${state.content?.itemLabel}")
        }
    }

    fun updateHint(state: StateHolder?) {
        // A null state or null content only resets the hint to the stored label and leaves the
        // previously shown text in selected_text.
        state?.content?.let {
            setInputHint(it.label)
            val editText = findViewById<EditText>(IdRes.selected_text)
            editText?.setText(it.itemLabel)
            if (hintVisible && editText != null) {
                setHintText(editText, label)
            }
        } ?: setInputHint(label)
    }

    // The floating hint is only enabled when there is hint text to show.
    private fun setInputHint(txt: String?) {
        findViewById<FilterEditText>(IdRes.input_layout)?.apply {
            setHintEnabled(!txt.isNullOrEmpty())
            setHint(txt)
        }
    }

    // Spoken by screen readers in place of the shown text.
    private fun setHintText(view: TextView, text: String?) { view.contentDescription = text }

    private var label: String? = null

    private var hintVisible: Boolean = false

    /**
     * Each string is wrapped in its own StateHolder, so items and wrappers match one to one, and
     * selected is passed on to the base spinner as given.
     */
    fun setItems(items: List<String>, label: String, selected: Int?, hintVisible: Boolean = false) {
        this.label = label
        this.hintVisible = hintVisible
        super.setItems(items.map {
            StateHolder().apply {
                content = ItemContent(it, label)
            }
        }, selected)
    }

    fun setSelectedItemColor(color: Int) {
        findViewById<EditText>(IdRes.selected_text)?.setTextColor(color)
    }
}
