/*
 * Holds an optional id and card list; data-class equality also compares the private id.
 */
package o

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

data class RichContentCarousel(
    private val id: String?,
    val cards: List<RichContentCarouselItem>?
)
