/*
 * Inflates its layout into itself and turns any tap on the root into a collapse callback to one
 * optional listener.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import o.ClickListeners as ViewClicks

public class CollapseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context, attrs, defStyleAttr) {
    private var listener: OnCollapseListener? = null
    private val binding: CollapseViewBinding

    interface OnCollapseListener {

        fun onCollapse()
    }

    init {

        binding = CollapseViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The listener is read at click time, so one set later through setListener still gets
        // taps, and with none set a tap does nothing.
        ViewClicks.setOnClickAction(binding.root) { listener?.onCollapse() }
    }

    fun setListener(listener: OnCollapseListener) {
        this.listener = listener
    }
}
