package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import notifications.IdGenerator
import notifications.RealmEntity

class MenuTranslationEntity : RealmObject, RealmEntity<MenuTranslationEntity> {
    /**
     * Each new instance takes its primary key from IdGenerator when constructed.
     */
    @PrimaryKey
    var id:Long=IdGenerator.generateId()
    var language:String = ""
    var name:String = ""
    var diacriticName:String =""
}
