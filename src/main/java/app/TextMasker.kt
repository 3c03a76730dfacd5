package app

/** Turns a text into its masked form. */
interface TextMasker {
    fun mask(text: String): String
}
