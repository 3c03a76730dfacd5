/*
 * Validates a form value as a seven-character code, and CodeRules checks its first two and last
 * four characters as a pair, so "AB-1234" is tested as "AB" and "1234" and index 2 is ignored.
 */
package app

class SplitCodeValidator(builder: FormFieldBuilder) : FieldValidator(builder) {

    override fun validate(): Boolean {
        // A null or non-string value fails, and an empty string passes.
        var str = builder()?.readDeviceString() as? String
        if (str != null) {
            if (str.isEmpty()) {
                return true
            }
            val rules = CodeRules
            val firstTwoStr: String = firstTwo(str)
            val fromIndexStr: String = fromIndex(str)

            // Values of any other length reach this check as two empty strings.
            if (rules.matches(firstTwoStr, fromIndexStr)) {
                return true
            }
        }
        return false
    }

    companion object {
        // First two characters of a seven-character code, otherwise empty.
        fun firstTwo(str: String): String {
            var substring = ""
            if (str.length == 7) {
                substring = str.substring(0, 2)
            }
            return substring
        }

        // Characters from index 3 of a seven-character code, otherwise empty.
        fun fromIndex(str: String): String {
            var substring = ""
            if (str.length == 7) {
                substring = str.substring(3)
            }
            return substring
        }
    }
}
