package o

/** The object [AddLocationFactory] creates, one per injection. */
class addLocation
