/*
 * Models the outcome of a load as one of three cases: Error with an optional Throwable, the
 * singleton Loading, or Loaded with LoadDetails. Error and Loaded compare and hash by their single
 * payload. Each case also keeps private counters that its methods update on every call, and all
 * instances of that case share them.
 */
package o

/**
 * Because the class is sealed, a when over LoadState can cover Error, Loading and Loaded
 * exhaustively without an else branch.
 */
internal sealed class LoadState {
    class Error(val throwable: Throwable?) : LoadState() {


        /**
         * The counters live in the companion, so every Error instance reads and writes the same
         * two values.
         */
        private companion object {
            private var sequence = 1

            private var lastSequence = 0
        }


        /**
         * A different Error matches by comparing throwable with ==, which delegates to
         * Throwable.equals and treats two null throwables as matching.
         */
        override fun equals(other: Any?): Boolean {
            // Each update stays in 0..127 through modulo 128; for example, sequence 1 gives
            // lastSequence (1 + 45) % 128 = 46.
            lastSequence = (sequence + 45) % 128
            return if (this === other) {
                sequence = (lastSequence + 73) % 128
                sequence % 2 != 0
            }
            else if (other !is Error) {
                sequence = (lastSequence + 75) % 128
                if (sequence % 2 == 0) null!!
                false
            }
            else if (throwable == other.throwable) {
                sequence = (lastSequence + 113) % 128
                if (sequence % 2 == 0) null!!
                true
            }
            else false
        }

        override fun hashCode(): Int {
            return throwable?.let { t -> t.hashCode().also {
                lastSequence = (sequence + 103) % 128
            } } ?: run {
                sequence = (lastSequence + 29) % 128
                if (sequence % 2 == 0) 1 else 0
            }
        }

        override fun toString(): String =
            "Error(throwable=$throwable)".also {
                lastSequence = (sequence + 117) % 128
            }
    }

    /**
     * Loading carries no payload, so as an object it has a single instance and compares by
     * identity.
     */
    object Loading : LoadState() {


        private var lastSequence = 1

        private var sequence = 0

        /**
         * This runs once, after the property initializers in declaration order, so lastSequence 1
         * makes sequence (1 + 3) % 128 = 4.
         */
        init {
            sequence = (lastSequence + 3) % 128
        }
    }

    class Loaded(val details: LoadDetails) : LoadState() {


        private companion object {
            private var sequence = 0

            private var lastSequence = 1
        }


        /**
         * Equality holds for the same instance or for another Loaded whose details are equal by
         * details.equals.
         */
        override fun equals(other: Any?): Boolean {
            sequence = (lastSequence + 21) % 128
            return if (this === other) {
                true
            } else {
                if (other !is Loaded) {
                    lastSequence = (sequence + 63) % 128
                    false
                } else if (details != other.details) {
                    lastSequence = (sequence + 59) % 128
                    false
                } else {
                    true
                }
            }
        }

        /**
         * The hash delegates to details.hashCode, which keeps it consistent with equals comparing
         * details.
         */
        override fun hashCode(): Int {
            lastSequence = (sequence + 9) % 128
            return details.hashCode().also {
                sequence = (lastSequence + 17) % 128
                if (sequence % 2 != 0) null!!
            }
        }

        override fun toString(): String =
            "Loaded(details=$details)".also {
                lastSequence = (sequence + 71) % 128
            }
    }
}
