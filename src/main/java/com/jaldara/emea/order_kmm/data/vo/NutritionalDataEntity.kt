package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * As an embedded Realm object it has no primary key and is stored only inside its parent object.
 */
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

    // Read and written under the names its property references (BinderAccessor and the like) call.
    var binder: NutrientEntity? = null
    var classKind: NutrientEntity? = null
    var completed: NutrientEntity? = null
    var packageStats: NutrientEntity? = null
    var stats: NutrientEntity? = null

    fun asBinder() = binder
    fun setBinderNutrient(value: NutrientEntity?) { binder = value }
    fun `IPackageStatsObserver$Stub$dppppp`() = classKind
    fun setClassKindNutrient(value: NutrientEntity?) { classKind = value }
    fun bc00630063c0063c() = completed
    fun setCompletedNutrient(value: NutrientEntity?) { completed = value }
    fun describeContents() = packageStats
    fun setPackageStatsNutrient(value: NutrientEntity?) { packageStats = value }
    fun PackageStats() = stats
    fun setStatsNutrient(value: NutrientEntity?) { stats = value }

    fun toNutritionalData(): NutritionalData {
        // Arguments are positional, so this order must follow the NutritionalData constructor; a
        // nutrient missing here stays null rather than failing.
        return NutritionalData(fat?.toNutrient(), salt?.toNutrient(), fibre?.toNutrient(), sugar?.toNutrient(), volume?.toNutrient(), weight?.toNutrient(), energyKj?.toNutrient(), energyKcal?.toNutrient(), protein?.toNutrient(), caffeine?.toNutrient(), saturatedFat?.toNutrient(), carbohydrates?.toNutrient(), servingSize?.toNutrient())
    }

}
