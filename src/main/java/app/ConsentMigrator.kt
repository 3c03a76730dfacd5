/*
 * Chooses and runs one file operation when the stored consent moves from one PermissionState to
 * another. migrate hands both states and both AGState handles to resolve, which matches the pair
 * of states and returns a MigrationOperation that migrate runs at once. Depending on the pair, the
 * current directory is deleted, the new directory is deleted, the current directory is moved to
 * the new location, or nothing changes. Unmatched pairs are logged as a warning and treated as no
 * change.
 */
package app

public class ConsentMigrator(private val storage : FileStorage,
                             private val logger  : ConfigInstance.ConfigSerializationProxy
) : DataMigrator<PermissionState> {

    override fun migrate(
        currentVersion : PermissionState?,
        currentFile    : Persistence.APIGuard.AGState,
        newVersion     : PermissionState,
        newFile        : Persistence.APIGuard.AGState
    ) {
        // resolve takes the states before the files, so its argument order differs from migrate's
        // parameter order.
        resolve(currentVersion, newVersion, currentFile, newFile).run()
    }

    private fun resolve(
        currentVersion : PermissionState?,
        newVersion     : PermissionState,
        currentFile    : Persistence.APIGuard.AGState,
        newFile        : Persistence.APIGuard.AGState
    ) : MigrationOperation {
        return when (currentVersion to newVersion) {
            // A null current state means no earlier state was recorded; these cases, plus PENDING
            // to NOT_GRANTED, delete the current file's directory.
            null to PermissionState.PENDING, null to PermissionState.GRANTED,
            null to PermissionState.NOT_GRANTED, PermissionState.PENDING to PermissionState.NOT_GRANTED -> {
                val v1File = currentFile.file()
                DeleteDirectoryOperation(
                    v1File,
                    storage = storage,
                    logger  = logger
                )
            }
            // Going back to PENDING from a decided state deletes the new file's directory instead.
            PermissionState.GRANTED to PermissionState.PENDING, PermissionState.NOT_GRANTED to PermissionState.PENDING -> {
                val v2File = newFile.file()
                DeleteDirectoryOperation(
                    v2File,
                    storage = storage,
                    logger  = logger
                )
            }
            // Only PENDING to GRANTED carries data over, moving the current directory to the new
            // file's location.
            PermissionState.PENDING to PermissionState.GRANTED -> {
                val v1File = currentFile.file()
                val v2File = newFile.file()
                MoveDirectoryOperation(
                    v1File,
                    destination = v2File,
                    storage     = storage,
                    logger      = logger
                )
            }
            // Same-state pairs and switches between GRANTED and NOT_GRANTED leave files untouched.
            PermissionState.PENDING to PermissionState.PENDING, PermissionState.GRANTED to PermissionState.GRANTED,
            PermissionState.GRANTED to PermissionState.NOT_GRANTED, PermissionState.NOT_GRANTED to PermissionState.NOT_GRANTED,
            PermissionState.NOT_GRANTED to PermissionState.GRANTED -> {
                NoOpOperation()
            }
            else -> {
                logger.log(
                    level   = ConfigInstance.ConfigSerializationProxy.Level.WARN,
                    types   = listOf(
                        ConfigInstance.ConfigSerializationProxy.Target.MAINTAINER,
                        ConfigInstance.ConfigSerializationProxy.Target.TELEMETRY
                    ),
                    message = {
                        "Unexpected consent migration from $currentVersion to $newVersion"
                    }
                )
                NoOpOperation()
            }
        }
    }

}
