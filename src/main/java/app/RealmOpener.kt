/*
 * Builds a Realm configuration from the given settings and opens it synchronously, deleting the
 * realm file and retrying when opening fails. openRealm assembles the builder. openRealmBlocking
 * bridges into a coroutine with runBlocking, and tryOpenRealmOrDelete makes the attempts by tail
 * recursion. A final failure comes back as a Result that openRealm rethrows. isExceeded is a
 * separate check that compares a value against twice a limit.
 */
package app

import internal.CompactCallback as RealmCompactCallback
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

object RealmOpener {

    @JvmStatic
    fun openRealm(reporter: ErrorReporter, settings: RealmSettings): Realm {
        val configBuilder = RealmConfiguration.Builder(settings.classes)
            .name(settings.name)
            .schemaVersion(settings.version)
            .compactOnLaunch(RealmCompactCallback())

        // When no migration is supplied, a schema mismatch deletes the stored data instead of
        // migrating it.
        settings.migration.also {
            if (it == null) configBuilder.deleteRealmIfMigrationNeeded()
            else configBuilder.migration(it)
        }

        settings.payload?.also { configBuilder.encryptionKey(it) }

        // getOrThrow turns the final failure into an exception, so the caller either gets an open
        // Realm or a throw.
        return openRealmBlocking(configBuilder.build(), reporter).getOrThrow()
    }

    private fun openRealmBlocking(
        configuration: RealmConfiguration,
        reporter: ErrorReporter,
        tryCount: Int = 0,
    ): Result<Realm> {
        // The calling thread stays blocked through every attempt, including the one-second delays
        // between them.
        return runBlocking { tryOpenRealmOrDelete(configuration, reporter, tryCount) }
    }

    // On a failed open the realm file is deleted and opening is tried again, at most three attempts.
    private tailrec suspend fun tryOpenRealmOrDelete(
        configuration: RealmConfiguration,
        reporter: ErrorReporter,
        tryCount: Int,
    ): Result<Realm> {
        if (tryCount < 3) {
            val realmResult = runCatching { Realm.open(configuration) }
            val error = realmResult.exceptionOrNull()
            if (error != null) {
                reporter.reportError(error)
                Logger.log { "Realm open failed! $error - Deleting realm and retrying..." }
                // A failed delete is only reported, and the next attempt still runs.
                kotlin.runCatching { Realm.deleteRealm(configuration) }
                    .onFailure { it.also(reporter::reportError) }
                delay(1000)
                return tryOpenRealmOrDelete(configuration, reporter, tryCount + 1)
            }
            return realmResult
        }
        // Reached once tryCount hits 3; starting from 0, that means failures at counts 0, 1 and 2.
        return Result.failure(IllegalStateException("Can't open or delete Realm"))
    }

    @JvmStatic
    fun isExceeded(current: Long, max: Long): Boolean {
        return checkExceeded(current, max)
    }

    private fun checkExceeded(current: Long, max: Long): Boolean {
        // For example, with max 10 only a current of 21 or more returns true, so exactly 20 is not
        // exceeded.
        return current > (max * 2)
    }
}
