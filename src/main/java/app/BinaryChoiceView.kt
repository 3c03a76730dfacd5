/*
 * Binds a two-option toggle group to a BinaryChoiceComponent. The component's state listener
 * pushes checked, enabled and visible changes into this view. The toggle and the chip created here
 * do not flip themselves. Each one asks the check-request listener for the opposite of its current
 * checked state.
 */
package app

import android.content.Context

internal class BinaryChoiceView(context: Context, changed: BinaryChoiceComponent) : ChoiceGroupView<BinaryChoiceComponent>(context, changed) {

    init {
        changed.setStateListener(object : ChoiceComponent.StateListener {
            override fun onChecked(checked: Boolean) {
                applyState(checked)
            }

            override fun onEnabled(enabled: Boolean) {
                isEnabled = enabled
            }

            // true shows the view.
            override fun onVisible(visible: Boolean) {
                visibility = if (visible) VISIBLE else GONE
            }
        })
    }

    override fun createToggle(style: ToggleStyle) = object : ToggleOptionView(context) {
        override fun toggle() {
            checkRequestListener()?.onCheckRequested(this, !isChecked)
        }
    }

    override fun createChip(bindingContext: ChoicePair): ChoiceChip {
        // The chip takes its labels and icons from the pair's first and second options, in that
        // order.
        val action1: ChoicePair.Option = bindingContext.pair().first()
        val action2: ChoicePair.Option = bindingContext.pair().second()
        val label1 = action1.labels()
        val label2 = action2.labels()
        val icon1 = action1.style()
        val icon2 = action2.style()
        return object : ChoiceChip(context, label1, label2, icon1, icon2) {
            override fun toggle() {
                checkRequestListener()?.onCheckRequested(this, !isChecked)
            }
        }
    }
}
