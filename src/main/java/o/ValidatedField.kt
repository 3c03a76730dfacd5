/*
 * A field that counts as valid when its entry key is an empty string, and otherwise only when a
 * set validator accepts the key.
 */
package o

class ValidatedField(builder: FieldEntry) :
    BaseField(builder) {

    private var validator: FieldValidator? = null

    override fun isValid(): Boolean {
        // An empty text value counts as valid
        val current = getEntry()?.getKey() as? String
        if (current != null && current.isEmpty()) {
            return true
        }

        // A missing or non-string key, or no validator from setValidator, makes the field invalid.
        val test = getEntry()?.getKey() as? String ?: return false
        val validatorModular = validator ?: return false
        return validatorModular.validate(test)
    }

    fun setValidator(validator: FieldValidator?) {
        this.validator = validator
    }
}
