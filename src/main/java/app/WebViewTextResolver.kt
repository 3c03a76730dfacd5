/*
 * Masks text from a TextView by category, in the same way as KatanaTextResolver. Here static and
 * hint text pass through unchanged, while input, option and sensitive text go through the
 * MaskingMapper.
 */
package app

import android.widget.TextView
import o.TextExtractor

class WebViewTextResolver(
    private val maskingMapper: MaskingMapper = MaskingMapper(),
    private val classifier: TextClassifier = TextClassifier(),
    private val extractor: TextExtractor = TextExtractor()
) : TextMapper {
    override fun transform(
        textView: TextView, params: MappingContext
    ): String {
        val category = classifier.getTextCategory(textView, params)

        var text = extractor.extract(textView)

        // Adding a TextCategory needs a branch here, since the when has no else.
        text = when (category) {
            TextCategory.STATIC_TEXT -> text
            TextCategory.INPUT_TEXT -> maskingMapper.mask(text)
            TextCategory.HINTS_TEXT -> text
            TextCategory.OPTION_TEXT -> maskingMapper.mask(text)
            TextCategory.SENSITIVE_TEXT -> maskingMapper.mask(text)
        }

        return text
    }
}
