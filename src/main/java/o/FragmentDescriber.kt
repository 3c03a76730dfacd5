/*
 * Bridges the untyped Describer calls to Fragment-typed hooks for subclasses to override; by
 * default it accepts every Fragment and describes it as null.
 */
package o

import androidx.fragment.app.Fragment

open class FragmentDescriber : Describer {

    override fun accepts(item: Any): Boolean {
        return isSupported(item as Fragment)
    }

    open fun isSupported(fragment: Fragment) = true

    override fun describe(item: Any): String? {
        return describeFragment(item as Fragment)
    }

    open fun describeFragment(fragment: Fragment): String? {
        return null
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * Equal means same runtime class, matching hashCode; null is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            !(other?.javaClass != this::class.java)
        }
    }

}
