/*
 * Copies code, label and time from an ActivityRecognitionResult into a new AppReviewEntity.
 */
package o

import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity

fun ActivityRecognitionResult.toReviewEntity() = AppReviewEntity()
    .also {
        it.consecutiveSuccessfulOrderCount = code
        it.versionWhenSuccessfullyReviewed = label
        it.timestampWhenLastAsked = time
    }
