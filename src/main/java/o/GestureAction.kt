/*
 * Defines the events PagerGestureDetector passes to its callback: a tap with the edge side that
 * was hit, a long-press press or release, and a swipe direction. Each subclass compares and hashes
 * by its one property, so two instances holding the same value are equal.
 */
package o

sealed class GestureAction {
    /**
     * One TapAction is sent for each side that PagerGestureMapper.regionsAt returns, so a tap on
     * the left edge produces LEFT and then START or END.
     */
    class TapAction(val location: EdgeSide) : GestureAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TapAction) return false
            return location == other.location
        }

        override fun hashCode(): Int {
            return location.hashCode()
        }

        override fun toString(): String {
            return "Tap(location=$location)"
        }
    }

    class Hold(val action: Action) : GestureAction() {
        /**
         * PRESS is sent from onLongPress, and RELEASE on the first up event that handleTouch sees
         * after it.
         */
        enum class Action {
            PRESS, RELEASE
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hold) return false
            return action == other.action
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString(): String {
            return "Hold(action=$action)"
        }
    }

    /**
     * mapSwipe produces only UP or DOWN, so those are the only directions that reach a Swipe here.
     */
    class Swipe(val direction: SwipeDirection) : GestureAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Swipe) return false
            return direction == other.direction
        }

        override fun hashCode(): Int {
            return direction.hashCode()
        }

        override fun toString(): String {
            return "Swipe(direction=$direction)"
        }
    }
}
