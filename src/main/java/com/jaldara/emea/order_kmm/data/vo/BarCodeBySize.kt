package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmObject

/**
 * The pricing barcodes of one cup size of a MenuItemDetailEntity.
 */
class BarCodeBySize : RealmObject
