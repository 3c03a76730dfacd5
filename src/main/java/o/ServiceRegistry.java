/*
 * Declares how an EventCallback is registered for a class type, either on its own or together with
 * an Executor.
 */
package o;

import java.util.concurrent.Executor;

public interface ServiceRegistry {
    public <T> void register(Class<T> type, EventCallback<? super T> callback);
    public <T> void register(Class<T> type, Executor executor, EventCallback<? super T> callback);

}
