package app

/** The session that a [ScreenTracker]'s screen belongs to. */
interface Session
