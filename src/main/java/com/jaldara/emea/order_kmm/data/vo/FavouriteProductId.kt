/*
 * Wraps a product id string in a distinct serializable, parcelable type.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Inline value class, so it is usually stored as the bare String.
 */
@JvmInline
@Serializable
@Parcelize
value class FavouriteProductId(val value: String) : Parcelable
