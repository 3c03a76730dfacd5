package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// Describes a string by its Android and iOS resource names, plus the arguments to format it with.
// When no iOS name is given, it is derived from the Android name by replacing "_" with ".".
@Parcelize
@Serializable
data class StringResource(
    val androidString: String,
    val iOSString: String = androidString.replace("_", "."),
    val arguments: List<String> = listOf()
) : Parcelable
