/*
 * Async store of HistoryItemDTO lists, with a suspend read, a suspend write and a Flow to observe
 * the list.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.HistoryItemDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HistoryItemStore {
    /**
     * Suspend function as Java sees it: the Object returned is either the list or the coroutine
     * suspension marker, and the result otherwise arrives through the Continuation.
     */
    Object getItems(Continuation<? super List<HistoryItemDTO>> continuation);

    Object setItems(List<HistoryItemDTO> list, Continuation<? super Unit> continuation);

    Flow<List<HistoryItemDTO>> observeItems();
}
