/*
 * Contract that exposes history items as a Flow of lists and saves HistoryEntity lists through a
 * suspending call taking a Continuation.
 */
package o;

import com.jaldara.emea.history_kmm.data.vo.HistoryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import model.HistoryItem;

public interface HistoryRepository {
    Flow<List<HistoryItem>> observeHistory();

    Object saveHistory(List<? extends HistoryEntity> list, Continuation<? super Unit> continuation);
}
