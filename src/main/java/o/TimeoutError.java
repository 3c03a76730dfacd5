package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Binder that shows a Drawable resource in the wrapped ImageView.
 */
public class TimeoutError extends ImageViewBinder<Drawable> {

    public TimeoutError(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable drawable) {
        // A null drawable clears the image.
        imageView.setImageDrawable(drawable);
    }

}
