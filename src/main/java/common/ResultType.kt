package common

/** The kind of a [LabeledResult]; callers read it by its name. */
interface ResultType {
    val name: String
}
