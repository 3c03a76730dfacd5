/*
 * Implements ArticleRepository's continuation-style methods: each wraps a suspend call to the data
 * source in a lambda, starts it on the caller's continuation, and maps the DTOs to domain types.
 */
package o

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Articles and carousels from the rich-content API, as the app's domain types. */
class RichContentRepositoryImpl(private val dataSource: RichContentDataSource) : ArticleRepository {

    /**
     * Returns the mapped article directly, or COROUTINE_SUSPENDED when the fetch suspends and
     * later resumes the continuation.
     */
    override fun getArticle(str: String, continuation: Continuation<in RichContentArticle>): Any? =
        suspend { dataSource.getArticle(str).toArticle() }.startCoroutineUninterceptedOrReturn(continuation)

    override fun getArticles(continuation: Continuation<in List<RichContentCarousel>>): Any? =
        suspend { dataSource.getCarousels().map { it.toDomain() } }.startCoroutineUninterceptedOrReturn(continuation)
}
