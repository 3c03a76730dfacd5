/*
 * Controls a section that shows a carousel of rich content items, building or reusing its
 * RichContentCarouselView during construction if the listener supplies a Context. Clicks reach
 * handleItemClick through dispatchItemClick. There the caller's callback runs, an item-selected
 * analytics event is sent, and the item is forwarded as a RichContentButton.
 */
package o

import notifications.HomeEvent
import android.content.Context
import android.view.View
import app.RichContentCarouselView
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem

class RichContentCarouselController(
    host: SectionHost,
    private val type: CarouselContent,
    private val item: RichContentCarouselItem?,
    private val onItemClick: (RichContentCarouselItem) -> Unit
) : SectionController<RichContentCarouselView>(host) {

    override fun anchor(): SectionType = SectionType.RICH_CONTENT

    init {
        initView()
    }

    fun initView() = inflateSpan()

    fun inflateSpan() {
        // With no Context, nothing is built and the view stays unset. An existing view is reused
        // rather than recreated.
        getListener().getContext()?.let { ctx ->
            val carousel =
                getView()
                    ?: run {
                        createSpan(ctx)
                    }
            setView(carousel)
        }
    }

    private fun createSpan(context: Context): RichContentCarouselView =
        RichContentCarouselView(context).apply {
            setListener(
                CarouselItemClickListener(this@RichContentCarouselController)
            )

            // An empty list is handled like a missing one.
            val carouselItems =
                type.cards?.ifEmpty {
                    null
                }

            // Data is applied only when cards exist, so with no cards the view is created without
            // data.
            carouselItems?.let { items ->
                setViewData(items, item)
            }
        }

    public override fun detach() {
        // Nothing to refresh for this section.
    }

    private fun handleItemClick(item: RichContentCarouselItem) {
        // The caller's callback runs before the analytics and button events are sent.
        onItemClick(item)
        getListener().setLocationListener(
            HomeEvent.Analytics.Track(
                AnalyticsEvent.Interaction.ItemSelected(
                    title = item.title,
                    route = "/Dashboard"
                )
            )
        )
        getListener().onButtonClick(
            RichContentButton(
                item.title,
                item.cta
            )
        )
    }

    companion object {

        @JvmStatic
        fun dispatchItemClick(
            spans: RichContentCarouselController,
            item: RichContentCarouselItem
        ) {
            // This gives code outside the class a way to trigger the private click handling for a
            // given controller.
            spans.handleItemClick(item)
        }
    }
}
