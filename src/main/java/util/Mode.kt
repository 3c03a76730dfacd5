/*
 * Defines a closed set of three singleton modes. On first access, each object's init block sets
 * its private counter to (base + offset) % 128. With the bases as written, Primary gets 37,
 * Secondary gets 126 and Tertiary gets 108.
 */
package util

sealed class Mode {

    public object Primary : Mode() {
        private var base: Int = 0
        private var counter: Int = 1

        init {
            val i = base + 37
            counter = i % 128
        }
    }

    object Secondary : Mode() {
        private var base: Int = 1
        private var counter: Int = 0

        init {
            val i = base + 125
            counter = i % 128
            // Never taken while base + 125 is even
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }

    object Tertiary : Mode() {
        private var base: Int = 1
        private var counter: Int = 0

        init {
            val i = base + 107
            counter = i % 128
            // Never taken while base + 107 is even
            if (i % 2 != 0) {
                val quotient = 78 / 0
            }
        }
    }
}
