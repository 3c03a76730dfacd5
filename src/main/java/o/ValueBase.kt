package o

/** Base of the value holders (LabeledValue); it declares no members. */
open class ValueBase
