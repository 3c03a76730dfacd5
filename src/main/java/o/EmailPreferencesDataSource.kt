package o

import shared.EmailPreferences

/** Saves the user's email consents for o.EmailPreferencesViewModel; true when they were saved. */
interface EmailPreferencesDataSource {
    suspend fun save(prefs: EmailPreferences): Boolean
}
