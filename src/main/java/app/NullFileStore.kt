package app

import java.io.File

/**
 * File store that keeps nothing and returns null for every request.
 */
internal class NullFileStore: FileStore {
    /**
     * Every lookup returns null, so callers must handle a missing file.
     */
    override fun resolve(file: File): File? {
        // No-op
        return null
    }

    override fun getDirectory(): File? {
        // No-op
        return null
    }

    /**
     * The create flag is ignored; no directory is ever made.
     */
    override fun getDirectory(create: Boolean): File? {
        // No-op
        return null
    }

    override fun resolve(files: Set<File>): File? {
        // No-op
        return null
    }
}
