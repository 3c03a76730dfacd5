/*
 * Groups four settings stores built from one context and StoreConfig; each can be passed in,
 * otherwise a default is built.
 */
package app

import android.content.Context

/**
 * Each default store receives applicationContext, not the passed context itself.
 */
class SettingsStores(
    context: Context,
    start: StoreConfig,
    val enabled: ValueStore<Boolean> =
        EnabledStore(context.applicationContext, start),
    val resetter: Resetter = Resetter(context.applicationContext, start),
    val ignoreFlags: ValueStore<IgnoreFlags> =
        IgnoreFlagsStores.createTracker(context.applicationContext, start),
    val debug: ValueStore<Boolean> =
        DebugStore(context.applicationContext, start)
)
