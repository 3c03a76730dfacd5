package notifications

import android.widget.TextView
import o.AbstractCardItem

/** The tap-to-pay card, showing its text. */
class ProfileItem(host: HomeContract, content: String) : AbstractCardItem(host) {
    init {
        // Without a context no view is set.
        host.getContext()?.let { context ->
            setView(TextView(context).apply { text = content })
        }
    }

    override fun anchor() = AnchorInfo.TAP_TO_PAY

    override fun detach() {
        // Nothing to release.
    }
}
