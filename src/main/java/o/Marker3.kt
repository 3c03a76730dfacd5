package o

import androidx.appcompat.app.AppCompatActivity

/** Shows recorded analytics events over an activity. */
interface Marker3 {
    fun showEvents(events: List<BatteryStateSubscriber.Event>, activity: AppCompatActivity)
}
