package notifications

/** The saved state that StateSaver looks up in the Koin scope. */
class SavedStateStore
