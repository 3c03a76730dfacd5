/*
 * Carries an optional required action and an optional card balance, serialized with
 * ReloadChallengePossibilitySerializer and parcelled by hand through CREATOR and writeToParcel.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import o.ReloadChallengePossibilitySerializer

@Serializable(with = ReloadChallengePossibilitySerializer::class)
data class ReloadChallengePossibilityDTO (
    val challenge: RequiredActionDTO?,
    val cardBalanceVO: CardBalanceDTO?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReloadChallengePossibilityDTO> = object : Parcelable.Creator<ReloadChallengePossibilityDTO> {

            // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
            override fun createFromParcel(parcel: Parcel): ReloadChallengePossibilityDTO {
                // Arguments are read in declaration order, challenge first, matching
                // writeToParcel; reordering either side would read the wrong field's flag.
                return ReloadChallengePossibilityDTO(
                    if (parcel.readInt() == 0) null else RequiredActionDTO.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<CardBalanceDTO>().createFromParcel(parcel)
                )

            }
            override fun newArray(size: Int): Array<ReloadChallengePossibilityDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero tells Android the parcel contains no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (challenge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes straight into this parcel, so its data directly follows its
            // flag.
            challenge.writeToParcel(parcel, flags)
        }

        if (cardBalanceVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardBalanceVO.writeToParcel(parcel, flags)
        }
    }
}
