/*
 * Holds the display attributes of one history entry and moves them across Android Parcels. The
 * Builder reads the id, type, timestamp, card and channel from a HistoryItem, takes the rest
 * through chained setters, and build() creates the set. writeToParcel and Creator.readFromParcel
 * must handle the fields in the same order with the same flag ints, because a Parcel holds no
 * field names. CREATOR exposes the Creator to the platform.
 */
package com.jaldara.emea.features.profile.history.builders

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.emea.history_kmm.data.vo.CardMinimal
import com.jaldara.emea.history_kmm.data.vo.PaymentDetails
import java.util.Calendar
import model.HistoryItem
import model.PurchaseChannel

data class HistoryAttributeSet(
	val id: String?,
	val type: String?,
	val itemDescription: String?,
	val supplemental: String?,
	val supplemental2: String?,
	val starsAmount: Float?,
	val transactionAmount: Double?,
	val timestamp: Long?,
	val drawableResource: Int,
	val showPlus: Boolean,
	val hideDollarAmount: Boolean,
	val isTappable: Boolean,
	val monthIndex: Int,
	private val _cardNickname: String?,
	val paymentDetails: PaymentDetails?,
	val purchaseChannel: PurchaseChannel?
) : Parcelable {

	/**
	 * Takes non-null id, type, itemDescription, supplemental and transactionAmount, and passes
	 * cardNickname into the private _cardNickname. build() uses this constructor because it names
	 * the argument cardNickname.
	 */
	constructor(
		id: String,
		type: String,
		timestamp: Long?,
		monthIndex: Int,
		itemDescription: String,
		supplemental: String,
		supplemental2: String?,
		starsAmount: Float?,
		transactionAmount: Double,
		drawableResource: Int,
		showPlus: Boolean,
		hideDollarAmount: Boolean,
		isTappable: Boolean,
		cardNickname: String?,
		paymentDetails: PaymentDetails?,
		purchaseChannel: PurchaseChannel?
	) : this(
		id = id,
		type = type,
		itemDescription = itemDescription,
		supplemental = supplemental,
		supplemental2 = supplemental2,
		starsAmount = starsAmount,
		transactionAmount = transactionAmount,
		timestamp = timestamp,
		drawableResource = drawableResource,
		showPlus = showPlus,
		hideDollarAmount = hideDollarAmount,
		isTappable = isTappable,
		monthIndex = monthIndex,
		_cardNickname = cardNickname,
		paymentDetails = paymentDetails,
		purchaseChannel = purchaseChannel
	)

	/**
	 * Gives callers a non-null nickname, so a missing card nickname reads as an empty string.
	 */
	val cardNicknameOrEmpty: String
		get() = _cardNickname ?: ""

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each nullable number is written as a flag int (0 absent, 1 present), followed by the value
	 * only when present. For example, a null starsAmount writes a single 0, and the reader then
	 * skips readFloat.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(type)
		dest.writeString(itemDescription)
		dest.writeString(supplemental)
		dest.writeString(supplemental2)

		if (starsAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeFloat(starsAmount)
		}

		if (transactionAmount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(transactionAmount)
		}

		if (timestamp == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(timestamp)
		}

		// Booleans are written as ints and read back as true for any non-zero value.
		dest.writeInt(drawableResource)
		dest.writeInt((if (showPlus) 1 else 0))
		dest.writeInt((if (hideDollarAmount) 1 else 0))
		dest.writeInt((if (isTappable) 1 else 0))
		dest.writeInt(monthIndex)
		dest.writeString(_cardNickname)
		dest.writeParcelable(paymentDetails, flags)
		// The enum is stored by its name and restored with valueOf, so renaming a constant makes
		// older parcels fail to read with IllegalArgumentException.
		if (purchaseChannel != null) {
			dest.writeInt(1)
			dest.writeString(purchaseChannel.name)
		} else {
			dest.writeInt(0)
		}
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Moving, adding or removing a
	 * field on one side shifts every later read.
	 */
	class Creator : Parcelable.Creator<HistoryAttributeSet> {
		override fun createFromParcel(source: Parcel): HistoryAttributeSet = readFromParcel(source)

		override fun newArray(size: Int): Array<HistoryAttributeSet?> = createArray(size)

		/**
		 * Each flag int is read before its value, and the value is read only if the flag is
		 * non-zero. The nickname comes back into the private _cardNickname.
		 */
		fun readFromParcel(source: Parcel): HistoryAttributeSet {
			return HistoryAttributeSet(
				id = source.readString(),
				type = source.readString(),
				itemDescription = source.readString(),
				supplemental = source.readString(),
				supplemental2 = source.readString(),
				starsAmount = if (source.readInt() == 0) null else source.readFloat(),
				transactionAmount = if (source.readInt() == 0) null else source.readDouble(),
				timestamp = if (source.readInt() == 0) null else source.readLong(),
				drawableResource = source.readInt(),
				showPlus = source.readInt() != 0,
				hideDollarAmount = source.readInt() != 0,
				isTappable = source.readInt() != 0,
				monthIndex = source.readInt(),
				_cardNickname = source.readString(),
				paymentDetails = source.readParcelable(HistoryAttributeSet::class.java.classLoader),
				purchaseChannel = if (source.readInt() == 0) null else PurchaseChannel.valueOf(source.readString()!!)
			)
		}

		fun createArray(size: Int): Array<HistoryAttributeSet?> = arrayOfNulls(size)
	}

	/**
	 * Copies the id, type, timestamp and card from the source once, when the Builder is created.
	 * Later changes to the source do not reach build().
	 */
	class Builder(source: HistoryItem) {
		private val _timestamp: Long? = source.timestamp()
		private val sourceId = source.id()
		private val card: CardMinimal? = source.card()
		private var historyId = ""
		private var itemDescription = ""
		private var supplemental: String? = ""
		private var starsAmount: Float? = 0f
		private var transactionAmount = 0.0
		private var timestampEnabled = false
		private var hideDollarAmount = false
		private var isTappable = false
		private val attributeType = source.type()
		private var drawableResource = -1
		private var paymentDetails: PaymentDetails? = null
		/**
		 * Starts from the source's stateIndex(), and withPurchaseChannel can replace it.
		 */
		private var purchaseChannel: PurchaseChannel? = source.stateIndex()
		/**
		 * Calendar.MONTH is zero-based and uses the default time zone, so a March timestamp gives
		 * 2.
		 */
		private val monthIndex = Calendar.getInstance().also { calendar ->
			calendar.timeInMillis = source.timestamp()
		}[Calendar.MONTH]

		fun withHistoryId(historyId: String) = apply {
			this.historyId = historyId
		}

		fun withItemDescription(itemDescription: String) = apply {
			this.itemDescription = itemDescription
		}

		fun withSupplemental(supplemental: String?) = apply {
			this.supplemental = supplemental
		}

		fun withStarsAmount(starsAmount: Float?) = apply {
			this.starsAmount = starsAmount
		}

		fun withTransactionAmount(transactionAmount: Double) = apply {
			this.transactionAmount = transactionAmount
		}

		fun enableTimestamp() = apply {
			timestampEnabled = true
		}

		fun withHideDollarAmount() = apply {
			hideDollarAmount = true
		}

		/**
		 * The lambda runs immediately inside this call and is not stored, so its result is fixed
		 * at the time of the call.
		 */
		fun withIsTappable(test: () -> Boolean) = apply {
			isTappable = test()
		}

		fun withPaymentDetails(paymentDetails: PaymentDetails?) = apply {
			this.paymentDetails = paymentDetails
		}

		fun withDrawableResource(drawableResource: Int) = apply {
			this.drawableResource = drawableResource
		}

		fun withPurchaseChannel(purchaseChannel: PurchaseChannel) = apply {
			this.purchaseChannel = purchaseChannel
		}

		/**
		 * Values move one slot over here: historyId goes into itemDescription, itemDescription
		 * into supplemental, and supplemental into supplemental2. timestampEnabled goes into
		 * showPlus. drawableResource stays -1 unless withDrawableResource was called.
		 */
		fun build(): HistoryAttributeSet = HistoryAttributeSet(
			id = sourceId,
			type = attributeType,
			timestamp = _timestamp,
			monthIndex = monthIndex,
			itemDescription = historyId,
			supplemental = itemDescription,
			supplemental2 = supplemental,
			starsAmount = starsAmount,
			transactionAmount = transactionAmount,
			drawableResource = drawableResource,
			showPlus = timestampEnabled,
			hideDollarAmount = hideDollarAmount,
			isTappable = isTappable,
			cardNickname = card?.nickname,
			paymentDetails = paymentDetails,
			purchaseChannel = purchaseChannel
		)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HistoryAttributeSet> = Creator()
	}
}
