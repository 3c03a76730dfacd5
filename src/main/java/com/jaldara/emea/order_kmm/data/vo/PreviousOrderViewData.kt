/*
 * Models the rows of a previous-order receipt list as a sealed hierarchy, where each row carries a
 * string key that is exposed as its id. Product rows, header rows and retryable-order notices are
 * built per order, while the in-store, footer and empty rows are singletons with fixed keys.
 * Product rows are turned into a Parcel and back by hand: writeToParcel fixes the field order, and
 * Creator must read the fields back in exactly that order. Both product rows and notices define
 * equals and hashCode by hand over every constructor field. Store is not a row itself; it is a
 * value held inside each notice.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.datetime.Instant
import model.PurchaseChannel

/**
 * Every subclass passes a key here. Subclasses that also override id pass that same value in, so
 * key and id always agree.
 */
sealed class PreviousOrderViewData(private val key: String) {

    /**
     * Open so that the constructor properties of product and header rows can override it. Rows
     * that do not override it return key as-is.
     */
    open val id: String
        get() = key

    /**
     * A product line on a receipt. sizeVisible defaults from servingSize: "" gives false and any
     * non-empty size gives true. isFavourite is a var, and equals and hashCode both read it. Do
     * not mutate it while the row sits in a hash-based collection.
     */
    class ReceiptProductViewData(
        override val id: String,
        val name: TranslationDTO,
        val productImage: String,
        val price: Double,
        val servingSize: String,
        @JvmField val calories: String,
        val productId: ProductId,
        @JvmField val sku: String,
        var isFavourite: Boolean,
        val customisations: List<ProductCustomisationDTO>,
        @JvmField val customisationsVisible: Boolean,
        val sizeVisible: Boolean = servingSize.isNotEmpty(),
        @JvmField val favouriteInProgress: Boolean = false,
        val customisationLabel: String = "",
        @JvmField val isReceipt: Boolean = false,
    ) : PreviousOrderViewData(id), Parcelable {
        /**
         * Two rows are equal only when all fifteen constructor fields match. The id comparison
         * alone is not enough.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReceiptProductViewData) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (productImage != other.productImage) return false
            // Price is compared through compareTo rather than ==.
            if (price.compareTo(other.price) != 0) return false
            if (servingSize != other.servingSize) return false
            if (calories != other.calories) return false
            if (productId != other.productId) return false
            if (sku != other.sku) return false
            if (isFavourite != other.isFavourite) return false
            if (customisations != other.customisations) return false
            if (customisationsVisible != other.customisationsVisible) return false
            if (sizeVisible != other.sizeVisible) return false
            if (favouriteInProgress != other.favouriteInProgress) return false
            if (customisationLabel != other.customisationLabel) return false
            if (isReceipt != other.isReceipt) return false

            return true
        }

        /**
         * Hashes the same fields in the same order as equals, using multiplier 31, so rows that
         * are equal also hash equal.
         */
        override fun hashCode(): Int {
            // Booleans contribute 1 or 0
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + productImage.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + servingSize.hashCode()
            result = 31 * result + calories.hashCode()
            result = 31 * result + productId.hashCode()
            result = 31 * result + sku.hashCode()
            result = 31 * result + (if (isFavourite) 1 else 0)
            result = 31 * result + customisations.hashCode()
            result = 31 * result + (if (customisationsVisible) 1 else 0)
            result = 31 * result + (if (sizeVisible) 1 else 0)
            result = 31 * result + (if (favouriteInProgress) 1 else 0)
            result = 31 * result + customisationLabel.hashCode()
            result = 31 * result + (if (isReceipt) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ReceiptProductViewData(id=$id, name=$name, productImage=$productImage, price=$price, servingSize=$servingSize, calories=$calories, productId=$productId, sku=$sku, isFavourite=$isFavourite, customisations=$customisations, customisationsVisible=$customisationsVisible, sizeVisible=$sizeVisible, favouriteInProgress=$favouriteInProgress, customisationLabel=$customisationLabel, isReceipt=$isReceipt)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is the wire format. Strings and doubles go in directly, nested objects
         * write themselves, booleans go in as 1 or 0, and the list goes in as its size followed by
         * each element. A field added here must be added at the same position in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            name.writeToParcel(parcel, flags)
            parcel.writeString(productImage)
            parcel.writeDouble(price)
            parcel.writeString(servingSize)
            parcel.writeString(calories)
            productId.writeToParcel(parcel, flags)
            parcel.writeString(sku)
            parcel.writeInt(if (isFavourite) 1 else 0)
            parcel.writeInt(customisations.size)
            customisations.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (customisationsVisible) 1 else 0)
            parcel.writeInt(if (sizeVisible) 1 else 0)
            parcel.writeInt(if (favouriteInProgress) 1 else 0)
            parcel.writeString(customisationLabel)
            parcel.writeInt(if (isReceipt) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReceiptProductViewData> = Creator()
        }

        class Creator : Parcelable.Creator<ReceiptProductViewData> {
            /**
             * The arguments are positional and mirror writeToParcel one for one. Each
             * readString()!! throws if the parcel holds a null string at that point. Each nonzero
             * int read back becomes true.
             */
            override fun createFromParcel(parcel: Parcel): ReceiptProductViewData = ReceiptProductViewData(
                parcel.readString()!!,
                parcelableCreator<TranslationDTO>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                ProductId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                (parcel.readInt().let { size ->
                    ArrayList<ProductCustomisationDTO>(size).apply {
                        // Reads exactly size elements. For example, a size of 2 adds two
                        // customisations and a size of 0 leaves the list empty. ArrayList(size)
                        // throws on a negative size before this loop runs.
                        var count = size
                        while (count != 0) {
                            add(ProductCustomisationDTO.CREATOR.createFromParcel(parcel))
                            count -= 1
                        }
                    }
                }),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )

            /**
             * Gives a null-filled array of the requested length, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<ReceiptProductViewData?> = arrayOfNulls(size)
        }

        /**
         * Converts each customisation with toCustomisation and keeps the list order. The product
         * id and the fixed string "1" are passed through unchanged.
         */
        fun toCustomisedProduct(): CustomisedProduct = CustomisedProduct(
            productId,
            "1",
            customisations.map { it.toCustomisation() },
        )
    }

    /**
     * A plain value inside RetryableOrder, not a list row. storeName is private but still takes
     * part in the generated equals, hashCode and copy, so two stores at the same coordinates with
     * different names are not equal.
     */
    data class Store(
        private val storeName: String,
        val latitude: Double,
        val longitude: Double,
    ) {
        /**
         * The output is labelled ReceiptStoreViewData, not Store, so log lines will not match the
         * class name.
         */
        override fun toString(): String {
            return "ReceiptStoreViewData(storeName=$storeName, latitude=$latitude, longitude=$longitude)"
        }
    }

    /**
     * id is both overridden here and passed up as the key, so the header's key is its own id.
     */
    data class ReceiptHeader(
        override val id: String,
        val purchaseChannel: PurchaseChannel,
        val date: Long,
    ) : PreviousOrderViewData(id) {
        /**
         * Labelled ReceiptHeaderViewData in logs.
         */
        override fun toString(): String {
            return "ReceiptHeaderViewData(id=$id, purchaseChannel=$purchaseChannel, date=$date)"
        }
    }

    /**
     * The key is built as "notice " plus stateIndex, so a stateIndex of "42" yields the id "notice
     * 42". Two notices with the same stateIndex share an id even when their other fields differ.
     */
    class RetryableOrder(
        val stateIndex: String,
        val userName: String,
        val store: Store,
        val minimumWait: Int,
        val maximumWait: Int,
        val createdAt: Long,
        val pointsEarned: Float,
        val pointsNeeded: Float,
        val isLocal: Boolean,
        val expiresAt: Instant,
        val supportsStarsOnCheckout: Boolean,
        val hasReturnableCup: Boolean,
        val hasTableService: Boolean,
        val tableNumber: Int,
    ) : PreviousOrderViewData("notice $stateIndex") {

        /**
         * Compares all fourteen constructor fields. The store is compared through Store's
         * generated equals, which includes its private name.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RetryableOrder) return false

            if (stateIndex != other.stateIndex) return false
            if (userName != other.userName) return false
            if (store != other.store) return false
            if (minimumWait != other.minimumWait) return false
            if (maximumWait != other.maximumWait) return false
            if (createdAt != other.createdAt) return false
            if (pointsEarned != other.pointsEarned) return false
            if (pointsNeeded != other.pointsNeeded) return false
            if (isLocal != other.isLocal) return false
            if (expiresAt != other.expiresAt) return false
            if (supportsStarsOnCheckout != other.supportsStarsOnCheckout) return false
            if (hasReturnableCup != other.hasReturnableCup) return false
            if (hasTableService != other.hasTableService) return false
            if (tableNumber != other.tableNumber) return false

            return true
        }

        /**
         * Mixes the same fourteen fields in the same order as equals, starting from stateIndex.
         */
        override fun hashCode(): Int {
            // Booleans contribute 1 or 0
            var result = stateIndex.hashCode()
            result = 31 * result + userName.hashCode()
            result = 31 * result + store.hashCode()
            result = 31 * result + minimumWait.hashCode()
            result = 31 * result + maximumWait.hashCode()
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + pointsEarned.hashCode()
            result = 31 * result + pointsNeeded.hashCode()
            result = 31 * result + (if (isLocal) 1 else 0)
            result = 31 * result + expiresAt.hashCode()
            result = 31 * result + (if (supportsStarsOnCheckout) 1 else 0)
            result = 31 * result + (if (hasReturnableCup) 1 else 0)
            result = 31 * result + (if (hasTableService) 1 else 0)
            result = 31 * result + tableNumber.hashCode()
            return result
        }

        /**
         * Logs this row as ReceiptNoticeViewData and prints stateIndex under the label orderToken.
         */
        override fun toString(): String {
            return "ReceiptNoticeViewData(orderToken=$stateIndex, userName=$userName, store=$store, minimumWait=$minimumWait, maximumWait=$maximumWait, createdAt=$createdAt, pointsEarned=$pointsEarned, pointsNeeded=$pointsNeeded, isLocal=$isLocal, expiresAt=$expiresAt, supportsStarsOnCheckout=$supportsStarsOnCheckout, hasReturnableCup=$hasReturnableCup, hasTableService=$hasTableService, tableNumber=$tableNumber)"
        }


    }

    /**
     * A singleton row, so equality is identity and every use shares the one fixed key.
     */
    object InStore : PreviousOrderViewData("in-store")
    /**
     * A single footer row whose key is always "footer".
     */
    object Footer : PreviousOrderViewData("footer")
    // The empty receipt row (o/PreviousOrderAdapter.kt shows it as its EMPTY view type).
    object ReceiptEmptyViewData : PreviousOrderViewData("empty")
}
