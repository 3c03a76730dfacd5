/*
 * Builds a panel for a MapHost that shows a DataView loaded with a hole id and a game id, and
 * reports GOLD_STATUS from anchor. Closing the view tells the host the panel was dismissed and
 * then runs its close callback. The companion counters are shared by all instances and are
 * advanced by the constructor, detach, anchor and the listener.
 */
package o

import notifications.HomeEvent

class HoleView : HostPanel {
    private val status: StatusType

    constructor(challengeHost: MapHost, holeId: Double, gameId: String) : super(challengeHost) {
        this.status = StatusType.GOLD_STATUS
        // With no context, no view is set, but the counter is still updated below.
        val context = challengeHost.getContext()
        if (context != null) {
            setView(DataView(context).apply {
                setViewData(holeId, gameId)
                listener = {
                    // Integrity counter; an odd step throws.
                    val step = counter + 115
                    nextIndex = step % 128
                    challengeHost.setLocationListener(HomeEvent.Panel.Dismissed)
                    challengeHost.onCloseCallback()
                    if (step % 2 != 0) throw NullPointerException()
                    val nextStep = counter + 9
                    nextIndex = nextStep % 128
                    if (nextStep % 2 != 0) throw NullPointerException()
                }
            })
            // From the initial values, nextIndex = (1 + 35) % 128 = 36, then counter = (36 + 47) %
            // 128 = 83.
            nextIndex = (counter + 35) % 128
        }
        counter = (nextIndex + 47) % 128
    }

    override fun detach() {
        nextIndex = (counter + 29) % 128
    }

    override fun anchor(): StatusType {
        // With nextIndex 36, step is 85, which is odd, so status is returned and counter becomes
        // 85.
        val step = nextIndex + 49
        counter = step % 128
        // Integrity counter; an even step throws.
        if (step % 2 == 0) throw NullPointerException()
        return this.status
    }

    companion object {
        private var nextIndex = 0

        private var counter = 1
    }
}
