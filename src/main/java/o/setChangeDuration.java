package o;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.work.impl.utils.ForceStopRunnable;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Process-wide work manager. The static lock guards instance, defaultInstance, pendingResult and
 * the stopped flag.
 */
public class setChangeDuration extends onAttachedToRecyclerView {

    private static final String TAG = notifyItemChanged.makeTag("WorkManagerImpl");

    private static setChangeDuration instance = null;
    private static setChangeDuration defaultInstance = null;
    private static final Object lock = new Object();
    private Context context;
    private setScrollingTouchSlop configuration;
    private setTrimPathStart taskExecutor;
    private androidx.work.impl.WorkDatabase database;
    private List<getAddDuration> workers;
    private animateDisappearance schedulers;
    private setSlingshotDistance preferences;
    private final unScrap tracker;
    private BroadcastReceiver.PendingResult pendingResult;
    private boolean stateIndex;

    /**
     * Returns the current instance, or the default one if none is set.
     *
     * @return The instance of {@link setChangeDuration}, or {@code null} if not initialized.
     */
    @Deprecated
    public static setChangeDuration getInstance() {
        synchronized (lock) {
            // An explicitly set instance takes precedence over the default one.
            return instance != null ? instance : defaultInstance;
        }
    }

    /**
     * Used to check whether {@code WorkManager} is initialized.
     *
     * @return {@code true} if {@code WorkManager} is initialized.
     */
    public static boolean isInitialized() {
        return getInstance() != null;
    }

