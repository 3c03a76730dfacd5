/*
 * Masks a string by writing one 'x' for each non-whitespace code point and copying whitespace
 * unchanged, so the masked text keeps its word gaps and line breaks.
 */
package app

class FullTextMasker : TextMasker {

    override fun mask(text: String): String = maskCodePoints(text)

    // Keeps whitespace and replaces every other code point with 'x'.
    private fun maskCodePoints(text: String): String {
        val builder = StringBuilder()
        // This works per code point, not per char, so an emoji stored as a surrogate pair becomes
        // a single 'x'.
        text.codePoints().forEach { codePoint ->
            if (Character.isWhitespace(codePoint)) {
                try {
                    builder.append(Character.toChars(codePoint))
                } catch (exception: IllegalArgumentException) {
                    builder.append('x')
                }
            } else builder.append('x')
        }
        return builder.toString()
    }

    companion object

}
