/*
 * Converts a TextView into a string: the classifier gives its category for the session, the
 * extractor reads the text, and only sensitive-category text goes through the masking mapper.
 */
package app

import android.widget.TextView
import o.TextExtractor

class SensitiveTextMapper(
        private val maskingMapper: MaskingMapper = MaskingMapper(),
        private val classifier: TextClassifier = TextClassifier(),
        private val extractor: TextExtractor = TextExtractor()
) : TextMapper {

    override fun transform(textView: TextView, session: MappingContext): String {
        val viewType = classifier.getTextCategory(textView, session)
        val text = extractor.extract(textView)

        return if (viewType === TextCategory.SENSITIVE_TEXT) {
            maskingMapper.mask(text)
        } else {
            text
        }
    }
}
