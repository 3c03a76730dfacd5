package o

/** The category an [EventTracker] logs an event under. */
interface EventCategory
