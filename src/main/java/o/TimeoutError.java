/*
 * Glide ImageViewTarget for Drawables that puts each loaded resource straight on the wrapped
 * ImageView through setImageDrawable.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class TimeoutError extends ImageViewTarget<Drawable> {

    public TimeoutError(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

}
