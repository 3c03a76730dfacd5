package o

import android.os.Build

internal class UnmeteredMatcher(filter: Filter) : AbstractMatcher(filter) {
  override fun matches(candidate: Candidate): Boolean = !candidate.isPending || candidate.isRecent

  override fun evaluate(state: ConnectionState): Boolean {
    val meteredType = state.connection.meteredType
    // Temporarily unmetered counts only from Android R on; older releases need fully unmetered.
    return meteredType == MeteredType.UNMETERED ||
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        meteredType == MeteredType.TEMPORARILY_UNMETERED
  }
}
