package o

object Descriptions {
    /** Something that describes itself; DisplayNames shows its description. */
    interface Described {
        fun description(): String
    }
}
