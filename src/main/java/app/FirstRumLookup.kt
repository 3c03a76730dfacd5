/*
 * Returns the value of the "rum" state cast to RumMonitor, or null when no such state exists.
 */
package app

import o.ConfigService
import o.RumMonitor

internal object FirstRumLookup : (ConfigService) -> RumMonitor? {
    override fun invoke(sdk: ConfigService): RumMonitor? {
        return sdk
            .getStateFor("rum")
            ?.getValue() as RumMonitor?
    }
}
