package o

/** The short label a [ProgressIndicator] may carry; nothing reads its content yet. */
class ComponentLabel
