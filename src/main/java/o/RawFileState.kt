/*
 * Manages one fixed file. Both lookups prepare its parent directory through FileSupport and return
 * that same file, while the default and fallback lookups offer nothing.
 */
package o

import java.io.File

class RawFileState(private val file: File, private val limitsProvider: LimitsProvider) :
    ManagedFileState {
    override fun getCurrentFile(canExist: Boolean): File {
        file.parentFile?.run { FileSupport.prepare(this, limitsProvider) }
        return file
    }

    override fun getNextFile(attemptedFiles: Set<File?>): File? {
        file.parentFile?.run { FileSupport.prepare(this, limitsProvider) }
        // The file is handed out only until a caller records it as attempted; after that there is
        // no next file.
        return if (!attemptedFiles.contains(file)) file else null
    }

    override fun getDefault(): File? = null
    override fun getFallback(attemptedFiles: File): File? = null
}
