package o

import java.io.File

/** Deletes a file or a directory with everything in it; false when something could not be deleted. */
interface Deleter {
    fun wipe(target: File): Boolean
}
