/*
 * Exposes an optional CurrentSession and lets callers configure the LogFile.
 */
package o

import org.koin.core.Koin as CurrentSession
import org.koin.core.KoinApplication as LogFile

interface LogStore {
    fun getCurrentSession(): CurrentSession?
    fun updateLogFile(block: LogFile.() -> Unit): LogFile?
}
