/*
 * Inflates its binding into itself, shows 0.0 passed through formatAmount, and forwards
 * action-button taps to the registered OnClickCallback.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import o.ClickListeners.setOnClickAction
import o.DateFormatter.formatAmount

class MessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
  BaseLayout(context, attrs, defStyle) {

  private val stateIndex: MessageViewBinding = MessageViewBinding.inflate(LayoutInflater.from(context), this, true)
  private var listener: OnClickCallback? = null

  init {
    stateIndex.textView.text = formatAmount(context, 0.0)
    // The lambda reads listener on each tap, so setListener can be called after init; taps before
    // that are ignored.
    setOnClickAction(stateIndex.actionButton) { listener?.onClick() }
  }

  fun setListener(listener: OnClickCallback) {
    this.listener = listener
  }

  interface OnClickCallback {
    fun onClick()
  }
}
