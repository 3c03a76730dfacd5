package app

/**
 * Runtime-visible marker giving a value parameter a label and an enabled flag.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class LabeledParam(val enabled: Boolean = false, val label: String)
