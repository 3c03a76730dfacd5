/*
 * Asynchronous source of rich content, written as Kotlin suspend functions seen from Java.
 * getArticle takes a string and yields one article, getArticles yields the carousel list, and each
 * delivers its result through the continuation.
 */
package o;

import com.jaldara.emea.base_kmm.data.domain.RichContentArticle;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ArticleRepository {
    Object getArticle(String str, Continuation<? super RichContentArticle> continuation);
    Object getArticles(Continuation<? super List<RichContentCarousel>> continuation);
}
