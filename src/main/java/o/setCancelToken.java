/*
 * A value type assembled through a builder. It holds a request, a callback that turns the payload
 * into bytes, a releasable, a notifier and a key.
 */
package o;

abstract class setCancelToken {
  public static Builder builder() {
    // The concrete builder returned here is BaseImplementation.Builder.
    return new BaseImplementation.Builder();
  }

  abstract ResolvableApiException<?> getRequest();

  abstract ResultCallback<?, byte[]> getResultCallback();

  public abstract Releasable getReleasable();

  public abstract DataHolderNotifier getNotifier();

  public abstract String getKey();

  public byte[] toBytes() {
    // Runs the stored callback on the request's payload; the unchecked cast lets any payload be
    // passed to it.
    return ((ResultCallback<Object, byte[]>) getResultCallback()).apply((Object) getRequest().getPayload());
  }

  public abstract static class Builder {
    abstract Builder setRequest(ResolvableApiException<?> request);

    abstract Builder setResultCallback(ResultCallback<?, byte[]> responseToByteCallback);

    abstract Builder setReleasable(Releasable releasable);

    public abstract Builder setNotifier(DataHolderNotifier notifier);

    public abstract Builder setKey(String key);

    public abstract setCancelToken build();
  }
}
