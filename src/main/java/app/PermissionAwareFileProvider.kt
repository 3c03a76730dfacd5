/*
 * Serves files from one of three providers chosen by the permission state and switches providers
 * when that state changes. Construction schedules the switch for the initial state and then
 * observes the state source. Each change schedules a task on the executor that records the
 * transition before updating the current source. currentSource is assigned only inside that task,
 * so fileFor and resolve depend on it having run.
 */
package app

import java.io.File
import java.util.concurrent.ExecutorService

internal open class PermissionAwareFileProvider constructor(
    source: PermissionStateSource,
    val initialSource: FileProvider,
    val grantedSource: FileProvider,
    private val recorder: StateRecorder<PermissionState>,
    private val executor: ExecutorService,
    private val configProxy: ConfigProxy
) : FileProvider, FileResolverListener {

    private lateinit var currentSource: FileProvider

    init {
        val permissionState = source.permissionState()
        applyTransition(null, permissionState)
        source.addObserver(this)
    }

    override fun fallbackFile(): File? {
        return null
    }

    override fun fileFor(replace: Boolean): File? {
        return currentSource.fileFor(replace)
    }

    override fun filesFor(files: Set<File>): File? {
        // filesFor always uses the granted source, whatever the current state.
        return grantedSource.filesFor(files)
    }

    override fun resolve(file: File): File? {
        return currentSource.resolve(file)
    }

    override fun onPermissionChanged(old: PermissionState, new: PermissionState) {
        this.applyTransition(old, new)
    }

    // Migrates data between the sources on the executor, then switches to the new source.
    private fun applyTransition(previous: PermissionState?, next: PermissionState) {
        val previousSource = this.getSourceForState(previous)
        val nextSource = this.getSourceForState(next)
        ScheduleHelper.schedule(this.executor, "Data migration", this.configProxy) {
            this.recorder.record(previous, previousSource, next, nextSource)
            this.currentSource = nextSource
        }
    }

    private fun getSourceForState(state: PermissionState?): FileProvider {
        return when (state) {
            // A null state, meaning no earlier state at construction, is treated like PENDING.
            null, PermissionState.PENDING -> this.initialSource
            PermissionState.GRANTED -> this.grantedSource
            PermissionState.NOT_GRANTED -> deniedSource
        }
    }

    companion object {
        /**
         * A single deniedSource instance is shared by every provider and exposed to Java as a
         * static field.
         */
        @JvmField
        val deniedSource: FileProvider = DefaultFileProvider()
    }
}
