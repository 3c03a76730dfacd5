package o;

import android.graphics.drawable.Drawable;

/**
 * Base adapter that keeps the assigned request and ignores every lifecycle callback, so subclasses
 * override only the callbacks they need.
 */
@Deprecated
public abstract class ServerError<Z> implements Target2<Z> {
  private LoadRequest request;

  @Override
  public void setRequest(LoadRequest request) {
    this.request = request;
  }

  @Override
  public LoadRequest getRequest() {
    return request;
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Do nothing.
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }
}
