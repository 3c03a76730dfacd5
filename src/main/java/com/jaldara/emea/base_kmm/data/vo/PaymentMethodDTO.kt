/*
 * Holds one payment method as a nullable transfer object that can be encoded with
 * kotlinx.serialization and passed between Android components as a hand-written Parcelable.
 * Callers can turn it into a PaymentMethod with empty-string and zero fallbacks, overlay newly
 * entered card fields with copyWithCardDetails, or drop the account number, CVN and expiry with
 * copyWithDefaults. writeToParcel and the CREATOR's createFromParcel are a pair: each must handle
 * exactly the values the other does, in the same order. A presence flag comes before each nullable
 * primitive and each nested object.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a JSON payload that lacks any key still
 * decodes. isDefault and isTemporary default to false, and the expiry fields default to 0 rather
 * than null.
 */
@Serializable
data class PaymentMethodDTO(
        val nickname: String? = null,
        val paymentType: String? = null,
        val fullName: String? = null,
        val accountNumber: String? = null,
        val cvn: String? = null,
        val billingAddressId: String? = null,
        val bankName: String? = null,
        val paymentMethodId: String? = null,
        val cardLast4Digits: String? = null,
        val currencyCode: String? = null,
        val isDefault: Boolean? = false,
        val expirationMonth: Int? = 0,
        val expirationYear: Int? = 0,
        val isTemporary: Boolean? = false,
        val routingNumber  : String? = null,
        val risk : AccertifyRiskDTO?=null,
        val session : SessionDTO?=null,
        val currency : String?=null,
        val billingAddress : AddressDTO?=null,
        val paymentProviderType :String? = null,
        val challenge: ChallengeUrlDTO? = null,
        val hostedPayment: HostedPaymentUrl? = null
):Parcelable {

        /**
         * Flattens to PaymentMethod and replaces each null with an empty string or 0. Only the
         * first address line, city, postal code and country are taken from billingAddress, and all
         * four become empty when billingAddress is null. Account number, CVN, bank, currency,
         * routing number and the nested risk, session, challenge and hosted-payment objects are
         * not carried over.
         */
        fun toPaymentMethod(): PaymentMethod {
                return PaymentMethod(
                        paymentMethodId = this.paymentMethodId ?: "",
                        nickname = this.nickname ?: "",
                        fullName = this.fullName ?: "",
                        paymentType = this.paymentType ?: "",
                        cardLast4Digits = this.cardLast4Digits ?: "",
                        billingAddressId = this.billingAddressId ?: "",
                        expirationMonth = this.expirationMonth ?: 0,
                        expirationYear = this.expirationYear ?: 0,
                        addLine1 = this.billingAddress?.addressLine1 ?: "",
                        city = this.billingAddress?.city ?: "",
                        zipCode = this.billingAddress?.postalCode ?: "",
                        country = this.billingAddress?.country ?: ""
                )
        }

        /**
         * Returns a copy in which the ten passed values replace the current ones, even when a
         * passed value is null, so a null argument clears that field. Every other property, such
         * as billingAddressId, billingAddress, session and isTemporary, is kept as it is.
         */
        fun copyWithCardDetails(
                paymentType: String?,
                nickname: String?,
                isDefault: Boolean?,
                accountNumber: String?,
                cvn: String?,
                expirationMonth: Int?,
                expirationYear: Int?,
                fullName: String?,
                currency: String?,
                cardLast4Digits: String?
        ): PaymentMethodDTO {
                // The currency argument sets currency, not currencyCode, so currencyCode keeps its
                // previous value.
                return this.copy(
                        nickname = nickname,
                        paymentType = paymentType,
                        fullName = fullName,
                        accountNumber = accountNumber,
                        cvn = cvn,
                        cardLast4Digits = cardLast4Digits,
                        isDefault = isDefault,
                        expirationMonth = expirationMonth,
                        expirationYear = expirationYear,
                        currency = currency
                )
        }

        // Copy without the account number, CVN and expiry date
        fun copyWithDefaults(): PaymentMethodDTO {
                // The expiry fields become null here, not their constructor default of 0. The
                // parcel then writes only a 0 presence flag for each, and toPaymentMethod later
                // maps them to 0.
                return this.copy(
                        accountNumber = null,
                        cvn = null,
                        expirationMonth = null,
                        expirationYear = null
                )
        }

        /**
         * Reports no special contents, such as the CONTENTS_FILE_DESCRIPTOR bit, for this object.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes the fields in declaration order. Strings go through writeString, which carries
         * null by itself, while each nullable Boolean, Int or nested Parcelable is preceded by an
         * int flag: 0 for null, 1 for present. Changing the order or adding a field needs the same
         * change in createFromParcel, or every later field would be read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(nickname)
                parcel.writeString(paymentType)
                parcel.writeString(fullName)
                parcel.writeString(accountNumber)
                parcel.writeString(cvn)
                parcel.writeString(billingAddressId)
                parcel.writeString(bankName)
                parcel.writeString(paymentMethodId)
                parcel.writeString(cardLast4Digits)
                parcel.writeString(currencyCode)
                // A present Boolean takes two ints: true writes 1 then 1, and false writes 1 then
                // 0. A null writes only 0.
                if (isDefault == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isDefault) 1 else 0)
                }
                // An expiry month of 7 writes 1 then 7; a null month writes just 0, which makes
                // the record one int shorter.
                if (expirationMonth == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(expirationMonth)
                }
                if (expirationYear == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(expirationYear)
                }
                if (isTemporary == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isTemporary) 1 else 0)
                }
                parcel.writeString(routingNumber)
                // A nested object writes itself into the same parcel right after its flag and
                // passes on the caller's flags. createFromParcel must hand the parcel to the
                // matching type's creator at this exact point.
                if (risk == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        risk.writeToParcel(parcel, flags)
                }
                if (session == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        session.writeToParcel(parcel, flags)
                }
                // currency is written here, between session and billingAddress, and is a separate
                // field from the currencyCode written earlier.
                parcel.writeString(currency)
                if (billingAddress == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        billingAddress.writeToParcel(parcel, flags)
                }
                parcel.writeString(paymentProviderType)
                if (challenge == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        challenge.writeToParcel(parcel, flags)
                }
                if (hostedPayment == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        hostedPayment.writeToParcel(parcel, flags)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PaymentMethodDTO> = object : Parcelable.Creator<PaymentMethodDTO> {
                        // Reads each value into a local in the same order writeToParcel wrote it,
                        // then builds the object with named arguments. Because of the named
                        // arguments, the read order and the constructor's parameter order do not
                        // need to match.
                        override fun createFromParcel(parcel: Parcel): PaymentMethodDTO {
                                val nickname = parcel.readString()
                                val paymentType = parcel.readString()
                                val fullName = parcel.readString()
                                val accountNumber = parcel.readString()
                                val cvn = parcel.readString()
                                val billingAddressId = parcel.readString()
                                val bankName = parcel.readString()
                                val paymentMethodId = parcel.readString()
                                val cardLast4Digits = parcel.readString()
                                val currencyCode = parcel.readString()
                                // The flag int is read first; only when it is non-zero is a second
                                // int read, and any non-zero value becomes true. This relies on
                                // the condition being evaluated before the chosen branch.
                                val isDefault: Boolean? =
                                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                                val expirationMonth: Int? =
                                        if (parcel.readInt() == 0) null else parcel.readInt()
                                val expirationYear: Int? =
                                        if (parcel.readInt() == 0) null else parcel.readInt()
                                val isTemporary: Boolean? =
                                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                                val routingNumber = parcel.readString()
                                // parcelableCreator looks up the Parcelable.Creator of the nested
                                // type, which then reads that object's fields directly from the
                                // current parcel position.
                                val risk: AccertifyRiskDTO? =
                                        if (parcel.readInt() == 0) null else parcelableCreator<AccertifyRiskDTO>().createFromParcel(parcel)
                                val session: SessionDTO? =
                                        if (parcel.readInt() == 0) null else parcelableCreator<SessionDTO>().createFromParcel(parcel)
                                val currency = parcel.readString()
                                val billingAddress: AddressDTO? =
                                        if (parcel.readInt() == 0) null else parcelableCreator<AddressDTO>().createFromParcel(parcel)
                                val paymentProviderType = parcel.readString()
                                val challenge: ChallengeUrlDTO? =
                                        if (parcel.readInt() == 0) null else parcelableCreator<ChallengeUrlDTO>().createFromParcel(parcel)
                                val hostedPayment: HostedPaymentUrl? =
                                        if (parcel.readInt() == 0) null else parcelableCreator<HostedPaymentUrl>().createFromParcel(
                                                parcel)
                                // Absent values come back as null, not as the constructor
                                // defaults, so a null isDefault or expiry field survives the round
                                // trip unchanged.
                                return PaymentMethodDTO(
                                        nickname = nickname,
                                        paymentType = paymentType,
                                        fullName = fullName,
                                        accountNumber = accountNumber,
                                        cvn = cvn,
                                        billingAddressId = billingAddressId,
                                        bankName = bankName,
                                        paymentMethodId = paymentMethodId,
                                        cardLast4Digits = cardLast4Digits,
                                        currencyCode = currencyCode,
                                        isDefault = isDefault,
                                        expirationMonth = expirationMonth,
                                        expirationYear = expirationYear,
                                        isTemporary = isTemporary,
                                        routingNumber = routingNumber,
                                        risk = risk,
                                        session = session,
                                        currency = currency,
                                        billingAddress = billingAddress,
                                        paymentProviderType = paymentProviderType,
                                        challenge = challenge,
                                        hostedPayment = hostedPayment
                                )
                        }

                        // Returns an array of the requested size with every slot null, as the
                        // Parcelable.Creator contract requires.
                        override fun newArray(size: Int): Array<PaymentMethodDTO?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
