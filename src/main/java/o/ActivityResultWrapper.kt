/*
 * Passes each Boolean change it receives to the store's analytics-enabled setting.
 */
package o

class ActivityResultWrapper(private val transitionResult:AppPreferenceStore) :
        ChangeListener<Boolean>{
    override suspend fun onLocationChanged(value:Boolean) {
        transitionResult.setAnalyticsEnabled(value)
    }
}
