/*
 * Contract for reading an id, requesting a token asynchronously and registering callbacks.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface InstallStatusListener {

    public interface Callback {
    }

    String getId();

    Task<String> requestToken();

    void register(Callback callback);
}
