package o

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle

class FindCurrentPlaceResponse(
    private val articleSource: ArticleSource,
) : Fetchable<String, RichContentArticle> {

    /**
     * The params string is passed unchanged to articleSource.article.
     */
    override suspend fun fetch(params: String): RichContentArticle =
        articleSource.article(params)
}
