package o

/** The result ResultCallback2.onResult receives. */
interface Result2
