package shared

import android.content.Context
import com.jaldara.at.R
import model.PurchaseChannel

object OrderChannelLabels {
    // Text for the purchase channel; channels without a label give an empty string
    fun labelFor(channel: PurchaseChannel?, context: Context): String =
        when (channel) {
            PurchaseChannel.MOP -> context.getString(R.string.purchase_channel_mop)
            // All four POS variants share one label.
            PurchaseChannel.POS_BARCODE_SCAN,
            PurchaseChannel.POS_MANUAL_TYPED_SEARCH,
            PurchaseChannel.POS_MSR_SWIPE,
            PurchaseChannel.POS_NON_INTEGRATED -> context.getString(R.string.purchase_channel_pos)
            else -> ""
        }
}
