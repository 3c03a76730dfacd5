package o

/**
 * Reads and writes the names given to work specs (the `WorkName` table).
 */
interface WorkNameStore {
    /** Adds the name to its work spec. */
    fun insert(workName: WorkNameEntry)

    /** The names given to the work spec with this id. */
    fun getNamesForWorkSpecId(workSpecId: String?): List<String?>
}
