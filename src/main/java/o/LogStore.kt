package o

interface LogStore {
    /**
     * Both members may return null, so callers must handle a missing session or file.
     */
    fun getCurrentSession(): CurrentSession?
    fun updateLogFile(block: LogFile.() -> Unit): LogFile?
}
