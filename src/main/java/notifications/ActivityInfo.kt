/*
 * Holds three boolean flags and an optional text as an immutable value with equality, hashing and
 * a labelled string form. Every property read, and some equals, hashCode and toString paths, step
 * two counters kept in the companion object and shared by all instances. Since hashCode reads one
 * of those counters, earlier calls on any instance decide how much extraFlag weighs in a hash.
 */
package notifications

class ActivityInfo(
    primaryFlag: Boolean = false,
    secondaryFlag: Boolean = false,
    text: String? = null,
    extraFlag: Boolean = false
) {
    private val _primaryFlag = primaryFlag
    private val _secondaryFlag = secondaryFlag
    private val _text = text
    private val _extraFlag = extraFlag

    /**
     * Each getter returns its stored value after moving the shared counters, so property reads
     * change what a later hashCode call sees.
     */
    val primaryFlag: Boolean
        get() {
            val i = stateSeed + 81
            stateIndex = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return _primaryFlag
        }

    val secondaryFlag: Boolean
        get() {
            val i = stateSeed + 37
            stateIndex = i % 128
            val value = _secondaryFlag
            val i2 = stateSeed + 125
            stateIndex = i2 % 128
            return value
        }

    val text: String?
        get() {
            val i = stateIndex + 13
            stateSeed = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val i1 = stateIndex + 123
            stateSeed = i1 % 128
            return _text
        }

    val extraFlag: Boolean
        get() {
            val i = stateIndex + 43
            stateSeed = i % 128
            val value = _extraFlag
            val i1 = stateSeed + 21
            stateIndex = i1 % 128
            if (i1 % 2 != 0) {
                42 / 0
            }
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = stateIndex + 73
            stateSeed = i % 128
            return true
        }
        if (other !is ActivityInfo) {
            return false
        }
        // Reads the other object's fields directly, so comparing runs none of its getters; text
        // uses String equality, with two nulls counted equal.
        if (_primaryFlag != other._primaryFlag) {
            return false
        }
        if (_secondaryFlag != other._secondaryFlag) {
            val i = stateIndex + 123
            stateSeed = i % 128
            return false
        }
        if (_text != other._text) {
            return false
        }
        return _extraFlag == other._extraFlag
    }

    override fun hashCode(): Int {
        val i1 = stateSeed + 1
        stateIndex = i1 % 128
        // The counter's parity decides whether extraFlag adds to the hash
        val extraWeight = if (i1 % 2 != 0) 0 else 1
        val primary = if (_primaryFlag) {
            val i5 = stateIndex + 101
            stateSeed = i5 % 128
            1
        } else {
            0
        }
        val secondary = if (_secondaryFlag) 1 else 0
        val textHash = if (_text == null) {
            val i5 = stateSeed + 33
            stateIndex = i5 % 128
            0
        } else {
            _text.hashCode()
        }
        val extra = if (_extraFlag) extraWeight else 0
        // Example: with primaryFlag and extraFlag true, secondaryFlag false, text null and
        // extraWeight 1, this gives ((1*31+0)*31+0)*31+1 = 29792.
        return ((primary * 31 + secondary) * 31 + textHash) * 31 + extra
    }

    /**
     * Lists all four values under the labels as written; a null text prints as null.
     */
    override fun toString(): String {
        val s = "getMostProbableActivity(IPackageStatsObserver=" + _primaryFlag + ", asInterface=" +
                _secondaryFlag + ", onGetStatsCompleted=" + _text + ", b006300630063c0063c=" + _extraFlag + ")"
        val i = stateSeed + 23
        stateIndex = i % 128
        return s
    }

    companion object {
        /**
         * Both counters start at 0 and 1, stay in 0..127 through the modulo, and are shared by
         * every instance.
         */
        private var stateIndex = 0
        private var stateSeed = 1
    }
}
