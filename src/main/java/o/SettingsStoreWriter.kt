package o

/** Writing side of the settings store: wraps the SettingsStore binding it is built from. */
class SettingsStoreWriter(val store: SettingsStore)
