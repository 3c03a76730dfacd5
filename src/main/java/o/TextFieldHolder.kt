package o

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.TextView

/**
 * View holder for controlling interactions with
 * an EditText view holder
 */
class TextFieldHolder(view: HolderView, private val context: Context) : AttachTracker(view) {

    private var callback: Callback? = null
    private var presenter: ActionButton? = null
    private var hasPresenter = false

    /**
     * Construction fails at once if the view has no edit text, so later code can use editText
     * without null checks.
     */
    private val editText = view.editText
            ?: throw IllegalStateException("Item view doesn't contain an edit text")

    /**
     * Null when no child carries the tag; every use goes through ?. so message text, background
     * and visibility change only when it exists.
     */
    private val errorView = view.findViewWithTag<TextView>(
            view.context.getString(R.string.error_view_tag)
    )

    private val watcher = object : TextChangeWatcher() {

        override fun afterTextChanged(editable: Editable) {
            // The base update runs before the listener is told, so the listener sees it already
            // done.
            onValueChanged()
            callback?.onTextChanged(this@TextFieldHolder)
        }
    }

    /**
     * Runs after the primary constructor and init, so presenter is still null there; hasPresenter
     * guards the !! in updateErrorState and hideError.
     */
    constructor(button: ActionButton, context: Context) : this(button.holderView, context) {
        this.presenter = button
        this.hasPresenter = true
    }

    init {
        editText.addTextChangedListener(
                watcher
        )
        EditTextHelper.installFilter(editText)
    }

    /**
     * Releases the edit text's focus, its text
     * watcher and the listener when the control
     * is detached.
     */
    override fun onDetach() {
        editText.clearFocus()
        // The watcher is added only in init, so after detach this holder no longer reports text
        // changes, even if it is attached again.
        editText.removeTextChangedListener(watcher)
        callback = null
        super.onDetach()
    }

    /**
     * Gets the editText's content. The editText's
     * content will never be a null value. If no
     * text is entered an empty string is returned.
     * @return The content of the editText
     */
    override fun getValue(): Any? =  editText.text?.toString() ?: ""

    /**
     * Sets the value of this control. The value
     * will be a string.
     * @param newValue The new value to be assigned to the control
     */
    fun setValue(newValue: Any?) {
        // A non-null value that is not a String throws ClassCastException; null clears the text.
        val strValue = newValue as String?
        editText.setText(strValue ?: "")
    }

    /**
     * Presents an error if one happens to be associated
     * with the control.
     *
     * @param message The string resource of the error message to display
     */
    override fun showError(message: Int) {
        super.showError(message)
        updateErrorState()
        errorView?.apply { text = this@TextFieldHolder.context.getString(message) }
    }

    /**
     * Presents an error if one happens to be associated
     * with the control.
     *
     * @param message The string resource of the error message to display
     * @param arg The format argument of the error message
     */
    override fun showErrorWithArgs(message: Int, arg: String?) {
        super.showErrorWithArgs(message, arg)
        updateErrorState()
        // A null arg is formatted as the text "null".
        errorView?.apply { text = this@TextFieldHolder.context.getString(message, arg) }
    }

    /**
     * Shows appropriate views for error state
     */
    private fun updateErrorState() {
        if (hasPresenter) {
            // With a presenter, it shows the error instead of the trailing error icon.
            presenter!!.refresh()
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_error, 0
            )
        }
        errorView?.let {
            editText.background = Toolbar.getDrawable(editText.context,
                    R.drawable.bg_edit_text_error
            )
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the error message if one has
     * been associated to the control
     */
    override fun hideError() {
        super.hideError()
        if (hasPresenter) {
            presenter!!.hide()
        } else {
            // Clears the trailing error icon set in updateErrorState.
            editText.setCompoundDrawables(null, null, null, null)
        }

        errorView?.let {
            editText.background = Toolbar.getDrawable(editText.context,
                    R.drawable.bg_edit_text
            )
            it.visibility = View.GONE
        }
    }

    /**
     * Sets the listener notified when the
     * text of the control changes
     *
     * @param listener The listener, or null to remove it
     */
    override fun setListener(listener: Callback?) {
        callback = listener
    }

    fun clearFilter() {
        editText.filters = arrayOf()
    }

}
