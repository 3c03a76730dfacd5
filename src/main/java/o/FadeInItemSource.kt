package o

import kotlinx.coroutines.flow.Flow

/**
 * Source of the items that fade in.
 */
interface FadeInItemSource {
    fun observeItems(): Flow<List<FadeInItem>>
}
