/*
 * Wraps an Int cart product identifier as a type-distinct, serializable, parcelable value.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * As a value class, it is usually represented by the bare Int at runtime.
 */
@Serializable
@Parcelize
@JvmInline
value class CartProductId(val value: Int) : Parcelable {
}
