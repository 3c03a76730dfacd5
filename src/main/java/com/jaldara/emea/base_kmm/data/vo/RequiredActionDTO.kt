/*
 * Holds an optional action name plus optional nested details, amount and card. It can be sent as
 * JSON through kotlinx.serialization, passed between Android components as a Parcelable, and
 * thrown as an exception whose message is the action name. writeToParcel and
 * Creator.createFromParcel share one fixed field order, so a change to either must be mirrored in
 * the other.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object lacking any key still decodes; extending
 * Throwable lets callers throw this value and catch it as a failure.
 */
@Serializable
data class RequiredActionDTO(
    val requiredAction: String? = null,
    val deviceDataCollection: DeviceDataCollectionDTO? = null,
    val challenge: ChallengeDetailsDTO? = null,
    val hostedPayment: HostedPaymentDetailsDTO? = null,
    val intent: SessionDTO? = null,
    val paymentMethodId: String? = null,
    val amount: Int? = null,
    val autoReloadProfileVO: AutoReloadProfileDTO? = null,
    val card: Card? = null,
) : Throwable(
    message = requiredAction
), Parcelable {


    class Creator:
        Parcelable.Creator<RequiredActionDTO> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; reading one out of order
         * shifts every later read onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): RequiredActionDTO {
            return  RequiredActionDTO(
                requiredAction = parcel.readString(),
                deviceDataCollection = if(parcel.readInt() == 0){ null } else { parcelableCreator<DeviceDataCollectionDTO>().createFromParcel(parcel)  },
                challenge = if(parcel.readInt() == 0){ null } else { parcelableCreator<ChallengeDetailsDTO>().createFromParcel(parcel)  },
                hostedPayment = if(parcel.readInt() == 0){ null } else { HostedPaymentDetailsDTO.CREATOR.createFromParcel(parcel)  },
                intent = if(parcel.readInt() == 0){ null } else { parcelableCreator<SessionDTO>().createFromParcel(parcel) },
                paymentMethodId = parcel.readString(),
                amount = if(parcel.readInt() == 0){ null } else { parcel.readInt() },
                autoReloadProfileVO = if(parcel.readInt() == 0){ null } else { AutoReloadProfileDTO.CREATOR.createFromParcel(parcel) },
                card = if(parcel.readInt() == 0){ null } else { Card.CREATOR.createFromParcel(parcel) },
            )

        }

        override fun newArray(size: Int): Array<RequiredActionDTO?> {
           return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RequiredActionDTO> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requiredAction)
        if(deviceDataCollection != null) {
            parcel.writeInt(1)
            deviceDataCollection.writeToParcel(parcel,flags)
        }else {
            parcel.writeInt(0)
        }

        if(challenge != null) {
            parcel.writeInt(1)
            challenge.writeToParcel(parcel,flags)
        }else {
            parcel.writeInt(0)
        }

        if(hostedPayment != null) {
            parcel.writeInt(1)
            hostedPayment.writeToParcel(parcel,flags)
        }else {
            parcel.writeInt(0)
        }

        if(intent != null) {
            parcel.writeInt(1)
            intent.writeToParcel(parcel,flags)
        }else {
            parcel.writeInt(0)
        }
        // Strings take no presence flag because writeString accepts null and readString returns
        // it.
        parcel.writeString(paymentMethodId)

        if(amount != null) {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }else {
            parcel.writeInt(0)
        }

        if(autoReloadProfileVO != null) {
            parcel.writeInt(1)
            autoReloadProfileVO.writeToParcel(parcel,flags)
        }else {
            parcel.writeInt(0)
        }

        if(card != null) {
            parcel.writeInt(1)
            card.writeToParcel(parcel,flags)
        }else {
            parcel.writeInt(0)
        }
    }
}
