/*
 * Carries an optional required-action challenge, auto-reload profile and card through Android
 * parcels and kotlinx serialization. The parcel writer and the private parcel constructor must use
 * the same field order and the same presence flags, and the companion's CREATOR calls that
 * constructor to rebuild the object.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import o.AutoReloadChallengePossibilitySerializer

/**
 * kotlinx serialization goes through the named serializer, not through the Parcel code below.
 */
@Serializable(with = AutoReloadChallengePossibilitySerializer::class)
data class AutoReloadChallengePossibilityDTO (
    val challenge: RequiredActionDTO?,
    val autoReloadProfileVO: AutoReloadProfileDTO?,
    val card: Card? = null
) : Parcelable {
    // Each nullable field is preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RequiredActionDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AutoReloadProfileDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Card.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun toString(): String {
        return "AutoReloadChallengePossibilityDTO(challenge=$challenge, autoReloadProfileVO=$autoReloadProfileVO, card=$card)"
    }

    /**
     * The order must match the private constructor. For example, with only card set, the parcel
     * holds 0, 0, 1 and then the card's own data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (challenge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            challenge.writeToParcel(parcel, flags)
        }
        if (autoReloadProfileVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoReloadProfileVO.writeToParcel(parcel, flags)
        }
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AutoReloadChallengePossibilityDTO> {
        override fun createFromParcel(parcel: Parcel) = AutoReloadChallengePossibilityDTO(parcel)
        override fun newArray(size: Int): Array<AutoReloadChallengePossibilityDTO?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up a static CREATOR field when unparcelling, so this must be a real field,
         * not a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AutoReloadChallengePossibilityDTO> = Creator()
    }
}
