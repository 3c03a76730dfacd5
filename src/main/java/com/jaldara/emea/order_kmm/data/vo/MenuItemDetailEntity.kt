/*
 * Declares two Realm object models for a menu item, each keyed by an integer id.
 * MenuItemDetailEntity keeps nullable text fields and several string lists, such as notes,
 * modifier group ids, display and pricing barcodes and excluded store ids. Its pricing barcodes by
 * size are held as BarCodeBySize objects. MenuEntityKt holds a smaller set of fields as non-null
 * values with empty, zero or -1 defaults, and nothing here links the two classes.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class MenuItemDetailEntity : RealmObject {

    /**
     * Realm keeps this unique within the type, so objects left at the default 0 all share one key.
     */
    @PrimaryKey
    var id: Int = 0

    var title: String? = null

    var description: String? = null

    var calories: String? = null

    var pricePdf: String? = null

    var artworkAltText: String? = null

    var image: String? = null

    var imageUrl: String? = null

    /**
     * Each list pairs a private backing field with a public getter and private setter, so callers
     * can add or remove entries but cannot put another list in its place.
     */
    private var _thingsYouShouldKnow: RealmList<String> = realmListOf<String>()
    var thingsYouShouldKnow: RealmList<String>
        get() = _thingsYouShouldKnow
        private set(value) {
            _thingsYouShouldKnow = value
        }

    //여기서 어댑터 처리 뭘까?
    private var _modifierGroupIds: RealmList<String> = realmListOf<String>()
    var modifierGroupIds: RealmList<String>
        get() = _modifierGroupIds
        private set(value) {
            _modifierGroupIds = value
        }

    //바코드(디스플레이)
    private var _displayBarCodes: RealmList<String> = realmListOf<String>()
    var displayBarCodes: RealmList<String>
        get() = _displayBarCodes
        private set(value) {
            _displayBarCodes = value
        }

    //바코드(계산/Regular)
    private var _pricingBarCodesByAll: RealmList<String> = realmListOf<String>()
    var pricingBarCodesByAll: RealmList<String>
        get() = _pricingBarCodesByAll
        private set(value) {
            _pricingBarCodesByAll = value
        }

    //바코드(tall, grande, venti)
    private var _pricingBarCodesBySize: RealmList<BarCodeBySize> = realmListOf<BarCodeBySize>()
    var pricingBarCodesBySize: RealmList<BarCodeBySize>
        get() = _pricingBarCodesBySize
        private set(value) {
            _pricingBarCodesBySize = value
        }

    var type: String? = null

    private var _excludedByStoreIds: RealmList<String> = realmListOf<String>()
    var excludedByStoreIds: RealmList<String>
        get() = _excludedByStoreIds
        private set(value) {
            _excludedByStoreIds = value
        }

    var name: String? = null

    var outOfStock: Boolean = false

    /**
     * These private fields have no accessor here, so only code inside this class can read or write
     * them.
     */
    private var subCategories: RealmList<Int> = realmListOf<Int>()
    var root: Int = -1
    private var longDescription: String? = null
    private var sideNutrition: String? = null
    private var sideNutritionRaw: String? = null

}

/**
 * Text defaults to empty strings instead of null, calories is an Int, and thingsYouShouldKnow is
 * one string rather than a list.
 */
class MenuEntityKt : RealmObject {

    @PrimaryKey
    var id: Int = 0
    var title: String = ""
    private var description: String = ""
    private var longDescription: String = ""

    var imageUrl: String = ""

    private var thingsYouShouldKnow: String = ""

    private var sideNutrition: String = ""
    private var sideNutritionRaw: String = ""

    var isOutOfStock: Boolean = false
    private var calories: Int = 0

    var isRoot: Int = -1

    /**
     * Starts empty: Realm does not allow a nullable RealmList field.
     */
    private var subCategories: RealmList<Int> = realmListOf()

}
