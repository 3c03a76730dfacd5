/*
 * Wraps a Glide GifDrawable as a drawable resource that reports its class and byte size to Glide,
 * readies the first frame on initialize, and stops then recycles the animation when Glide releases
 * it.
 */
package app;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class AnimatedDrawableResource extends DrawableResource<GifDrawable> {
    public AnimatedDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return this.drawable.getSize();
    }

    @Override
    public void recycle() {
        // The animation is stopped before its frames are recycled.
        this.drawable.stop();
        this.drawable.recycle();
    }

    @Override
    public void initialize() {
        // Calls prepareToDraw on the first frame bitmap during initialize, so that work happens
        // before the first draw.
        this.drawable.getFirstFrame().prepareToDraw();
    }
}
