package o

/** Gives a share's text and the intent action that sends it. */
interface ShareContent {
    fun getAction(): String

    fun getSendAction(): String
}
