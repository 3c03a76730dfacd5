/*
 * WorkManager constraint controller for work whose required network type is METERED; it reports
 * connectivity as the stop reason.
 */
package common

import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec as ConstrainedWork

class NetworkMeteredController(ignore: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(ignore) {

    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

    override fun hasConstraint(listener: ConstrainedWork) =
        listener.constraints.requiredNetworkType == NetworkType.METERED

    /**
     * The work is held back unless the network is both connected and metered; an unmetered
     * connection also counts as constrained, e.g. connected=true, metered=false gives true.
     */
    override fun isConstrained(states: NetworkState) =
        !states.isConnected || !states.isMetered

    companion object {
        private val TAG: String = LogTags.forComponent("NetworkMeteredCtrlr")
    }

}
