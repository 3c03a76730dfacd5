package notifications

import android.widget.TextView
import o.AbstractCardItem

/** The card shown while the user has no rewards yet. */
class ClubItem(host: HomeContract) : AbstractCardItem(host) {
    init {
        // Without a context no view is set.
        host.getContext()?.let { context ->
            setView(TextView(context).apply { setText(R.string.home_no_rewards_yet) })
        }
    }

    override fun anchor() = AnchorInfo.NO_REWARDS_YET

    override fun detach() {
        // Nothing to release.
    }
}
