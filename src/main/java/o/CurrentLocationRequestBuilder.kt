package o

import kotlin.math.roundToInt

/**
 * Holds a rounding helper.
 */
public class CurrentLocationRequestBuilder {
    public companion object {

        /**
         * Rounds a double to three decimal places.
         */
        @JvmStatic
        public fun roundToThreeDecimals(latitude: Double): Double {
            // Example: 12.34567 becomes 12346, then 12.346. NaN throws; values beyond the Int
            // range clamp.
            return (latitude * 1_000).roundToInt() / 1_000.0
        }
    }
}
