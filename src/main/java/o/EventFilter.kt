package o

/** Selects the events [EventTracker.removeEvents] removes. */
interface EventFilter
