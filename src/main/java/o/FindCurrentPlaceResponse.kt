/*
 * Adapts the article repository's lookup to the Fetchable interface by calling its
 * continuation-passing form directly.
 */
package o

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The repository call either returns the article at once or suspends and resumes the caller later.
 */
class FindCurrentPlaceResponse(
    private val articleSource: ArticleRepository,
) : Fetchable<String, RichContentArticle> {

    /**
     * The params string is passed unchanged to articleSource.getArticle.
     */
    override suspend fun fetch(params: String): RichContentArticle =
        suspendCoroutineUninterceptedOrReturn { articleSource.getArticle(params, it) } as RichContentArticle
}
