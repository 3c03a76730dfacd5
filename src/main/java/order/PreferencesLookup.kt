/*
 * Builds an OrderPreferencesDTO from a list of card entries by taking the selected choice from the
 * first panel, section and item entry, and exposes fixed index constants through getters. Every
 * method advances two shared counters modulo 128, and most throw NullPointerException when an
 * updated sum has the checked parity, so whether a call returns depends on the order of all
 * earlier calls.
 */
package order

import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO
import o.CardInfo

object PreferencesLookup {
    private const val PAN_INDEX: Int = 1
    private const val SAVED_STATE_INDEX: Int = 2
    private const val STUB_INDEX: Int = 3
    private const val stateIndex: Int = 4
    private const val COUNT_INDEX: Int = 5
    private const val TRAILING_INDEX: Int = 6
    private const val BASE_INDEX: Int = 0

    // Opaque-predicate counters: whenever a step lands on the "wrong" parity a NullPointerException is thrown.
    private var primaryCounter: Int = 1
    /**
     * Together with primaryCounter, this value lives in the object and is read and rewritten by
     * every method.
     */
    private var secondaryCounter: Int = 0

    @JvmStatic
    fun getBaseIndex(): Int {
        // From the initial state, 1 + 17 sets secondaryCounter to 18, then 18 + 105 sets
        // primaryCounter to 123; this getter has no parity check, so it always returns 0.
        val step = primaryCounter + 17
        secondaryCounter = step % 128
        val result = BASE_INDEX
        val next = secondaryCounter + 105
        primaryCounter = next % 128
        return result
    }

    @JvmStatic
    fun getPanIndex(): Int {
        val step = primaryCounter + 49
        secondaryCounter = step % 128
        val result = PAN_INDEX
        // Checking the unreduced sum gives the same parity as the stored remainder because 128 is
        // even; from the initial primaryCounter of 1 the sum is 50, so 1 is returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    @JvmStatic
    fun getSavedStateIndex(): Int {
        val step = secondaryCounter + 117
        primaryCounter = step % 128
        val result = SAVED_STATE_INDEX
        val next = primaryCounter + 89
        secondaryCounter = next % 128
        // From the initial state, 0 + 117 sets primaryCounter to 117, and 117 + 89 = 206 is even,
        // so 2 is returned and secondaryCounter becomes 78.
        if (next % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun getStubIndex(): Int {
        val step = primaryCounter + 95
        secondaryCounter = step % 128
        val result = STUB_INDEX
        val next = primaryCounter + 29
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    @JvmStatic
    fun getStateIndex(): Int {
        val step = secondaryCounter + 121
        primaryCounter = step % 128
        val result = stateIndex
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    @JvmStatic
    fun getCountIndex(): Int {
        val step = primaryCounter + 65
        secondaryCounter = step % 128
        val result = COUNT_INDEX
        // Both checks must pass: step must be even and next must be odd, or the index is never
        // returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = secondaryCounter + 113
        primaryCounter = next % 128
        if (next % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun getTrailingIndex(): Int {
        val step = primaryCounter + 91
        secondaryCounter = step % 128
        val result = TRAILING_INDEX
        val next = secondaryCounter + 3
        primaryCounter = next % 128
        if (next % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun toPreferences(list: List<CardInfo>): OrderPreferencesDTO {
        val start = secondaryCounter + 75
        primaryCounter = start % 128

        var panGroup: CardInfo.Selectable.Panel? = null
        // The break keeps only the first Panel; each pass writes the same value to primaryCounter
        // because secondaryCounter does not change inside the loop.
        for (item in list) {
            val step = secondaryCounter + 55
            primaryCounter = step % 128
            if (item is CardInfo.Selectable.Panel) {
                panGroup = item
                break
            }
        }
        if (panGroup != null) {
            val step = primaryCounter + 113
            secondaryCounter = step % 128
            // This check runs only when a Panel was found, so a list without one never throws
            // here.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        var pan: String? = null
        if (panGroup != null) {
            val pans = panGroup.pans
            if (pans != null) {
                val step = secondaryCounter + 119
                primaryCounter = step % 128
                // pan stays null when there is no Panel, its pans list is null, or no pan is
                // selected.
                pan = pans.firstOrNull { it.isSelected }?.lastState
            }
        }

        val step = primaryCounter + 81
        secondaryCounter = step % 128

        // The as? cast yields null when no Section exists, which leaves savedState null.
        val savedStateGroup = list.firstOrNull { it is CardInfo.Selectable.Section } as? CardInfo.Selectable.Section
        val savedState: String? = savedStateGroup?.selectables?.firstOrNull { it.isSelected }?.lastState

        val paymentGroup = list.firstOrNull { it is CardInfo.Selectable.Item } as? CardInfo.Selectable.Item
        val payment: Int? = paymentGroup?.options?.firstOrNull { it.isSelected }?.payloadId

        // Arguments go in the order savedState, pan, payment; an empty list gives all three as
        // null without reaching any parity check.
        return OrderPreferencesDTO(savedState, pan, payment)
    }
}
