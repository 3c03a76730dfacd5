package o

/** Writing side over the scope's LocalStore, built by TriggeringLocationLambda; keeps it. */
class StoreWriter(val store: LocalStore)
