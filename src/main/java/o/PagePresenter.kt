package o

import kotlinx.coroutines.flow.Flow

/**
 * The presenter whose page flow o/PanoramaCollector.kt collects (that file names it PanoramaPresenter,
 * the name the payment-options layout's view has in the build): it holds the flow holder.
 */
class PagePresenter(private val flowHolder: PageFlowSource) {
    /** Hands out the page flow, a flow of Booleans. */
    interface PageFlowSource {
        fun pageFlow(): Flow<Boolean>
    }

    companion object {
        @JvmStatic
        fun flowHolder(presenter: PagePresenter): PageFlowSource = presenter.flowHolder
    }
}
