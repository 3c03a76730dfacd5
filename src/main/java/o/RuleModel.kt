package o

/**
 * The settings of a validation rule.
 */
sealed class RuleModel {
    /** A minimum input length, with the text shown when the input is shorter. */
    data class MinLength(val length: Int, val textResId: Int) : RuleModel()
}
