/*
 * A plain View bound to the pager base when built, which mirrors the base's visibility and enabled
 * changes through a listener; hidden maps to GONE, so it takes no layout space.
 */
package app

import android.content.Context
import android.view.View

class PagerBoundView(
    context: Context,
    pagerBase: Autocomplete
) : View(context), PagerComponent {
    init {
        bind(this, pagerBase)
        pagerBase.addListener(object : PagerBase.Listener {
            override fun onVisibilityChanged(visible: Boolean) {
                visibility = if (visible) VISIBLE else GONE
            }

            override fun onEnabledChanged(enabled: Boolean) {
                isEnabled = enabled
            }
        })
    }
}
