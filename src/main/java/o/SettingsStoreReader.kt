package o

/** Reading side of the settings store: wraps the SettingsStore binding it is built from. */
class SettingsStoreReader(val store: SettingsStore)
