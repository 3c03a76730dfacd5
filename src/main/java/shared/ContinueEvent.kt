package shared

/** Sent once a store is confirmed in the store list: the order goes on with that store. */
object ContinueEvent
