package o

/**
 * Computed once when the file loads, then shared by every caller.
 */
val helperName: String = LogTags.withPrefix("WrkDbPathHelper")

// Suffixes of the files that accompany an SQLite database
val suffixes = arrayOf("-journal", "-shm", "-wal")
