/*
 * Asynchronous HTTP call contract: enqueue with callback, copy, inspect request, cancel.
 */
package o;

public interface ApiCall<T> extends Cloneable {
    void enqueue(ApiCallback<T> callback);

    ApiCall<T> copyFile();

    boolean isExecuted();

    okhttp3.Request request();

    void cancel();
}
