/*
 * Replaces any stored review with the given one, inside a write transaction that the caller
 * supplies.
 */
package o

import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity
import io.realm.kotlin.MutableRealm

class SaveReviewAction(private val appReview: AppReview) {

    fun writeReview(realm: MutableRealm): AppReviewEntity {
        // Clearing first leaves a single review row, the one that observers read first.
        realm.delete(realm.query(AppReviewEntity::class))
        return realm.copyToRealm(
            appReview.toReviewEntity()
        )
    }
}
