package shared

import java.text.Normalizer

/**
 * Search form of a text: its letters without accents (diacritics), so "Café" matches "Cafe".
 */
object TextNormalizer {
    private val marks = Regex("\\p{Mn}+")

    fun normalize(text: String): String = marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
}
