package o

/**
 * A validation rule over its model: whether an input matches, and the error message to show when
 * it does not.
 */
abstract class AbsRule<M : RuleModel, T>(protected val model: M) {
    abstract fun matches(input: T): Boolean

    abstract fun getErrorMessage(value: Int?): ErrorMessage
}
