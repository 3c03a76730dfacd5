package o

/**
 * Log tag for the storage-not-low tracker.
 */
public val storageNotLowTracker: String =
        LogTags.createTag("StorageNotLowTracker")
