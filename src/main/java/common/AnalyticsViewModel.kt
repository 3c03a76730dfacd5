package common

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.AppPreferenceStore
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/** The analytics consent: the stored choice, shown and changed by the analytics screen. */
class AnalyticsViewModel(
    private val preferences: AppPreferenceStore,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    private val enabled = MutableStateFlow(preferences.isAnalyticsEnabled())
    private val stats = toHolder(enabled)

    fun getStats(): LiveData<Boolean> = stats

    /** Stores the choice; the screen applies it to the SDKs. */
    fun setEnabled(value: Boolean) {
        preferences.setAnalyticsEnabled(value)
        enabled.value = value
    }
}
