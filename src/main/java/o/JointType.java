package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface JointType {
    /**
     * Suspending read; the Object result is the list or a suspension marker.
     */
    Object getItems(Continuation<? super List<LatLngBounds$Builder>> continuation);

    Object setItems(List<LatLngBounds$Builder> list, Continuation<? super Unit> continuation);

    Flow<List<LatLngBounds$Builder>> observeItems();
}
