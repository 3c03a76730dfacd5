package common

/** True when the text is neither null nor empty. */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
