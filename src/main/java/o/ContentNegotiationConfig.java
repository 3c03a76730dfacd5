/*
 * Declares a suspending boolean switch and a Flow that emits LatLngDTO values.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ContentNegotiationConfig {
    Object setEnabled(boolean z, Continuation<? super Unit> continuation);

    Flow<LatLngDTO> observeLocation();
}
