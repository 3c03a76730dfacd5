/*
 * Declares coroutine-style data operations that each take a Continuation and return Object:
 * resolving EmailPreferences from two strings, fetching an ActivityResult, and storing a range or
 * a string pair.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ActivityDataSource {

    Object resolve(String str, String str2, shared.EmailPreferences details, Continuation<? super shared.EmailPreferences> continuation);

    Object fetch(Continuation<? super ActivityResult> continuation);

    Object store(IndexRange indexRange, Continuation<? super Unit> continuation);

    Object save(String str, String str2, Continuation<? super Unit> continuation);
}
