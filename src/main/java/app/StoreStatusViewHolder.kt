/*
 * Binds a store row through the parent, then changes which texts show. A store whose status is
 * OPEN_NOW or OPEN_247 keeps its time text when isOpen is set; otherwise it shows an unavailable
 * message. Any other status shows a closed message in the subtitle.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

class StoreStatusViewHolder(
    private val holder: StoreItemBinding,
    listener: ClickableAdapter.Listener,
    formatter: StoreFormatter,
    style: StoreStyle,
    enabled: Boolean
) : StoreItemViewHolder(holder, listener, formatter, style, enabled) {
    
    /**
     * The cast is unchecked, so a null item or an item of any other type throws.
     */
    override fun bind(obj: Any?) {
        updateStoreState(obj as NearbyStoreViewData)
    }
    
    override fun updateStoreState(nearbyStoreViewData: NearbyStoreViewData) {
        super.updateStoreState(nearbyStoreViewData)
        // The double negation reduces to: the status is OPEN_NOW or OPEN_247.
        if (!(nearbyStoreViewData.openingStatus != NearbyStore.OpeningStatus.OPEN_NOW) ||
            (nearbyStoreViewData.openingStatus == NearbyStore.OpeningStatus.OPEN_247)
        ) {
            if (nearbyStoreViewData.isOpen) {
                ViewUtils.show(this.holder.timeText)
                ViewUtils.hide(this.holder.subtitleText)
                return
            }
            ViewUtils.hide(this.holder.stateView)
            ViewUtils.hide(this.holder.titleText)
            // The time text is made invisible rather than hidden, so it keeps its layout space.
            ViewUtils.makeInvisible(this.holder.timeText)
            ViewUtils.show(this.holder.subtitleText)
            this.holder.subtitleText.text = this.holder.subtitleText.context.getString(ResourceIds3.Raw.storeUnavailable)
        } else {
            ViewUtils.hide(this.holder.stateView)
            ViewUtils.hide(this.holder.titleText)
            ViewUtils.makeInvisible(this.holder.timeText)
            ViewUtils.show(this.holder.subtitleText)
            this.holder.subtitleText.text =
                this.holder.subtitleText.context.getString(ResourceIds3.Raw.storeClosed)
        }
    }
    
    /**
     * Always true, whatever data is bound.
     */
    override val isVisibleState: Boolean
        get() = true
}
