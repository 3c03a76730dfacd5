package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

/** Small conversions the stores repository applies to cached stores. */
object StoreMappers {
    /** A travel time is usable when one came back; an empty text stands for none. */
    fun hasTravelTime(text: String?): Boolean = !text.isNullOrEmpty()

    /** The single store as a list, to be added to the loaded stores. */
    fun toStoreList(store: NearbyStore): List<NearbyStore> = listOf(store)

    /** A missing coordinate counts as 0.0. */
    fun parseCoordinate(value: Double?): Double = value ?: 0.0
}
