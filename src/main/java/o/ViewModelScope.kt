package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/**
 * The [CoroutineScope] tied to this [BaseViewModel], created once and kept as a tag.
 *
 * This scope is bound to [Dispatchers.Main]
 */
val BaseViewModel.viewModelScope: CoroutineScope
    get() {
        // Reuse the stored scope so repeated reads share one Job.
        val scope: CoroutineScope? = this.getTag(JOB_KEY)
        if (scope != null) {
            return scope
        }
        // SupervisorJob keeps one failing child from cancelling its siblings.
        return setTagIfAbsent(
            JOB_KEY,
            CloseableScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }
