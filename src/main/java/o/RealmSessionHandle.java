package o;

import com.jaldara.emea.auth.models.TokenDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The interface Realm session handle.
 */
public interface RealmSessionHandle {
    /**
     * Update token object.
     *
     * @param tokenDTO     the token dto
     * @param continuation the continuation
     * @return the object
     */
    Object updateToken(TokenDTO tokenDTO, Continuation<? super Unit> continuation);

    /**
     * Store token object.
     *
     * @param tokenDTO     the token dto
     * @param continuation the continuation
     * @return the object
     */
    Object storeToken(TokenDTO tokenDTO, Continuation<? super Unit> continuation);

    /**
     * Clear token object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object clearToken(Continuation<? super Unit> continuation);

    /**
     * Read token object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object readToken(Continuation<? super TokenDTO> continuation);

    /**
     * Load token object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object loadToken(Continuation<? super TokenDTO> continuation);

    /**
     * Invalidate object.
     *
     * @param continuation the continuation
     * @return the object
     */
    Object invalidate(Continuation<? super Unit> continuation);
}
