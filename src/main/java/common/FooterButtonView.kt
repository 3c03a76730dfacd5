package common

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton

/** The footer the host shows under a form screen: one full-width primary button. */
class FooterButtonView(context: Context) : FrameLayout(context) {
    private val button = MaterialButton(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    fun setPrimaryButton(textRes: Int, onClick: () -> Unit) {
        button.setText(textRes)
        o.DebouncedClickListener.setOnClickAction(button) { onClick() }
    }
}
