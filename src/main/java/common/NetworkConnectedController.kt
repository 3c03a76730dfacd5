/*
 * WorkManager constraint controller for work that requires a CONNECTED network; it reports
 * connectivity as the stop reason.
 */
package common

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec as ConstrainedWork

class NetworkConnectedController(ignore: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(ignore) {

    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

    override fun hasConstraint(listener: ConstrainedWork) =
        listener.constraints.requiredNetworkType == NetworkType.CONNECTED

    /**
     * The work is blocked when the network is down, or connected but not validated; for example,
     * connected=true with validated=false gives true.
     */
    override fun isConstrained(states: NetworkState) =
        !states.isConnected || !states.isValidated
}
