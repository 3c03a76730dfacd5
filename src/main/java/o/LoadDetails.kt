package o

/**
 * What a finished load produced; LoadState.Loaded holds one and compares by it.
 */
interface LoadDetails
