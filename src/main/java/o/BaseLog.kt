package o

/** The base log type that SessionLog extends. */
interface BaseLog
