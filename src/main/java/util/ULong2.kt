/*
 * Holds a 128-bit unsigned value as two 64-bit halves and converts it to and from decimal text.
 * Since the constructor is private, parse is the only public way to build one: it folds in
 * nine-digit groups with times and add. toString works the other way, peeling off nine-digit
 * groups by repeated div by 10^9. Both helpers split values into four 32-bit limbs, so each
 * intermediate fits in a ULong.
 */
package util

/**
 * Unsigned 128-bit integer made of two unsigned 64-bit halves.
 */
class ULong2 private constructor(val high: ULong, val low: ULong) : Comparable<ULong2> {
    /**
     * Unsigned ordering: the high halves decide, and the low halves only break a tie.
     */
    override fun compareTo(other: ULong2): Int {
        val high = this.high.compareTo(other.high)
        if (high == 0) return low.compareTo(other.low)

        return high
    }

    override fun toString(): String {
        var result: StringBuilder? = null
        var u2 = this
        while (true) {
            // The remainder is the next-lowest nine decimal digits; e.g. 1_000_000_005 gives
            // quotient 1 and remainder 5, building "000000005", then "1000000005".
            val r = div(u2, 1_000_000_000u)
            u2 = r.quotient
            var nine = r.remainder.toString()
            // Only the top group goes out unpadded, and a zero value returns "0" from the first
            // pass.
            if (u2 == ZERO) {
                if (result != null) {
                    result.insert(0, nine)
                    nine = result.toString()
                }
                return nine
            }
            if (result == null) {
                result = StringBuilder(38)
            }
            // Every group below the most significant one is padded to nine digits
            result.insert(0, nine)
            result.insert(0, "0".repeat(9 - nine.length))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ULong2
        if (high != other.high) return false
        return low == other.low
    }

    override fun hashCode(): Int = high.hashCode() * 31 + low.hashCode()

    companion object {
        private data class DivResult(val quotient: ULong2, val remainder: UInt)

        private fun add(a: ULong2, b: ULong2): ULong2 {
            // Standard addition with carry
            val low = a.low + b.low
            /**
             * A low sum below a.low means it wrapped, so one is carried; a carry out of the high
             * half is dropped.
             */
            val high = a.high + b.high + if (low < a.low) 1u else 0u
            return ULong2(high, low)
        }

        private fun div(a: ULong2, b: UInt): DivResult =
            // Implement long division algorithm
            if (a.high == 0uL && a.low == 0uL) DivResult(ZERO, 0u)
            else {
                // Extract 32-bit chunks of a
                val low1 = a.low and UInt.MAX_VALUE.toULong()
                val high1 = (a.low shr 32) and UInt.MAX_VALUE.toULong()
                val low2 = a.high and UInt.MAX_VALUE.toULong()
                val high2 = (a.high shr 32) and UInt.MAX_VALUE.toULong()
                val bULong = b.toULong()
                // Each step divides the shifted remainder plus the next limb. Because the
                // remainder is below b, that value stays under b·2^32, so it fits a ULong and each
                // quotient limb fits 32 bits.
                val q1Low = (high2 / bULong) and UInt.MAX_VALUE.toULong()
                val r1 = ((high2 % bULong) shl 32) + low2

                val q2Low = (r1 / bULong) and UInt.MAX_VALUE.toULong()
                val r2 = ((r1 % bULong) shl 32) + high1

                val q3Low = (r2 / bULong) and UInt.MAX_VALUE.toULong()
                val r3 = ((r2 % bULong) shl 32) + low1

                val q4Low = (r3 / bULong) and UInt.MAX_VALUE.toULong()
                DivResult(ULong2((q1Low shl 32) + q2Low, (q3Low shl 32) + q4Low), (r3 % bULong).toUInt())
            }

        private fun times(a: ULong2, b: UInt): ULong2 {
            // Implement the decomposed multiplication algorithm
            // Extract 32-bit chunks of a
            val low1 = a.low and UInt.MAX_VALUE.toULong()
            val high1 = a.low shr 32 and UInt.MAX_VALUE.toULong()
            val low2 = a.high and UInt.MAX_VALUE.toULong()
            val high2 = a.high shr 32 and UInt.MAX_VALUE.toULong()
            val bULong = b.toULong()
            val lowR = low1 * bULong
            // Each limb product plus the 32-bit carry from below fits a ULong; bits carried past
            // the top limb are lost, so the result wraps modulo 2^128.
            val highR = high1 * bULong + (lowR shr 32)
            val lowH = low2 * bULong + (highR shr 32)
            val highH = high2 * bULong + (lowH shr 32)

            return ULong2(
                (highH shl 32) + (lowH and UInt.MAX_VALUE.toULong()),
                (highR shl 32) + (lowR and UInt.MAX_VALUE.toULong())
            )
        }

        fun parse(value: String): ULong2 {
            require(value.isNotEmpty())
            var toParse = value
            if (toParse[0] == '0') {
                if (toParse.length == 1) return ZERO
                toParse = toParse.replaceFirst("^0+".toRegex(), "")
                // An all-zero string such as "000" is emptied here.
                if (toParse.isEmpty()) return ZERO
            }

            var value = ZERO
            while (toParse.isNotEmpty()) {
                // Take the leading digits so that the rest splits into groups of nine
                var size = toParse.length % 9
                // For "1234567890123" (13 digits) the groups are "1234" then "567890123", giving
                // 1234·10^9 + 567890123.
                if (size == 0) size = 9
                // At most nine digits always fit a UInt; an invalid group makes toUInt throw
                // NumberFormatException.
                val number = toParse.substring(0, size).toUInt().toULong()
                val product = times(value, 1_000_000_000u)
                val newValue = add(product, ULong2(0u, number))
                // A product that does not divide back to the old value, or a sum smaller than the
                // product, means the multiply-and-add wrapped past 128 bits.
                require(div(product, 1_000_000_000u).quotient == value && newValue >= product)
                toParse = toParse.substring(size)
                value = newValue
            }

            return value
        }

        // toString stops dividing when the quotient equals this value.
        private val ZERO = ULong2(0u, 0u)
    }
}
