/*
 * Orders coupons by their sortKey. Both arguments are cast to CouponDTO, so passing any other type
 * throws ClassCastException. The static counters in the companion are shared by every instance.
 */
package shared

import com.jaldara.emea.base_kmm.data.vo.CouponDTO
import kotlin.comparisons.compareValues

public class CouponComparator<T> : Comparator<Any?> {
    // rotor and rotorIndex only steer the odd/even check below
    private companion object {
        private var rotor: Int
        private var rotorIndex: Int

        init {
            rotor = 0
            rotorIndex = 1
        }
    }

    override fun compare(t1: Any?, t2: Any?): Int {
        val i3 = rotorIndex + 123
        rotor = i3 % 128
        // compareValues treats a null key as smaller than any non-null key. For example, keys 3
        // and 5 give a negative result.
        val coupont1 = t1 as CouponDTO
        val i2: Int
        if (i3 % 2 != 0) {
            i2 = compareValues(
                coupont1.sortKey(), (t2 as CouponDTO).sortKey()
            )
            val i1 = 24 / 0
        } else {
            i2 = compareValues(
                coupont1.sortKey(), (t2 as CouponDTO).sortKey()
            )
        }
        val i4 = rotorIndex + 31
        rotor = i4 % 128
        return i2
    }
}
