package o

object Labels {
    /** Something that names itself; DisplayNames shows its label. */
    interface Labeled {
        fun label(): String
    }
}
