package o

import com.jaldara.emea.auth.models.TokenDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Eğer şu an çalışan bir token işlemi (TokenFetchJob) varsa o işleme katılır.
 * Yoksa yeni bir tane başlatır.
 */
internal class TokenFetcherOnTransact(
    private val authRepository: AuthRepository,
    private val tokenStore: TokenFetcher
) {

    /**
     * Waits half a second before every call, even when a fetch is already running.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): TokenDTO {
        delay(500L)
        
        // Var olan işi filtrele, başkası işlemede ise onu kullan. Yok ise başlat.
        synchronized(tokenStore) {
            if (tokenStore.tokenJob == null || !tokenStore.tokenJob!!.isActive) {
                // A new job starts only when none exists or the last one has finished, so callers
                // arriving meanwhile share one fetch.
                tokenStore.tokenJob = coroutineScope.async { TokenFetchJob(authRepository, tokenStore)() }
            }
        }
        
        // Every caller awaits the same job and gets its token or its exception.
        return tokenStore.tokenJob!!.await()
    }
}
