package app

import android.content.Context

// The stores that app/SettingsStores.kt builds; its callers use only their constructors.

/** What the settings stores are set up with. */
class StoreConfig

/** A store of one setting's value. */
interface ValueStore<T>

/** Whether the feature is on. */
class EnabledStore(context: Context, config: StoreConfig) : ValueStore<Boolean>

/** Whether the debug mode is on. */
class DebugStore(context: Context, config: StoreConfig) : ValueStore<Boolean>

/** Puts the settings back to their start. */
class Resetter(context: Context, config: StoreConfig)

/** The flags that are ignored. */
class IgnoreFlags

object IgnoreFlagsStores {
    fun createTracker(context: Context, config: StoreConfig): ValueStore<IgnoreFlags> = IgnoreFlagsStore()

    private class IgnoreFlagsStore : ValueStore<IgnoreFlags>
}
