package o

/** The starting value a [ChangeDuration] holds; its holder reads no member of it. */
class ChangeStarting
