package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TokenHolder(private val authService: AuthService) : CacheService {

    /**
     * Whether authService has a session token (CacheService is a Java interface, so the suspend
     * call finishes through the continuation); each call goes to authService, this class stores
     * no result.
     */
    override fun isCached(continuation: Continuation<in Boolean>): Any? =
        suspend { authService.getSessionToken() != null }.startCoroutineUninterceptedOrReturn(continuation)
}
