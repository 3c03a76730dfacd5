/*
 * Exposes a Realm change flow of review entities as a Flow of AppReview, mapped by
 * ReviewResultCollector.
 */
package o

import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewResultFlow(private val flow: Flow<ResultsChange<AppReviewEntity>>) : Flow<AppReview> {
    override suspend fun collect(collector: FlowCollector<AppReview>) {
        // Each collect subscribes upstream anew and maps every change as it arrives.
        flow.collect(
            ReviewResultCollector(collector)
        )
    }
}
