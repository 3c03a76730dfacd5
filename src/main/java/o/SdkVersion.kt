/*
 * Exposes a fixed SDK version string through a companion getter.
 */
package o

public class SdkVersion {
    public companion object {
        private var VERSION: String = "access-checkout-android/2.6.0"

        public fun getVersion(): String {
            return VERSION
        }
    }
}
