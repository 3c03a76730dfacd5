package o

/** The device a SessionLog gives access to. */
interface SessionDevice
