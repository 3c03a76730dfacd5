/*
 * Models nutrition state as a sealed set: three singleton objects plus a balance update carrying
 * nullable data, a label and an optional flag.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.NutritionalData

sealed class NutritionState {

  object Loading : NutritionState()

  data class BalanceUpdate(
    val data: NutritionalData?,
    val label: String,
    val flag: Boolean? = null
  ) : NutritionState()

  object Empty :
    NutritionState()

  object Error : NutritionState()
}
