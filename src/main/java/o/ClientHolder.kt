/*
 * Turns cards into ResultList entries that show a formatted balance, the nickname and an image
 * URI. Cards are handled one by one, in their input order.
 */
package o

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import com.jaldara.emea.base_kmm.data.vo.Card

class ClientHolder(private val context: Context) {
    fun toResultLists(cards: List<Card>): List<ResultList> {
        return cards.map { toResultList(it) }
    }

    fun toResultList(card: Card): ResultList {
        val resultList = ResultList()
        val cardImage = card.largeImageUrl
        // A null or empty image URL both take the fallback branch.
        val imageUri = if (!cardImage.isNullOrEmpty()) {
            Uri.parse(cardImage)
        } else {
            // Falls back to the bundled default card image
            val defaultBitmapResource = ResourceIds.Drawable.defaultCardImage
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + defaultBitmapResource)
        }

        resultList.setContent(
            PageContent(
                AmountFormatter.format(context, card.balance ?: 0.0),
                card.nickname,
                imageUri
            )
        )

        return resultList
    }
}
