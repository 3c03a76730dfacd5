/*
 * Validates that a string reaches the model's minimum length and reports failures with the model's
 * text resource.
 */
package o

class MinLengthRule(model: RuleModel.MinLength) : AbsRule<RuleModel.MinLength, String>(model) {

    override fun matches(input: String): Boolean {
        return input.length >= model.length
    }

    override fun getErrorMessage(value: Int?): ErrorMessage.WithValue {
        val textResId = model.textResId
        return ErrorMessage.WithValue(textResId, value)
    }
}
