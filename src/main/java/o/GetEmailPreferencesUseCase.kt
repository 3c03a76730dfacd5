package o

import shared.EmailPreferences

/** Loads the user's email consents for o.EmailPreferencesViewModel. */
interface GetEmailPreferencesUseCase {
    suspend fun execute(params: Unit): EmailPreferences?
}
