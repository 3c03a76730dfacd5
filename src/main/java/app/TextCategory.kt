package app

/** What kind of text a TextView shows, as TextClassifier sorts it. */
enum class TextCategory {
    SENSITIVE_TEXT,
    INPUT_TEXT,
    HINTS_TEXT,
    OPTION_TEXT,
    STATIC_TEXT
}
