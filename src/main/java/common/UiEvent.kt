package common

/** One event a view model sends its screen; [event] is the payload. */
class UiEvent(val event: Any?)
