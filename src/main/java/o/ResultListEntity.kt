package o

/** A stored entry that o/MappedListCollector.kt turns into the list item it shows. */
interface ResultListEntity {
    fun toResultList(): ResultList
}
