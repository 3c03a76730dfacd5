package app

/** Listener that ItemSettings holds. */
interface SettingsListener
