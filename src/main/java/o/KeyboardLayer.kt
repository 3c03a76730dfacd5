package o

/** A layer whose Host supplies the texts, items and visibility the Stats*Check lambdas test. */
interface KeyboardLayer {

    interface Host {
        fun binder(): String
        fun content(): String
        fun isVisible(): Boolean
        fun items(): Collection<*>
        fun name(): String
        fun text(): String
        fun title(): String
    }
}
