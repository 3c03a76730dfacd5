/*
 * Masks a TextView's text by category. The classifier picks the category and the extractor reads
 * the text. Static text goes through the FullTextMasker and every other category through the
 * MaskingMapper.
 */
package app

import android.widget.TextView
import o.TextExtractor
import app.FullTextMasker as StaticTextMapper

class KatanaTextResolver(
    private val staticMapper: StaticTextMapper = StaticTextMapper(),
    private val maskingMapper: MaskingMapper = MaskingMapper(),
    private val classifier: TextClassifier = TextClassifier(),
    private val extractor: TextExtractor = TextExtractor()
) : TextMapper {
    override fun transform(
        textView: TextView,
        params: MappingContext
    ): String {
        val category = classifier.getTextCategory(textView, params)

        val text = extractor.extract(textView)

        // This when has no else branch, so each new TextCategory needs a branch here.
        return when (category) {
            TextCategory.STATIC_TEXT -> staticMapper.mask(text)
            TextCategory.INPUT_TEXT -> maskingMapper.mask(text)
            TextCategory.HINTS_TEXT -> maskingMapper.mask(text)
            TextCategory.OPTION_TEXT -> maskingMapper.mask(text)
            TextCategory.SENSITIVE_TEXT -> maskingMapper.mask(text)
        }
    }
}
