/*
 * Wraps one risk object under the field risk, for kotlinx serialization and Android parcelling.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccertifyRiskContainerDTO(val risk: AccertifyRiskDTO): Parcelable
