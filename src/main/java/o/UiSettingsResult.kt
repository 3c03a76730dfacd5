package o

/** The value UiSettings hands to its result callback. */
interface UiSettingsResult
