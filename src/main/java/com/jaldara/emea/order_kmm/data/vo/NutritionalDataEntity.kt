/*
 * Stores nutritional values as an embedded Realm object with one optional nutrient entry per
 * field, and turns them into the plain NutritionalData model through toNutritionalData.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.EmbeddedRealmObject

class NutritionalDataEntity : EmbeddedRealmObject {
    var fat: NutrientEntity? = null
    var salt: NutrientEntity? = null
    var fibre: NutrientEntity? = null
    var sugar: NutrientEntity? = null
    var volume: NutrientEntity? = null
    var weight: NutrientEntity? = null
    var energyKj: NutrientEntity? = null
    var energyKcal: NutrientEntity? = null
    var protein: NutrientEntity? = null
    var caffeine: NutrientEntity? = null
    var saturatedFat: NutrientEntity? = null
    var carbohydrates: NutrientEntity? = null
    var servingSize: NutrientEntity? = null

    fun toNutritionalData(): NutritionalData {
        // Arguments are positional, so their order must match NutritionalData's constructor. A
        // null field passes null instead of a converted nutrient.
        return NutritionalData(fat?.toNutrient(), salt?.toNutrient(), fibre?.toNutrient(), sugar?.toNutrient(), volume?.toNutrient(), weight?.toNutrient(), energyKj?.toNutrient(), energyKcal?.toNutrient(), protein?.toNutrient(), caffeine?.toNutrient(), saturatedFat?.toNutrient(), carbohydrates?.toNutrient(), servingSize?.toNutrient())
    }

}
