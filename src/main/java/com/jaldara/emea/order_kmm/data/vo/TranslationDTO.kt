package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A text in several languages, keyed by language code; "default" holds the fallback text.
 */
@Parcelize
@Serializable
data class TranslationDTO(val translations: Map<String, String?>) : Parcelable {

    constructor(text: String) : this(mapOf("default" to text))

    /** The text in the device language, else the default text, else "". */
    val text: String
        get() = translations[Locale.getDefault().language] ?: translations["default"].orEmpty()

    /** The text as given, in no particular language (the default text, else the first). */
    val rawValue: String?
        get() = translations["default"] ?: translations.values.firstOrNull()

    fun value(): String = text

    companion object {
        fun empty() = TranslationDTO(emptyMap())
    }
}
