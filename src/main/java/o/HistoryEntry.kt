package o

/** The history list's entries are the card history items. */
typealias HistoryEntry = model.HistoryItem
