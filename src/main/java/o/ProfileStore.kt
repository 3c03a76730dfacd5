package o

import common.HoursResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's profile as the last sign-in fetched it (SyncRepository). */
class ProfileStore {
    private val profile = MutableStateFlow<HoursResult?>(null)

    val current: StateFlow<HoursResult?> get() = profile

    fun saveProfile(model: HoursResult) {
        profile.value = model
    }
}
