package o

import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity

/**
 * The stored review state as the app reads it; with nothing stored yet: no orders counted, no
 * reviewed version, never asked.
 */
object ReviewResultMapper {
    fun toResult(entity: AppReviewEntity?): AppReview = AppReview(
        entity?.consecutiveSuccessfulOrderCount ?: 0,
        entity?.versionWhenSuccessfullyReviewed ?: "",
        entity?.timestampWhenLastAsked ?: 0L
    )
}
