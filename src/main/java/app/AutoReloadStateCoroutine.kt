/*
 * Passes the enabled flag of a loaded auto-reload setting to the controller; any other state or
 * setting type makes the casts throw.
 */
package app

internal class AutoReloadStateCoroutine(
    private val outer: AutoReloadController,
    private val autoReloadState: AutoReloadState,
) {
    suspend fun runSuspend() {
        outer.applyAutoReloadFlag(
            ((autoReloadState as AutoReloadState.Loaded).clickListener as AutoReloadSetting.Present).isEnabled()
        )
    }
}
