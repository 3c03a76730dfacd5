/*
 * Shows an IconView inside a card whose anchor type is CardType.BIRTHDAY. Tapping the icon sends
 * HomeEvent.Icon.Clicked to the host, then asks the host to show or refresh, depending on the flag
 * passed at construction. Each counter update takes a sum modulo 128, so the stored values stay
 * within 0..127.
 */
package app

import notifications.HomeEvent

class displaySearchIcon(flat1: CardHost, z: Boolean) : Card(flat1) {
    companion object {
        // Counters advanced by every member; some parities end in a thrown exception.
        private var rotatingIndex: Int = 1
        private var sequenceCounter: Int = 0

        /**
         * Runs on each icon click. When z is true, the expression gives 0, which differs from 1,
         * so the show branch runs. When z is false, the refresh branch runs and also reseeds
         * rotatingIndex, for example from sequenceCounter 58 to (58 + 69) % 128 = 127.
         */
        private fun configure(flat1: CardHost, z: Boolean) {
            flat1.setLocationListener(HomeEvent.Icon.Clicked)
            if ((if (z) 0 else 1) != 1) {
                flat1.showCallback()
            } else {
                flat1.refreshCallback()
                val sequenceCounter3 = sequenceCounter + 69
                rotatingIndex = sequenceCounter3 % 128
                val i = sequenceCounter3 % 2
            }
            val sequenceCounter4 = rotatingIndex + 125
            sequenceCounter = sequenceCounter4 % 128
            if ((if (sequenceCounter4 % 2 != 0) 1 else 0) != 1) {
                return
            }
            val i1 = 16 / 0
        }
    }

    private val unit: CardType

    init {
        // Set once here and returned by anchor.
        this.unit = CardType.BIRTHDAY
    }

    init {
        val context = flat1.getContext()
        // With no context, no view is attached, but the counter below still advances.
        if (context != null) {
            val icon = IconView(context)
            icon.setListener { configure(flat1, z) }
            setView(icon)
            val sequenceCounter2 = rotatingIndex + 39
            sequenceCounter = sequenceCounter2 % 128
            val i = sequenceCounter2 % 2
        }
        // This runs whether or not a view was set. On the first construction, with rotatingIndex
        // still 1, it stores 58 in sequenceCounter.
        val sequenceCounter3 = rotatingIndex + 57
        sequenceCounter = sequenceCounter3 % 128
        val i = sequenceCounter3 % 2
    }

    /**
     * Both branches assign unit, so the returned type does not depend on the counter's parity.
     */
    override fun anchor(): CardType {
        val i: CardType
        val sequenceCounter2 = sequenceCounter + 43
        rotatingIndex = sequenceCounter2 % 128
        if ((if (sequenceCounter2 % 2 == 0) 9 else 48) != 48) {
            i = unit
            (null as Any?)!!.hashCode()
        } else {
            i = unit
        }
        val sequenceCounter3 = rotatingIndex + 5
        sequenceCounter = sequenceCounter3 % 128
        val i2 = sequenceCounter3 % 2
        return i
    }

    /**
     * This only steps the counter; it does not release the view or the listener.
     */
    override fun detach() {
        val sequenceCounter2 = rotatingIndex + 55
        sequenceCounter = sequenceCounter2 % 128
        val i = sequenceCounter2 % 2
    }
}
