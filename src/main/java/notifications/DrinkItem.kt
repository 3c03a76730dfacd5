package notifications

import android.widget.TextView
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import o.AbstractCardItem

/** The favourite drinks card: one line per favourite drink's title. */
class DrinkItem(host: HomeContract, items: List<FavouriteProductViewData>) : AbstractCardItem(host) {
    init {
        // Without a context no view is set.
        host.getContext()?.let { context ->
            setView(TextView(context).apply { text = items.joinToString("\n") { it.name.text } })
        }
    }

    override fun anchor() = AnchorInfo.FAVOURITE_DRINKS

    override fun detach() {
        // Nothing to release.
    }
}
