package o

/** The value ReloadDialogListeners hands to its result callback. */
interface UiSettingsResult
