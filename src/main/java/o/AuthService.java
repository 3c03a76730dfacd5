package o;

import com.jaldara.emea.auth.models.TokenDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Auth
 */
public interface AuthService {
    /**
     * Save credentials object.
     *
     * @param str          the str
     * @param str2         the str 2
     * @param continuation the continuation
     * @return the object
     */
    Object saveCredentials(String str, String str2, Continuation<? super Unit> continuation);

    /**
     * Clear session object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object clearSession(Continuation<? super Unit> continuation);

    /**
     * Is logged in object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object isLoggedIn(Continuation<? super Boolean> continuation);

    /**
     * Refresh token object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object refreshToken(Continuation<? super TokenDTO> continuation);

    /**
     * Gets token.
     *
     * @param continuation the continuation
     * @return the token
     */
    Object getToken(Continuation<? super TokenDTO> continuation);

    /**
     * Gets session token.
     *
     * @param continuation the continuation
     * @return the session token
     */
    Object getSessionToken(Continuation<? super TokenDTO> continuation);

    /**
     * Fetch token object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object fetchToken(Continuation<? super TokenDTO> continuation);
}
