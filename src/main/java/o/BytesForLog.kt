/*
 * Its default method gives implementers the Koin instance held by Koin's default context.
 */
package o

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

interface BytesForLog {

    fun currentSession(): Koin =
        KoinPlatformTools.defaultContext().get()

}
