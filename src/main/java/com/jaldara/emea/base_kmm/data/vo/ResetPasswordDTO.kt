/*
 * Holds an optional user name and email address for a password reset, which kotlinx.serialization
 * can serialize and Android can pass between components as a Parcelable.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordDTO(
    @JvmField val userName: String? = null,
    @JvmField val emailAddress: String? = null
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. Swapping either side
     * would put the email into userName. Null strings come back as null.
     */
    private constructor(parcel: Parcel) : this(
        userName = parcel.readString(),
        emailAddress = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userName)
            writeString(emailAddress)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResetPasswordDTO> {
            override fun createFromParcel(parcel: Parcel) = ResetPasswordDTO(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ResetPasswordDTO>(size)
        }
    }
}
