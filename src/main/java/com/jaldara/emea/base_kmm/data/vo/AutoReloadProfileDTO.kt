/*
 * Holds one auto-reload profile (card, trigger and reload amounts, payment details, redirect data
 * and risk data) as a kotlinx-serializable value that can also travel through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel work as a pair: they handle every field in the same
 * order, and nullable non-string values sit behind an int presence flag. A change to any field
 * therefore has to be made in both methods at the same position. The secondary constructor builds
 * a profile from seven fields and leaves the rest at their defaults.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AutoReloadProfileDTO(
    val autoReloadId: String? = null,
    val cardId: String? = null,
    val autoReloadType: String? = null,
    val status: String? = null,
    val day: Int? = 0,

    val triggerAmount: Double? = 0.0,
    val amount: Double? = 0.0,
    val paymentMethodId: String? = null,
    val paymentType: String? = null,
    val fullName: String? = null,
    val accountNumber: String? = null,
    val cvn: String? = null,
    val expirationMonth: Int = 0,
    val expirationYear: Int? = 0,
    val acceptTerms: Boolean? = true,
    val scheme: String? = null,
    val redirectUrl: String? = null,
    val doRedirect: Boolean? = false,
    val risk: AccertifyRiskDTO? = null,
    val currency: String? = null
) : Parcelable {
    /**
     * Fields not passed here take their declared defaults: day and both expiration values become
     * 0, acceptTerms true, doRedirect false, and risk and the other strings null.
     */
    constructor(
        paymentMethodId: String?,
        status: String?,
        amount: Double?,
        triggerAmount: Double?,
        cardId: String?,
        autoReloadType: String?,
        currency: String?
    ) : this(
        autoReloadId = null,
        cardId = cardId,
        autoReloadType = autoReloadType,
        status = status,
        triggerAmount = triggerAmount,
        amount = amount,
        paymentMethodId = paymentMethodId,
        currency = currency
    )

    /**
     * Returns 0 because no special contents, such as a file descriptor, are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null by itself, so only the Int, Double, Boolean and nested risk values
     * get the 0/1 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autoReloadId)
        parcel.writeString(cardId)
        parcel.writeString(autoReloadType)
        parcel.writeString(status)
        // For example, day = 15 writes 1 and then 15, while day = null writes only 0, and the
        // reader then reads no value.
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day!!)
        }
        if (triggerAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(triggerAmount)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        parcel.writeString(paymentMethodId)
        parcel.writeString(paymentType)
        parcel.writeString(fullName)
        parcel.writeString(accountNumber)
        parcel.writeString(cvn)
        // expirationMonth is a non-null Int, so it is written without a flag, and the reader uses
        // a plain readInt at the matching position.
        parcel.writeInt(expirationMonth)
        if (expirationYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationYear!!)
        }
        // Booleans are stored as ints, so acceptTerms = false writes 1 for present and then 0.
        if (acceptTerms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (acceptTerms) 1 else 0)
        }
        parcel.writeString(scheme)
        parcel.writeString(redirectUrl)
        if (doRedirect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (doRedirect) 1 else 0)
        }
        // risk writes its own fields inline into this parcel after the flag, and the reader hands
        // the same position to AccertifyRiskDTO's creator.
        if (risk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            risk.writeToParcel(parcel, flags)
        }
        parcel.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoReloadProfileDTO> = object : Parcelable.Creator<AutoReloadProfileDTO> {
            // Nullable values are preceded by a presence flag, in the order writeToParcel uses
            override fun createFromParcel(parcel: Parcel): AutoReloadProfileDTO {
                // Arguments bind by position to the primary constructor's 20 parameters, so they
                // must follow both the declaration order and the write order; one slip shifts
                // every later read.
                return AutoReloadProfileDTO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcelableCreator<AccertifyRiskDTO>().createFromParcel(parcel),
                    parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<AutoReloadProfileDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
