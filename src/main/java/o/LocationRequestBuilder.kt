/*
 * Suspending factory that passes the flag and the Throwable event writer straight to the
 * TileStatesSettingsRoutingState constructor.
 */
package o

import o.CurrentLocationRequest as TileStatesSettingsRoutingState
import o.ErrorEvent as OutputWriter

public suspend fun LocationRequestBuilder(z: Boolean, events: OutputWriter<Throwable>): TileStatesSettingsRoutingState =
    TileStatesSettingsRoutingState(z, events)
