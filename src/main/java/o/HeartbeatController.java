/*
 * Records when heartbeats are sent and turns the stored records into one compressed payload. flush
 * stores the current time and agent string, getHeartbeatPayload drains every stored entry into
 * JSON that is gzipped and then Base64 encoded, and scopeFor asks storage whether a global send is
 * due and records one if so. All three lock the same controller instance, because the lambdas'
 * this is the controller, so a drain can never interleave with a store or a due check. computeSign
 * publishes a component definition whose factory resolves the context, app string, markers, agent
 * provider and background executor and passes them to the constructor.
 */
package o;

import android.content.Context;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeartbeatController implements HeartbeatPayloadProvider, ScopeProvider {
    /**
     * When this set is empty, flush returns at once, so heartbeats are stored only while at least
     * one marker is registered.
     */
    private final Set<HeartbeatMarker> markers;
    private final InstanceProvider<AgentInfo> appProvider;
    /**
     * Runs the storage work of flush and getHeartbeatPayload; the component factory fills it with
     * the Executor qualified by BackgroundQualifier.
     */
    private final Executor backgroundExecutor;
    private final Context context;
    /**
     * Storage is fetched from this provider on each call instead of being held in a field.
     */
    private final InstanceProvider<HeartbeatStorage> storageProvider;

    /**
     * Returns an already completed task when there are no markers or StorageAccess reports storage
     * unavailable; otherwise the task completes once the timestamp and agent have been stored on
     * the background executor.
     */
    public com.google.android.gms.tasks.Task<Void> flush() {
        if (this.markers.size() <= 0) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        if (!StorageAccess.isAvailable(this.context)) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        return com.google.android.gms.tasks.Tasks.call(this.backgroundExecutor, () -> {
            synchronized (this) {
                // The time and agent are read inside the lock, so the stored time is when the
                // write runs, not when flush was called.
                this.storageProvider.get().store(System.currentTimeMillis(), this.appProvider.get().getAgent());
                return null;
            }
        });
    }

    @Override
    public com.google.android.gms.tasks.Task<String> getHeartbeatPayload() {
        // Without storage the payload task completes immediately and nothing is read or cleared.
        if (!StorageAccess.isAvailable(this.context)) {
            return com.google.android.gms.tasks.Tasks.forResult("");
        }
        return com.google.android.gms.tasks.Tasks.call(this.backgroundExecutor, () -> {
            synchronized (this) {
                HeartbeatStorage storage = this.storageProvider.get();
                List<HeartbeatEntry> entries = storage.readEntries();
                // Entries are cleared right after they are read, so each entry goes into at most
                // one payload.
                storage.clearEntries();
                JSONArray heartbeats = new JSONArray();
                // Example: agent A with dates [d1, d2] and agent B with dates [d3] become
                // {"heartbeats":[{"agent":A,"dates":[d1,d2]},{"agent":B,"dates":[d3]}],"version":"2"}
                // before compression.
                for (int i = 0; i < entries.size(); i++) {
                    HeartbeatEntry entry = entries.get(i);
                    JSONObject item = new JSONObject();
                    item.put("agent", entry.getAgent());
                    item.put("dates", new JSONArray(entry.getDates()));
                    heartbeats.put(item);
                }
                JSONObject payload = new JSONObject();
                payload.put("heartbeats", heartbeats);
                payload.put("version", "2");
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // gzip the JSON, then encode it as Base64 (flags 11)
                try (Base64OutputStream base64Stream = new Base64OutputStream(output, 11);
                        GZIPOutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                    // Try-with-resources closes in reverse order, so the gzip stream writes its
                    // trailer into the Base64 stream before that stream flushes its last bytes
                    // into output. Reading output before both are closed would give a cut-off
                    // payload.
                    gzipStream.write(payload.toString().getBytes("UTF-8"));
                }
                // Base64 text is ASCII, so reading the bytes as UTF-8 returns the encoded text
                // unchanged.
                return output.toString("UTF-8");
            }
        });
    }

    /**
     * The storage provider builds storage through createStore from the context and app string. The
     * delegated constructor takes its arguments in a different order, so keep them matched when
     * editing either one.
     */
    private HeartbeatController(Context context, String str, Set<HeartbeatMarker> set, InstanceProvider<AgentInfo> agentProvider, Executor executor) {
        this(() -> createStore(context, str), set, executor, agentProvider, context);
    }

    static HeartbeatStorage createStore(Context context, String str) {
        return new HeartbeatStorage(context, str);
    }

    HeartbeatController(InstanceProvider<HeartbeatStorage> storageProvider, Set<HeartbeatMarker> set, Executor executor, InstanceProvider<AgentInfo> agentProvider, Context context) {
        this.storageProvider = storageProvider;
        this.markers = set;
        this.backgroundExecutor = executor;
        this.appProvider = agentProvider;
        this.context = context;
    }

    /**
     * The component is registered under HeartbeatController, HeartbeatPayloadProvider and
     * ScopeProvider, so all three keys resolve to the same kind of controller. Its dependencies
     * are a Context, the FirebaseApp, the set of markers, an AgentInfo provider and the
     * background-qualified Executor.
     */
    public static ComponentDefinition<HeartbeatController> computeSign() {
        QualifiedType executorKey = QualifiedType.of(BackgroundQualifier.class, Executor.class);
        return ComponentDefinition.builder(HeartbeatController.class, HeartbeatPayloadProvider.class, ScopeProvider.class)
                .addDependency(ComponentDependency.required(Context.class))
                .addDependency(ComponentDependency.required(com.google.firebase.FirebaseApp.class))
                .addDependency(ComponentDependency.setOf(HeartbeatMarker.class))
                .addDependency(ComponentDependency.requiredProvider(AgentInfo.class))
                .addDependency(ComponentDependency.requiredQualified(executorKey))
                .factory(container -> {
            Context context = container.get(Context.class);
            String str = container.get(com.google.firebase.FirebaseApp.class).bccc00630063c();
            Set set = container.getSet(HeartbeatMarker.class);
            // The agent comes from a provider rather than an instance, so it is resolved only when
            // flush actually stores an entry.
            InstanceProvider agentProvider = container.getProvider(AgentInfo.class);
            return new HeartbeatController(context, str, set, agentProvider, (Executor) container.getQualified(executorKey));
        }).build();
    }

    /**
     * The due check and recordGlobalSend run under one lock, so two threads can't both see storage
     * as due before either one records the send.
     */
    @Override
    public ScopeProvider.Scope scopeFor(String str) {
        synchronized (this) {
            long currentTimeMillis = System.currentTimeMillis();
            HeartbeatStorage storage = this.storageProvider.get();
            if (!storage.isDue(currentTimeMillis)) {
                return ScopeProvider.Scope.NONE;
            }
            storage.recordGlobalSend();
            return ScopeProvider.Scope.GLOBAL;
        }
    }
}
