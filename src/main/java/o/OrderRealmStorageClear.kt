package o

import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesEntity
import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun MenuRepository.clearUserEntities(scope: CoroutineScope) {
    try {
        // Reading realm first means a failure to get it ends the call before any job starts.
        getRealm()
        // Waits for the previous job; a failure there other than cancellation is ignored
        runCatching { job?.join() }.onFailure { if (it is CancellationException) throw it }
        try {
            // Returns once the write is launched, not finished; the next call joins this job
            // first, so clears never overlap.
            job = scope.launch {
                getRealm().write {
                    delete(query(FavoriteProductEntity::class))
                    delete(query(ReceiptEntity::class))
                    delete(query(OrderPreferencesEntity::class))
                }
            }
        } catch (e: Throwable) {
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!" +
                    e.message + "\n" + e.stackTraceToString())
        }
    } catch (e: Throwable) {
        // Any failure, the debug-only exception included, is passed on to the caller
        throw e
    }
}
