package app

import android.widget.TextView

class SensitiveTextMapper(
        private val maskingMapper: MaskingMapper = MaskingMapper(),
        private val classifier: TextTypeClassifier = TextTypeClassifier(),
        private val extractor: TextExtractor = TextExtractor()
) : TextMapper {

    override fun map(textView: TextView, session: MappingContext): String {
        // Text is always extracted. Only SENSITIVE_TEXT is masked, and every other type passes
        // through unchanged.
        val viewType = classifier.classify(textView, session)
        val text = extractor.extract(textView)

        return if (viewType === TextType.SENSITIVE_TEXT) {
            maskingMapper.mask(text)
        } else {
            text
        }
    }
}
