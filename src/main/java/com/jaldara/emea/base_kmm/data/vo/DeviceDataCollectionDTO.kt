package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Where the device data collection of a 3DS flow runs.
 */
@Parcelize
@Serializable
data class DeviceDataCollectionDTO(val collectionUrl: String? = null) : Parcelable
