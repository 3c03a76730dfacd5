/*
 * Holds back WorkManager jobs that require an unmetered network. hasConstraint picks out such
 * jobs, and they count as blocked while the tracked network is offline or metered.
 */
package o

import android.os.Build
import androidx.work.NetworkType as MeteredType
import androidx.work.WorkInfo
import androidx.work.impl.constraints.NetworkState as Candidate
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec as ConnectionState

internal class UnmeteredMatcher(filter: ConstraintTracker<Candidate>) : ConstraintController<Candidate>(filter) {
  override val reason = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

  override fun isConstrained(candidate: Candidate): Boolean = !candidate.isConnected || candidate.isMetered

  override fun hasConstraint(state: ConnectionState): Boolean {
    val meteredType = state.constraints.requiredNetworkType
    // TEMPORARILY_UNMETERED qualifies only on Android R and later; on older versions it does not
    // count as this constraint.
    return meteredType == MeteredType.UNMETERED ||
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        meteredType == MeteredType.TEMPORARILY_UNMETERED
  }
}
