package o

/** The value a TokenInfo carries. */
interface InfoValue
