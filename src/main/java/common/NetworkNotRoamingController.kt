/*
 * WorkManager constraint controller for work whose required network type is NOT_ROAMING; it
 * reports connectivity as the stop reason.
 */
package common

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec as ConstrainedWork

class NetworkNotRoamingController(ignore: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(ignore) {

    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

    override fun hasConstraint(listener: ConstrainedWork) =
        listener.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    /**
     * The work is constrained when disconnected or roaming, so only a connected, non-roaming
     * network lets it run; for example, connected=true with isNotRoaming=false gives true.
     */
    override fun isConstrained(states: NetworkState) =
        !states.isConnected || !states.isNotRoaming

    companion object {
        private val TAG: String = LogTags.forComponent("NetworkNotRoamingCtrlr")
    }
}
