/*
 * Supplies device coordinates as an observable StateFlow, as a latest snapshot, and through a
 * suspending fetch call.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface LatestLocationSource {

    StateFlow<LatLngDTO> locationFlow();

    LatLngDTO latest();

    Object fetch(Continuation<? super Unit> continuation);
}
