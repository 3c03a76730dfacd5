/*
 * Callback that ignores both success values and failures, doing nothing for either.
 */
package app;

public class EmptyCallback<T> implements Callback<T> {
    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onFailure() {
    }
}
