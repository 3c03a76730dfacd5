/*
 * Realm object storing one language's name and diacritic name for a menu translation.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import util.IdGenerator

class MenuTranslationEntity : RealmObject {
    /**
     * The key defaults to IdGenerator.nextId() when the object is constructed.
     */
    @PrimaryKey
    var id:Long=IdGenerator.nextId()
    var language:String = ""
    var name:String = ""
    var diacriticName:String =""
}