    /**
     * Gets an instance of {@code WorkManager}, initializing it through the application's
     * {@code Configuration.Provider} if needed.
     *
     * @param context A {@link Context} used to construct (or retrieve) the instance
     * @return The singleton instance of {@link setChangeDuration}
     * @throws IllegalStateException if {@code WorkManager} is not initialized and the application
     *                               does not implement {@code Configuration.Provider}
     */
    public static setChangeDuration getInstance(Context context) {
        synchronized (lock) {
            setChangeDuration manager = getInstance();
            if (manager == null) {
                // Lazy setup needs an Application that implements Configuration.Provider. The
                // recursive call re-enters the same lock, which Java allows, and then finds the
                // new instance.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext instanceof setScrollingTouchSlop.Provider) {
                    initialize(
                            applicationContext,
                            ((setScrollingTouchSlop.Provider) applicationContext).getConfiguration());
                    manager = getInstance(applicationContext);
                } else {
                    throw new IllegalStateException("WorkManager is not initialized properly.  You "
                            + "have explicitly disabled WorkManagerInitializer in your manifest, "
                            + "have not manually called WorkManager#initialize at this point, and "
                            + "your Application does not implement Configuration.Provider.");
                }
            }
            return manager;
        }
    }

    /**
     * Initializes {@code WorkManager} with the given {@link setScrollingTouchSlop} configuration.
     *
     * @param context       A {@link Context} used to construct the instance
     * @param configuration The {@link setScrollingTouchSlop} to use
     * @throws IllegalStateException if {@code WorkManager} is already initialized
     */
    public static void initialize(
            Context context, setScrollingTouchSlop configuration) {
        synchronized (lock) {
            // After one initialize both fields are set, so any second call throws.
            if (instance != null && defaultInstance != null) {
                throw new IllegalStateException("WorkManager is already initialized.  Did you "
                        + "try to initialize it manually without disabling "
                        + "WorkManagerInitializer? See "
                        + "WorkManager#initialize(Context, Configuration) or the class level "
                        + "Javadoc for more information.");
            }

            if (instance == null) {
                // The application context is kept so that no activity or service context outlives
                // its component.
                context = context.getApplicationContext();
                // An existing default instance is reused rather than built again.
                if (defaultInstance == null) {
                    defaultInstance = new setChangeDuration(
                            context,
                            configuration,
                            new getPivotY(configuration.getTaskExecutor()));
                }
                instance = defaultInstance;
            }
        }
    }

    /**
     * Creates an instance whose database choice comes from a boolean resource.
     *
     * @param context the application context
     * @param configuration the application {@link setScrollingTouchSlop}
     */
    public setChangeDuration(
            Context context,
            setScrollingTouchSlop configuration,
            setTrimPathStart workTaskExecutor) {
        // Whether the test database is used comes from a boolean resource.
        this(context,
                configuration,
                workTaskExecutor,
                context.getResources().getBoolean(
                        notifyItemRangeInserted.bool.use_test_database));
    }
    public setChangeDuration(
            Context context,
            setScrollingTouchSlop configuration,
            setTrimPathStart workTaskExecutor,
            boolean useTestDatabase) {
        this(
                context,
                configuration,
                workTaskExecutor,
                androidx.work.impl.WorkDatabase.onGetStatsCompleted(
                        context.getApplicationContext(),
                        workTaskExecutor.getBackgroundExecutor(),
                        useTestDatabase));
    }

    public setChangeDuration(
            Context context,
            setScrollingTouchSlop configuration,
            setTrimPathStart workTaskExecutor,
            androidx.work.impl.WorkDatabase database) {
        Context applicationContext = context.getApplicationContext();
        // Installs a global logger, so the most recently constructed instance sets the log level.
        notifyItemChanged.setLogger(
                new notifyItemChanged.DefaultLogger(configuration.getLogLevel()));
        // The tracker must exist before createSchedulers, which hands it to a scheduler.
        tracker = new unScrap(applicationContext, workTaskExecutor);
        // Schedulers receive this before init assigns any fields, so they must not read its
        // getters while being constructed.
        List<getAddDuration> components = createSchedulers(applicationContext, configuration, tracker);
        init(
                context,
                configuration,
                workTaskExecutor,
                database,
                components,
                new animateDisappearance(context, configuration, workTaskExecutor, database, components));
    }

    /**
     * @return The application {@link Context}
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return The {@link androidx.work.impl.WorkDatabase}
     */
    public androidx.work.impl.WorkDatabase getWorkDatabase() {
        return database;
    }

    /**
     * @return The {@link setScrollingTouchSlop} configuration
     */
    public setScrollingTouchSlop getConfiguration() {
        return configuration;
    }

    /**
     * @return The {@link List} of {@link getAddDuration}
     */
    public List<getAddDuration> getWorkers() {
        return workers;
    }

    /**
     * @return The {@link animateDisappearance}
     */
    public animateDisappearance getSchedulers() {
        return schedulers;
    }

    /**
     * @return The {@link setTrimPathStart} used by this instance
     */
    public setTrimPathStart getTaskExecutor() {
        return taskExecutor;
    }

    /**
     * @return The {@link setSlingshotDistance}
     */
    public setSlingshotDistance getPreferences() {
        return preferences;
    }

    /**
     * @return The {@link unScrap}
     */
    public unScrap getTracker() {
        return tracker;
    }

    /**
     * Enqueues the given work requests.
     *
     * @param work work requests to enqueue; must not be empty
     * @return The resulting {@link hasStableIds}
     */
    @Override
    public hasStableIds enqueue(List<? extends onBindViewHolder> work) {
        // An empty list is rejected up front instead of producing an empty operation.
        if (work.isEmpty()) {
            throw new IllegalArgumentException(
                    "enqueue needs at least one WorkRequest.");
        } else {
            return new recordPreLayoutInformation(this, work).enqueue();
        }
    }

    @Override
    public hasStableIds enqueueUniqueWork(
            String uniqueWorkName,
            setRecyclerListener existingWorkPolicy,
            List<notifyDataSetChanged> work) {
        return new recordPreLayoutInformation(this, uniqueWorkName, existingWorkPolicy, work)
                .enqueue();
    }

    /**
     * The query runs on the task executor. Its result is read through the returned operation, not
     * synchronously.
     */
    public hasStableIds getWorkById(UUID id) {
        setProgressBackgroundColor operation = setProgressBackgroundColor.forId(id, this);
        taskExecutor.execute(operation);
        return operation.getOperation();
    }

    @Override
    public hasStableIds getWorkByTag(String tag) {
        setProgressBackgroundColor operation = setProgressBackgroundColor.forTag(tag, this);
        taskExecutor.execute(operation);
        return operation.getOperation();
    }

    public void enqueue(getChangeDuration workRequest) {
        enqueue(workRequest, null);
    }

    public void enqueue(getChangeDuration workRequest, androidx.work.WorkerParameters.Stub params) {
        // Runs asynchronously; a null params is allowed through the single-argument overload.
        taskExecutor.execute(
                new getTrimPathEnd(this, workRequest, params));
    }

    public void startWork(getChangeDuration workSpecId) {
        // The third argument is false for a single spec and true only in startWorkChain.
        taskExecutor.execute(new getTrimPathStart(this, workSpecId, false));
    }

    public void startWorkChain(onChangeStarting workChain) {
        taskExecutor.execute(
                new getTrimPathStart(this, new getChangeDuration(workChain), true));
    }


    /**
     * Unlike the other work methods, this runs on the caller's thread, cancelling first and
     * rescheduling last.
     */
    public void pruneWork() {
        getUnmodifiedPayloads.cancelAll(getContext());
        getWorkDatabase().createFromParcel().IPackageStatsObserver$Stub();
        obtainHolderInfo.schedule(getConfiguration(), getWorkDatabase(), getWorkers());
    }

    /**
     * Sets the stopped flag and finishes any pending broadcast result.
     */
    public void stopInternal() {
        synchronized (lock) {
            // Setting the flag under the lock means a later setPendingResult finishes its result
            // at once.
            stateIndex = true;
            if (pendingResult != null) {
                pendingResult.finish();
                pendingResult = null;
            }
        }
    }

    /**
     * Sets the {@link android.content.BroadcastReceiver.PendingResult} instance, finishing the
     * previous one; it is finished at once if the stopped flag is already set.
     *
     * @param pendingResult The pending result of a broadcast
     */
    public void setPendingResult(BroadcastReceiver.PendingResult pendingResult) {
        synchronized (lock) {
            // The previous result is finished before it is replaced, so no broadcast result is
            // left open.
            if (this.pendingResult != null) {
                this.pendingResult.finish();
            }
            this.pendingResult = pendingResult;
            if (stateIndex) {
                pendingResult.finish();
                this.pendingResult = null;
            }
        }
    }

    private void init(
            Context context,
            setScrollingTouchSlop configuration,
            setTrimPathStart workTaskExecutor,
            androidx.work.impl.WorkDatabase database,
            List<getAddDuration> schedulers,
            animateDisappearance processor) {
        // Always stores the application context, whichever context was passed in.
        context = context.getApplicationContext();
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = workTaskExecutor;
        this.database = database;
        this.workers = schedulers;
        this.schedulers = processor;
        this.preferences = new setSlingshotDistance(database);
        // A new instance always starts with the stopped flag cleared.
        this.stateIndex = false;

        // Check for direct boot mode
        if (DeviceStorage.isDeviceProtected(context)) {
            throw new IllegalStateException("Cannot initialize WorkManager in direct boot mode");
        }

        // Checks for app force stops.
        this.taskExecutor.execute(new ForceStopRunnable(context, this));
    }

    public List<getAddDuration> createSchedulers(
            Context context,
            setScrollingTouchSlop configuration,
            unScrap tracker) {

        // Arrays.asList gives a fixed-size list, so callers cannot add or remove schedulers.
        return Arrays.asList(
                obtainHolderInfo.createScheduler(context, this),
                new onScrolled(context, configuration, tracker, this));
    }

    static class DeviceStorage {
        static boolean isDeviceProtected(Context context) {
            return context.isDeviceProtectedStorage();
        }
    }
}
