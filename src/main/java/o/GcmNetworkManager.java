/*
 * Owns an onMessageSent sender and lets callers switch its state. The sender is built from the
 * constructor's arguments and receives the same listener set the manager holds, so both work on
 * one collection. setEnabled forwards the flag to the sender. Only when the flag is false does it
 * also call start, and only if the set is non-empty. Both methods lock on the manager, and the
 * nested lock taken by scheduleIfPending is allowed because Java monitors are reentrant.
 */
package o;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class GcmNetworkManager {
    private final Context context;
    private final com.google.firebase.FirebaseApp firebaseApp;
    private final getModuleContext moduleContext;
    private final onMessageSent sender;
    private final releaseModules releaseModules;
    private final DynamiteModule$VersionPolicy$SelectionResult selectionResult;
    /**
     * This class never adds entries; the sender holds the same reference.
     */
    private final Set<IObjectWrapper> listeners = new LinkedHashSet<>();
    private final ScheduledExecutorService executor;
    private final cancelTask task;

    private final String tag;

    public GcmNetworkManager(com.google.firebase.FirebaseApp firebaseApp, releaseModules releaseModules, DynamiteModule$VersionPolicy$SelectionResult selectionResult, getModuleContext moduleContext, Context context, String tag, cancelTask task, ScheduledExecutorService executor) {
        // The field initializer has already created listeners, so the sender gets a non-null set.
        this.sender = new onMessageSent(firebaseApp, releaseModules, selectionResult, moduleContext, context, tag, this.listeners, task, executor);
        this.firebaseApp = firebaseApp;
        this.selectionResult = selectionResult;
        this.releaseModules = releaseModules;
        this.moduleContext = moduleContext;
        this.context = context;
        this.tag = tag;
        this.task = task;
        this.executor = executor;
    }

    private void scheduleIfPending() {
        synchronized(this) {
            if (!this.listeners.isEmpty()) {
                this.sender.start();
            }

        }
    }

    public void setEnabled(boolean changedValue) {
        synchronized(this) {
            this.sender.setState(changedValue);
            // setEnabled(false) with one listener present sets the state first and then calls
            // start. setEnabled(true) never calls start here.
            if (!changedValue) {
                this.scheduleIfPending();
            }

        }
    }

}
