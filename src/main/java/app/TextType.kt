/*
 * Enumerates five text kinds: sensitive, input, option, static and hint text.
 */
package app

enum class TextType {

    SENSITIVE_TEXT,
    INPUT_TEXT,
    OPTION_TEXT,
    STATIC_TEXT,
    HINTS_TEXT
}
