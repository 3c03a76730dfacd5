package o

/** The App Center events [TransitionTypes] logs: [alias] is the event name. */
enum class TransitionType(val alias: String, val eventMessage: String? = null) {
    /** A failed API response; the value is its status or the error message. */
    RESPONSE("Response"),
}

typealias TransitionTypesTag = TransitionType
typealias ApiSession = TransitionTypes
