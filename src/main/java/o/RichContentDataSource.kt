package o

import com.jaldara.emea.base_kmm.data.vo.RichContentArticleDTO
import com.jaldara.emea.base_kmm.data.vo.RichContentCarouselDTO

/** The rich-content API: the carousels and one article by id. */
interface RichContentDataSource {
    suspend fun getCarousels(): List<RichContentCarouselDTO>

    suspend fun getArticle(id: String): RichContentArticleDTO
}
