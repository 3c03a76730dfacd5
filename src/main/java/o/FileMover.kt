package o

import java.io.File

/** Moves the files of one directory into another. */
class FileMover {
    /**
     * Moves every file of [sourceDir] into [destinationDir], creating it when missing. A missing
     * source leaves nothing to move and counts as done; false when a directory is unusable or a
     * file could not be moved.
     */
    fun moveContents(sourceDir: File, destinationDir: File): Boolean {
        if (!sourceDir.exists()) return true
        if (!sourceDir.isDirectory) return false
        if (!destinationDir.exists()) {
            if (!destinationDir.mkdirs()) return false
        } else if (!destinationDir.isDirectory) {
            return false
        }
        val files = sourceDir.listFiles() ?: return false
        return files.all { it.renameTo(File(destinationDir, it.name)) }
    }
}
