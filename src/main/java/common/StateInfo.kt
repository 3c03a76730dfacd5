package common

/** One piece of UI state (a name and its value) in force while a frame was drawn. */
data class StateInfo(val key: String, val value: String)
