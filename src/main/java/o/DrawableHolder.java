package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Wrapper for types {@link Drawable}.
 * <p>
 * It handles {@link Bitmap} preparation and returns a new drawable from the wrapped
 * drawable's constant state, or the wrapped drawable itself if it has none.
 *
 * @param <T> The type of drawable backing this container
 */
public abstract class DrawableHolder<T extends Drawable> implements com.bumptech.glide.load.engine.Resource, com.bumptech.glide.load.engine.Initializable {

  protected final T drawable;

  public DrawableHolder(final T drawable) {
    this.drawable = com.bumptech.glide.util.Preconditions.checkNotNull(drawable);
  }

  @Override
  public Object get() {
    return copy();
  }

  public final T copy() {
    T result;
    // With a ConstantState, each call returns a new drawable, so callers can change their own
    // copy's bounds or alpha. Without one, every caller shares the same instance.
    final Drawable.ConstantState constantState = drawable.getConstantState();

    if (constantState == null) {
        result = drawable;
    } else {
        //noinspection unchecked
        result = (T) constantState.newDrawable();
    }

    return result;
  }

  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

      // This builds the bitmap's drawing caches before the first draw.
      bitmap.prepareToDraw();
    } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
      final com.bumptech.glide.load.resource.gif.GifDrawable bitmapDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) drawable;
      final Bitmap bitmap = bitmapDrawable.getFirstFrame();

      bitmap.prepareToDraw();
    }
  }
}
