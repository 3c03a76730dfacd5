/*
 * Decides whether a string matches by counting its characters that fall in the subclass's ranges,
 * then comparing that count with the subclass's threshold.
 */
package app

abstract class CharRangeMatcher<IN : Source<String?>?, OUT : Sink?>(source: Source<*>) : MatcherBase(source) {

    abstract fun getRanges(): List<IntRange>

    abstract fun threshold(): Int

    override fun matches(o: Any?): Boolean {
        return isAboveThreshold(o as String)
    }

    open fun isAboveThreshold(p: String): Boolean {
        return countMatches(p) >= threshold()
    }

    /**
     * Counts, for every character, each range that contains it.
     */
    protected fun countMatches(p: String): Int {
        val characters = p as CharSequence
        var count = 0
        for (i in characters.indices) {
            val char = characters[i]
            // Overlapping ranges count a character once per range: 'a' with ranges 97..97 and
            // 90..100 adds 2.
            getRanges().forEach {
                if (char.code in it) {
                    count++
                }
            }
        }
        return count
    }
}
