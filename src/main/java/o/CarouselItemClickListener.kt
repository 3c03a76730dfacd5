package o

import app.RichContentCarouselView
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

/** Hands a carousel item the user picked to the rich-content card that shows the carousel. */
class CarouselItemClickListener(private val controller: RichContentCarouselController) : RichContentCarouselView.Listener {
    override fun onItemSelected(item: RichContentCarouselItem) {
        RichContentCarouselController.dispatchItemClick(controller, item)
    }
}
