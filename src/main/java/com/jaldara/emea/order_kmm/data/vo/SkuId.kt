/*
 * Wraps a String as SkuId so it can be parcelled on Android and serialized with
 * kotlinx.serialization.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class SkuId(val value: String) : Parcelable
