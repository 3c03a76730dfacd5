/*
 * Edit text bound to TextBindings: the bound text fills the field only while it is empty, always
 * becomes the content description, and hidden or enabled changes toggle visibility and enabled
 * state. The touch listener keeps the parent from stealing touches during a gesture, then on
 * release hands control back and pushes a Unit that events() exposes as a flow.
 */
package o

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class BoundEditText(context : Context, bindings : TextBindings) : BaseEditText(context), Bindable, EventSource {

    /**
     * Unlimited capacity means trySend from the touch listener never fails for lack of room;
     * receiveAsFlow gives each event to only one collector.
     */
    private val channel = Channel<Unit>(Channel.UNLIMITED)

    private val touchListener = View.OnTouchListener { v, event ->
        /* hack for nested scrollable touch events */
        v.parent.requestDisallowInterceptTouchEvent(true)

        if(event.isActionUp) {
            v.parent.requestDisallowInterceptTouchEvent(false)
            /* on release, hand the touch back to the parent and emit an event */
            channel.trySend(Unit)
        }

        // Returning false leaves the touch unconsumed, so the field still handles scrolling,
        // cursor placement and focus itself.
        false
    }

    init {
        background = null

        movementMethod = ScrollingMovementMethod()

        bindText(bindings)
        bindings.textFlow.observe { contentDescription = it }
        bindings.addListener(object :
            TextBindings.Stub() {
            override fun onTextChanged(text : String) {
                // Bound text only fills an empty field, so it never overwrites what the user has
                // typed.
                if(getText().isNullOrEmpty())
                    setText(text)
            }

            override fun onHiddenChanged(isHidden : Boolean) {
                visibility = if(isHidden) GONE else VISIBLE
            }

            override fun onEnabledChanged(isEnabled : Boolean) {
                this@BoundEditText.isEnabled = isEnabled
            }
        })

        setOnTouchListener(touchListener)
    }

    override fun onCreateInputConnection(outAttrs : EditorInfo) : InputConnection? {
        // These flags stop the keyboard from switching to a full-screen extract editor.
        outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
        return super.onCreateInputConnection(outAttrs)
    }

    override fun events() : Flow<Unit> = channel.receiveAsFlow()
}
