package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore

/**
 * The home screen's state, built up section by section: o/StyleCollector.kt sets the tier sections
 * from the member's [LoyaltyStatus] and o/NearestStoreStyle.kt the nearest store, each copying the
 * state with one section changed. The decompiler named it ViewState, the name the build gives
 * o.CurrentLocationRequest (loading, error); those files import it under that name.
 */
data class HomeViewState(
    val petPoints: StateSection.TierProgress? = null,
    val priceBadge: StateSection.Requalification? = null,
    val latLngDTO: StateSection.StoreLocation? = null,
)

/** One section of [HomeViewState]: whether it shows, and what it shows. */
sealed class StateSection {

    /** The progress towards the tier's exit threshold, shown while the member has points. */
    data class TierProgress(val isVisible: Boolean, val points: Int, val threshold: Int) : StateSection()

    /** A Gold member's requalification: the points still needed and the reevaluation date. */
    data class Requalification(val isVisible: Boolean, val pointsNeeded: Double, val reevaluationDate: String?) : StateSection()

    /** The store nearest to the user's location. */
    data class StoreLocation(val isVisible: Boolean, val location: LatLngDTO, val store: NearbyStore?) : StateSection()
}

/** The member's rewards level as the home's tier sections read it (o/StyleCollector.kt). */
class LoyaltyStatus(
    val currentLevel: String?,
    val points: Double,
    val tierPointsExitThreshold: Double,
    val pointsNeededForCurrentTierThreshold: Double,
    val reevaluationDate: String?,
)
