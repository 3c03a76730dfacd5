/*
 * Turns one purchase history item into a HistoryAttributeSet for display. Each build method starts
 * HistoryAttributeSet.Builder from that item and picks its own description string, icon and amount
 * handling before build(). Only buildItemAttributes can return null, and only it uses the purchase
 * channel, turning it into text through labelFor. Nothing is stored between calls, so the methods
 * can be called in any order.
 */
package app

import android.content.Context
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet

class HistoryAttributeSetFactory {

    companion object {
        // Text for the purchase channel; channels without a label give an empty string
        fun labelFor(marker: PurchaseChannel?, context: Context): String =
            when (marker) {
                // MOP gets its own string and the four POS_ channels share one. Null and every
                // other value, UNKNOWN included, fall to else.
                PurchaseChannel.MOP -> context.getString(R.string.purchase_channel_mop)
                PurchaseChannel.POS_BARCODE_SCAN,
                PurchaseChannel.POS_MANUAL_TYPED_SEARCH,
                PurchaseChannel.POS_MSR_SWIPE,
                PurchaseChannel.POS_NON_INTEGRATED -> context.getString(R.string.purchase_channel_pos)
                else -> ""
            }
    }

    fun buildItemAttributes(context: Context, purchase: PurchaseHistoryItem, showLongSerial: Boolean, showPurchaseChannel: Boolean): HistoryAttributeSet? {
        // If the item has no product, !! throws NullPointerException, so callers must only pass
        // items that have one.
        val prod = purchase.getProduct()!!
        val storeType = prod.getCategory()

        // eGift entries and entries with a blank store type get no attributes
        if (storeType == "" || "eGift" == storeType) {
            return null
        }
        var name = context.getString(R.string.history_item_label)
        // Only these two exact, case-sensitive store types switch to the online label. The chosen
        // name also becomes the history id.
        if ("Starbucks.com" == storeType || "StarbucksStore.com" == storeType) {
            name = context.getString(R.string.history_online_item_label)
        }
        // A channel suffix needs both the flag and a channel other than UNKNOWN. A channel that
        // labelFor does not cover still passes this test and is formatted with an empty label.
        val description =
            if (showPurchaseChannel && purchase.getPurchaseChannel() != PurchaseChannel.UNKNOWN)
                context.getString(R.string.history_item_label_with_channel, name, labelFor(purchase.getPurchaseChannel(), context))
            else
                name
        // showLongSerial overrides the channel. Otherwise only MOP gets its own icon, and every
        // other channel gets the POS icon.
        val next =
            if (showLongSerial) R.drawable.ic_history_item
            else if (purchase.getPurchaseChannel() == PurchaseChannel.MOP) R.drawable.ic_history_mop
            else R.drawable.ic_history_pos
        // Stars come from the first stars-earnings entry only, and an empty list hands null to
        // FloatUtils.unbox. The physical flag is passed as a lambda, so the category check runs
        // when the builder calls it.
        return HistoryAttributeSet.Builder(purchase)
            .withHistoryId(name)
            .withItemDescription(description)
            .withTimestamp(purchase.getDate())
            .withDrawableResource(next)
            .withTransactionAmount(purchase.getAmount())
            .withPurchaseChannel(purchase.getPurchaseChannel())
            .withStarsAmount(FloatUtils.unbox(purchase.getStarsEarnings().firstOrNull()?.getAmount()))
            .withTimestamp(purchase.getTransactionDate())
            .withIsPhysical { storeType == "Physical" }
            .build()
    }

    /**
     * Uses the stars icon but, unlike buildStarsAttributes, keeps the purchase amount.
     */
    fun buildSimpleAttributes(context: Context, purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getHistoryId())
            .withItemDescription(context.getString(R.string.history_simple_description))
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_stars)
            .withTransactionAmount(purchase.getAmount())
            .build()

    /**
     * Differs from buildDefaultAttributes only in its description string.
     */
    fun buildfallBackAttributes(context: Context, purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getHistoryId())
            .withItemDescription(context.getString(R.string.history_fallback_description))
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_default)
            .withTransactionAmount(purchase.getAmount())
            .enableTimestamp()
            .build()

    fun buildDefaultAttributes(context: Context, purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getHistoryId())
            .withItemDescription(context.getString(R.string.history_default_description))
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_default)
            .withTransactionAmount(purchase.getAmount())
            .enableTimestamp()
            .build()

    /**
     * The amount is forced to 0.0 and the dollar amount is hidden, so the item's own amount is
     * never used.
     */
    fun buildStarsAttributes(context: Context, purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getHistoryId())
            .withItemDescription(context.getString(R.string.history_stars_description))
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_stars)
            .withTransactionAmount(0.0)
            .hideDollarAmount()
            .build()

    /**
     * Shares the card icon with buildPurchaseAttributes, but only this one calls enableTimestamp.
     */
    fun buildCardAttributes(context: Context, purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getHistoryId())
            .withItemDescription(context.getString(R.string.history_card_description))
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_card)
            .withTransactionAmount(purchase.getAmount())
            .enableTimestamp()
            .build()

    fun buildPurchaseAttributes(context: Context, purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getHistoryId())
            .withItemDescription(context.getString(R.string.history_purchase_description))
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_card)
            .withTransactionAmount(purchase.getAmount())
            .build()

    fun buildRetryAttributes(context: Context, purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getHistoryId())
            .withItemDescription(context.getString(R.string.history_retry_description))
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_default)
            .withTransactionAmount(purchase.getAmount())
            .build()

    /**
     * Reads no string resource, so it needs no Context. A missing product or name gives an empty
     * string for both id and description.
     */
    fun buildTitleAttributes(purchase: PurchaseHistoryItem): HistoryAttributeSet =
        HistoryAttributeSet.Builder(purchase)
            .withHistoryId(purchase.getProduct()?.getName() ?: "")
            .withItemDescription(purchase.getProduct()?.getName() ?: "")
            .withTimestamp(purchase.getDate())
            .withDrawableResource(R.drawable.ic_history_default)
            .withTransactionAmount(purchase.getAmount())
            .build()
}
