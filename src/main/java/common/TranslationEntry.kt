package common

import com.jaldara.emea.order_kmm.data.vo.TranslationDTO

 /**
  * Data class, so equality, hashCode and copy cover all five properties, including dto.
  */
 data class TranslationEntry(
    val dto: TranslationDTO,
    val code: EntryType,
    val position: Int,
    val tag: String,
    val enabled: Boolean
 ) {
    // Labels differ from the property names on purpose; the text is kept verbatim.
    override fun toString(): String =
        "getAll(onGetStatsCompleted=" + dto + ", b006300630063c0063c=" + code + ", asInterface=" + position +
            ", IPackageStatsObserver\$Stub=" + tag + ", IPackageStatsObserver=" + enabled + ")"
}
