/*
 * Carries the fields of a user registration request, all nullable and defaulting to null, so it
 * can go through kotlinx.serialization and also pass between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order. Creator.createFromParcel reads the same
 * sequence back by position and hands it straight to the constructor. A Parcel carries no field
 * names, so both methods must keep the same field order and the same presence-flag scheme; one
 * mismatch shifts every later read. The companion CREATOR is how the framework finds the reader.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Because every constructor parameter has a default, kotlinx.serialization can decode input that
 * lacks a key, and that property stays null.
 */
@Serializable
open class UserRegistrationDTO(
    @JvmField val emailAddress: String? = null,
    @JvmField val password: String? = null,
    @JvmField val birthDay: Int? = null,
    @JvmField val birthMonth: Int? = null,
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    @JvmField val secondLastName: String? = null,
    @JvmField val addressLine1: String? = null,
    @JvmField val addressLine2: String? = null,
    @JvmField val city: String? = null,
    @JvmField val country: String? = null,
    @JvmField val postalCode: String? = null,
    @JvmField val receiveStarbucksEmailCommunications: Boolean? = null,
    @JvmField val receiveGeneralEmailCommunications: Boolean? = null,
    @JvmField val receivePersonalizedEmailCommunications: Boolean? = null,
    @JvmField val market: String? = null,
    @JvmField val registrationSource: String? = null,
    @JvmField val birthdate: String? = null,
    @JvmField val createDigitalCard: Boolean? = null,
    @JvmField val cardNumber: String? = null,
    @JvmField val cardPinCode: String? = null,
    @JvmField val favoriteStore: String? = null,
    @JvmField val gender: String? = null,
    @JvmField val language: String? = null,
    @JvmField val securityAnswer: String? = null,
    @JvmField val securityQuestion: String? = null,
    @JvmField val reputation: AccertifyReputationDTO? = null,
    @JvmField val mobileNumber: String? = null,
    @JvmField val countrySubdivision: String? = null,
    @JvmField val rut: String? = null,
    @JvmField val preferredCulture: String? = null
) : Parcelable {
    // Returning 0 reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int = 0

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so String fields need no flag
        // of their own.
        parcel.writeString(emailAddress)
        parcel.writeString(password)
        // A birthDay of 14 writes the ints 1 then 14, while null writes only 0, so the reader must
        // skip the value read whenever the flag is 0.
        if (birthDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(birthDay)
        }
        if (birthMonth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(birthMonth)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(secondLastName)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        if (receiveStarbucksEmailCommunications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as a second int after the flag: true becomes 1, 1 and false
            // becomes 1, 0; the reader turns it back with != 0.
            parcel.writeInt(if (receiveStarbucksEmailCommunications) 1 else 0)
        }
        if (receiveGeneralEmailCommunications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (receiveGeneralEmailCommunications) 1 else 0)
        }
        if (receivePersonalizedEmailCommunications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (receivePersonalizedEmailCommunications) 1 else 0)
        }
        parcel.writeString(market)
        parcel.writeString(registrationSource)
        parcel.writeString(birthdate)
        if (createDigitalCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (createDigitalCard) 1 else 0)
        }
        parcel.writeString(cardNumber)
        parcel.writeString(cardPinCode)
        parcel.writeString(favoriteStore)
        parcel.writeString(gender)
        parcel.writeString(language)
        parcel.writeString(securityAnswer)
        parcel.writeString(securityQuestion)
        // The nested DTO is written inline into this same parcel after the flag 1, so its own
        // write and read must consume equal amounts or the strings after it are misread.
        if (reputation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reputation.writeToParcel(parcel, flags)
        }
        parcel.writeString(mobileNumber)
        parcel.writeString(countrySubdivision)
        parcel.writeString(rut)
        parcel.writeString(preferredCulture)
    }

    // Each call builds a new instance purely from the parcel's current read position, so it must
    // start exactly where writeToParcel began.
    class Creator : Parcelable.Creator<UserRegistrationDTO> {
        override fun createFromParcel(parcel: Parcel): UserRegistrationDTO {
            // Kotlin evaluates these arguments left to right, which is what keeps the reads in
            // write order; inside each if, the flag int is consumed first and the value int only
            // when the flag is nonzero.
            return UserRegistrationDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AccertifyReputationDTO.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework uses this to allocate arrays of this type when reading Parcelable arrays;
         * slots start as null.
         */
        override fun newArray(size: Int): Array<UserRegistrationDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegistrationDTO> = Creator()
    }
}
