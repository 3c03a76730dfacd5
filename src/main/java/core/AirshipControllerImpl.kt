/*
 * Holds the UAirship instance handed over once Airship is ready and builds device records from it.
 * onAirshipReady must run first: it stores the instance, installs an AppNotificationProvider built
 * from the app context and config options, enables features on it and registers a channel ID
 * supplier with the connectivity subscriber. getDevice then returns a UADeviceDTO filled from the
 * stored instance and message center settings, or logs a warning and returns null while nothing is
 * stored.
 */
package core

import android.content.Context
import app.AppNotificationProvider
import com.jaldara.emea.base_kmm.data.vo.UADeviceDTO
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import o.AirshipMessageCenter

class AirshipControllerImpl(
    private val subscriber: ConnectivityStateSubscriber
) : AirshipController {

    /**
     * Stays null until onAirshipReady runs, and getDevice branches on it.
     */
    private var airship: UAirship? = null

    companion object {
        private var stateIndex = 1
        private var stateToken = 0
    }

    override fun onAirshipReady(airship: UAirship) {
        val airshipL = airship
        val ctx: Context = UAirship.getApplicationContext()
        this.airship = airshipL

        val optionsMock: AirshipConfigOptions = UAirship.bcc00630063c0063().bcc006300630063c()

        airshipL.`MediaBrowserCompat$ItemReceiver`().setProvider(
            AppNotificationProvider(ctx, optionsMock)
        )
        airshipL.IconCompatParcelizer().enable(4)

        airship.`MediaBrowserCompat$ItemReceiver`().setEnabled(true)

        // Supplies the current channel ID each time it is requested
        subscriber.apply(Pair("Airship Channel ID", { airship.writeToParcel().getId() }))
        val i = stateToken + 83
        stateIndex = i % 128
    }

    override fun getDevice(): UADeviceDTO? {
        if (airship != null) {
            // The second, third and fourth constructor arguments all take the same
            // writeToParcel().getId() value.
            val uaDeviceDTO =
                UADeviceDTO(
                    airship!!.bc0063cc00630063().getIdentifier(),
                    airship!!.writeToParcel().getId(),
                    airship!!.writeToParcel().getId(),
                    airship!!.writeToParcel().getId(),
                    AirshipMessageCenter.`IPackageStatsObserver$Stub$dppppp`().getSettings().getInfo().getValue())
            val i = stateToken + 21
            stateIndex = i % 128
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return uaDeviceDTO
        } else {
            val i = stateToken + 111
            stateIndex = i % 128
            AppLogger.tree.w("Airship not initialized yet.")
            return null
        }
    }
}
