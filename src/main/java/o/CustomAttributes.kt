/*
 * Gives InternalKeys its CustomAttribute builders and key validation. A key passes only when the
 * whole string matches the shared precompiled pattern, and the trailing + means an empty key
 * always fails.
 */
package o

import java.util.regex.Pattern

class CustomAttributes(model: Model.Source) : InternalKeys<CustomAttribute, String>(model) {
    public override fun build(integer: Int?): CustomAttribute {
        return newBuilder(integer)
    }

    public override fun validate(orderedKey: String): Boolean {
        return isValidKey(orderedKey)
    }

    fun isValidKey(key: String): Boolean {
        return pattern.matcher(key).matches()
    }

    fun newBuilder(integer: Int?): CustomAttribute.CustomAttributeBuilder {
        // Casts model back to Model.Source to reach its provider; build returns this builder as
        // its CustomAttribute.
        return CustomAttribute.CustomAttributeBuilder((model as Model.Source).provider, integer)
    }

    companion object {
        private val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9$@$\\W_]+$")
    }
}
