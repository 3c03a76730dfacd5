package o

/** The log a [LogEntry] belongs to; its callers use no member of it. */
interface Log
