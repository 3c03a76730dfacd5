/*
 * Builds a compact single-line button tied to an autocomplete fragment. The init block removes
 * caps, insets and minimum height, binds through ButtonBinder, copies the fragment's labels into
 * contentDescription and registers a callback that refreshes, hides or enables the button.
 * onMeasure then sets padding for each axis before the base measurement runs.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.View
import kotlinx.coroutines.flow.Flow

class AutocompleteButton(context: Context, fragment: AutocompleteFragment) :
    BaseButton(context, null, ResourceIds5.Layouts.ButtonStyle), ObservableView,
    AutocompleteView {

    init {
        isAllCaps = false
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        minHeight = 0
        minimumHeight = 0
        insetTop = 0
        insetBottom = 0

        ButtonBinder.bind(this, fragment)

        Observers.observe(fragment.labels()) { label ->
            contentDescription = label
        }

        fragment.setCallback(object : AutocompleteState.Callback {
            override fun onReady() {
                ButtonBinder.refresh(this@AutocompleteButton)
            }

            override fun onVisibilityChanged(hidden: Boolean) {
                // GONE rather than INVISIBLE, so a hidden button takes no layout space.
                this@AutocompleteButton.visibility = if (hidden) View.GONE else View.VISIBLE
            }

            override fun onEnabledChanged(enabled: Boolean) {
                isEnabled = enabled
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An axis counts as fixed only in EXACTLY mode, so AT_MOST and UNSPECIFIED axes both get
        // padding.
        val atMostWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val atMostHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY

        if (atMostWidth && atMostHeight) {
            setPadding(0, 0, 0, 0)
        } else {
            val padding = Dimensions.dpToPx(context, 12).toInt()
            // Example: width EXACTLY and height AT_MOST gives padding (0, p, 0, p), where p is
            // 12dp in pixels.
            val paddingWidth = if (atMostWidth) 0 else padding
            val paddingHeight = if (atMostHeight) 0 else padding
            setPadding(paddingWidth, paddingHeight, paddingWidth, paddingHeight)
        }

        // Padding is set first so the base measurement includes it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun observeState(): Flow<Unit> {
        return ViewFlows.events(this)
    }
}
