/*
 * Builds a BaseStore from a pending state store, a committed state store, an observer, an executor
 * and a logger. The primary constructor hands all of these unchanged to BaseStore. The file-based
 * constructor derives both stores from one directory and base name, then delegates to the primary
 * constructor.
 */
package o

import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutorService

public class PendingFileStore : BaseStore {
    public constructor(context: StoreContext, pendingState: StateStore, state: StateStore,observer: StateObserver<ObservableState>,executor: ExecutorService, serializationProxy: Logger) : super(context,pendingState, state, observer, executor, serializationProxy) {
    }
    /**
     * For base name "cache", this opens "cache-pending-v2" and "cache-v2" in directory. It passes
     * a FileMoveObserver wrapping a FileMover as the observer.
     */
    public constructor(context: StoreContext,directory: File,baseName: String,executor: ExecutorService,serializationProxy: Logger,fileLocator: FileLocator) : this(context,FileStateStore(File(directory, String.format(Locale.US, "%s-pending-v2", baseName)), defaultLimits, serializationProxy, fileLocator),FileStateStore(File(directory, String.format(Locale.US, "%s-v2", baseName)), defaultLimits, serializationProxy, fileLocator),FileMoveObserver(FileMover(serializationProxy), serializationProxy) as StateObserver<ObservableState>, executor, serializationProxy) {

    }
    companion object {
        /**
         * Both stores of every file-built PendingFileStore share this single StorageLimits
         * instance.
         */
        private val defaultLimits = StorageLimits()
    }
}
