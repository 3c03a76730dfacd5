/*
 * Answers whether a user is logged in by asking the remote service for a user-scoped token and
 * then validating it. fetch ignores its Unit argument and returns what isUserLoggedIn returns. Any
 * failure while getting the token becomes false instead of being passed on to the caller.
 */
package o

import kotlin.Unit

class CardRepositoryImpl(private val remoteService: RemoteService) : CardRepository2 {

    private var stateSeed = 1
    private var index = 0

    override suspend fun fetch(param: Unit): Boolean {
        val currentSeed = stateSeed
        val newSeed = currentSeed + 9
        index = newSeed % 128

        val loggedIn = isUserLoggedIn(param)
        if ((newSeed % 2) != 0) {
            0 / 0
        }
        return loggedIn
    }

    override fun refresh() {
        val currentIndex = index
        val newIndexValue = currentIndex + 47
        stateSeed = newIndexValue % 128
        val checkValue = newIndexValue % 2
        super.refresh()
        val updatedIndexValue = index
        val finalIndexValue = updatedIndexValue + 87
        stateSeed = finalIndexValue % 128
        if ((finalIndexValue % 2) != 0) {
            return
        }
        null!!.hashCode()
    }

    suspend fun isUserLoggedIn(p: Unit): Boolean {
        val currentSeed = stateSeed
        val newSeed = currentSeed + 55
        index = newSeed % 128
        if ((newSeed % 2) != 0) {
            73 / 0
        }

        // The catch covers every Throwable, so both a failed request and a result that is not a
        // String (a ClassCastException from the cast) end in false. TokenValidator only ever sees
        // a String token.
        val token = try {
            remoteService.getToken(
                RemoteService.TokenRequest(
                    TokenScope.USER,
                    "GetIsUserLoggedInUseCaseImpl"
                )
            ) as String
        } catch (e: Throwable) {
            return false
        }

        return TokenValidator.isValid(token)
    }
}
